// Stand-in for the maker's framework bean of this name: the fields the app reads and writes.
package com.zsxf.framework.bean.req;

public class ReqLoginBean {
    private String appId;
    private String accountType;
    private String loginAccount;
    private String nickName;
    private String avatar;
    private String sex;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
