/*
 * Keeps the session in the SPUtils preference store under string keys and decides a response's
 * success from its code field. Each setter and getter pair works on the same key, and isLogin,
 * isVipUser, isUserDataUpdate and isAgreement only test stored strings. updateLogin sends the
 * stored token with a user-info request. When the asynchronous reply arrives, it either refreshes
 * type, expiry, name and avatar or clears the session through loginOut. getUserInfo maps a map of
 * social-login fields into a login request bean.
 */
package com.braletro.cosmetology.bean;

import com.google.gson.Gson;
import com.braletro.cosmetology.base.DateUtils;
import com.blankj.utilcode.util.SPUtils;
import com.braletro.cosmetology.util.EmptyUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetUserInfo;

import java.util.Date;
import java.util.Map;

import okhttp3.Call;

public class ResponseUtils {


    /**
     * 解析返回结果的build 是否是 success
     * @return success true
     */
    public static boolean isSuccess(String result){
        // Fails closed: empty input, a parse error, or any code other than "0" returns false.
        try {
            if(EmptyUtils.isNotEmpty(result)){
                Gson gson = new Gson();
                RespCommon baseResp = gson.fromJson(result, RespCommon.class);
                if ("0".equals(baseResp.getCode())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //------------------------------------------------------
    //---------------- 业务 ---------------------------------
    //------------------------------------------------------

    /**
     * 保存用户token
     */
    public static void setUserToken(String token){
        SPUtils.getInstance().put("login_token", token);
    }

    /**
     * 获取用户token
     */
    public static String getUserToken(){
        return SPUtils.getInstance().getString("login_token","");
    }

    /**
     * 是否登陆
     */
    public static boolean isLogin(){
        // Login means only that a non-empty token is stored; loginOut writes an empty token to end
        // it.
        String token=SPUtils.getInstance().getString("login_token","");
        if(EmptyUtils.isNotEmpty(token)){
            return true;
        }
        return false;
    }

    /**
     * 保存用户类型
     */
    public static void setUserType(String userType){
        SPUtils.getInstance().put("user_type", userType);
    }

    public static void setUserName(String userName){
        SPUtils.getInstance().put("user_name", userName);
    }
    public static String  getUserName( ){
       return SPUtils.getInstance().getString("user_name", "");
    }

    public static void setUserAvatar(String userAvatar){
        SPUtils.getInstance().put("user_avatar", userAvatar);
    }
    public static String  getUserAvatar( ){
       return SPUtils.getInstance().getString("user_avatar", "");
    }

    /**
     * 保存用户到期时间
     */
    public static void setExpiresDate(String expiresDate){
        SPUtils.getInstance().put("expires_date", expiresDate);
    }

    /**
     * 获取用户到期时间
     */
    public static String  getExpiresDate(String spliteDate){

        try {
            // DateUtils reformats the stored value with the given pattern; an empty value or any
            // exception yields an empty string.
            String expiresDate = SPUtils.getInstance().getString("expires_date");
            if(EmptyUtils.isNotEmpty(expiresDate)){
                return DateUtils.dateToString(expiresDate,spliteDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取用户到期天数
     */
    public static String getExpiresDateDays(){
        try {
            // Formats the expiry, parses it back with the same pattern into a Date, and counts
            // days from now to it. It returns "0" both when nothing is stored and when any step
            // throws.
            String expiresDate =  getExpiresDate("yyyy-MM-dd HH:mm:ss");
            if(EmptyUtils.isNotEmpty(expiresDate)){
            Date targetDate= DateUtils.parseDate(expiresDate,"yyyy-MM-dd HH:mm:ss");
            long dayNum= DateUtils.differentDays(new Date(),targetDate);
            return String.valueOf(dayNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * 判断是否是vip用户
     */
    public static boolean isVipUser(){
        String userType=SPUtils.getInstance().getString("user_type","");
        // Only the exact string "1" counts as VIP; loginOut stores "0".
        if(EmptyUtils.isNotEmpty(userType)&&"1".equals(userType)){
            return true;
        }
        return false;
    }

    /**
     * 登出
     */
    public static void loginOut(){
        // Clears token, type and expiry; the stored name and avatar are left unchanged.
        setUserToken("");
        setUserType("0");
        setExpiresDate("");
    }

    /**
     * 刷新已登录用户的信息，失败时登出
     */
    public static void updateLogin(){
        try {
            // Does nothing without a stored token. The callbacks run after the request completes,
            // so stored values change after this method has returned.
            if(isLogin()){
                ReqUser reqUser=new ReqUser();
                reqUser.setAppId("cosmetology");
                reqUser.setToken(getUserToken());
                RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error logs the user out, just as a non-success reply does.
                        loginOut();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The unwrapped response is used for both the success check and the parse.
                        String realResponse = ResponseBaseUtils.getRealResponse(response);
                        if (ResponseUtils.isSuccess(realResponse)) {

                            // Type, expiry, name and avatar are all overwritten with the server's
                            // values.
                            RespUserInfoBean.UserInfo userInfo = new Gson().fromJson(realResponse, RespUserInfoBean.class).getData();
                            setUserType(userInfo.getUserType());
                            setExpiresDate(userInfo.getEndDate());
                            setUserName(userInfo.getUserName());
                            setUserAvatar(userInfo.getAvatar());
                        } else {
                          loginOut();
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static ReqLoginBean getUserInfo(Map<String, String> map,String type) {
        ReqLoginBean loginBean=new ReqLoginBean();
        // Reads social-login fields by these keys; a missing key passes null to the matching
        // setter.
        String uid=map.get("uid");
        String sex=map.get("gender");
        String avatar=map.get("iconurl");
        String nickName=map.get("screen_name");

        loginBean.setAccountType(type);
        loginBean.setAvatar(avatar);
        loginBean.setLoginAccount(uid);
        loginBean.setNickName(nickName);
        // Male maps to "0", female to "1", and anything else, including a missing gender, to "2".
        if ("男".equals(sex)) {
            loginBean.setSex("0");//性别
        } else if ("女".equals(sex)) {
            loginBean.setSex("1");//性别
        } else {
            loginBean.setSex("2");//性别
        }
        return loginBean;
    }

    public static void setUserDataUpdate(String value) {
        SPUtils.getInstance().put("user_data_update", value);
    }
    public static void clearUserDataUpdate() {
        SPUtils.getInstance().put("user_data_update", "0");
    }
    public static boolean isUserDataUpdate() {
        // An absent key reads as "0". Only "1", as written by setUserDataUpdate, returns true, and
        // clearUserDataUpdate resets the key to "0".
        String value=SPUtils.getInstance().getString("user_data_update","0");
        if(EmptyUtils.isNotEmpty(value)){
            if("1".equals(value)){
                return true;
            }
        }
        return false;
    }


    public static boolean isAgreement() {
        // Same rule on the ysxy key: only "1" is true, and an absent key reads as "0".
        String value=SPUtils.getInstance().getString("ysxy","0");
        if(EmptyUtils.isNotEmpty(value)){
            if("1".equals(value)){
                return true;
            }
        }
        return false;
    }
}
