// Stand-in for the maker's framework bean of this name: the user info answer.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RespCommon;

public class RespUserInfoBean extends RespCommon {
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public static class UserInfo {
        private String userType;
        private String endDate;
        private String userName;
        private String avatar;

        public String getUserType() {
            return userType;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
