/*
 * Two process-wide switches held in static fields: ads start off and paying starts on until a
 * backend setting changes them.
 */
package com.braletro.cosmetology.config;

/**
 * 广告与支付开关，由 App.initConfig 按后台配置设置
 */
public class InitAdConfig {
    private static boolean openFlag = false;
    /**
     * Defaults to on, so paying stays enabled if the backend config never arrives.
     */
    private static boolean openPayFlag = true;

    public static boolean isOpenFlag() {
        return openFlag;
    }

    public static void setOpenFlag(boolean openFlag) {
        InitAdConfig.openFlag = openFlag;
    }

    public static boolean isOpenPayFlag() {
        return openPayFlag;
    }

    public static void setOpenPayFlag(boolean openPayFlag) {
        InitAdConfig.openPayFlag = openPayFlag;
    }
}
