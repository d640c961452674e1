/*
 * Holds the parsed ad config reply. It has private fields, no setters and no constructor of its
 * own, so only reflection-based parsing such as a JSON converter can fill it. Each field name must
 * therefore match its key in the reply.
 */
package com.talvinex.hcosui.aoyy.loginAndVip.model;

/** The backend's ad config reply. */
public class AdConfigModel {
    /**
     * Int fields the reply omits stay 0 and string fields stay null, so a missing value looks the
     * same as 0, and the string getters may return null.
     */
    private int code;
    private int status;
    private int closeAd;
    private int vacationNormal;
    private int adGeneralMode;
    private int isShowSplashAd;
    private String adAppId;
    private String splashCodeId;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String huawei;
    private String xiaomi;
    private String oppo;
    private String vivo;
    private String baidu;
    private String honor;
    private String three;
    private String tencent;
    private String umengId;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacationNormal() {
        return vacationNormal;
    }

    public int getAdGeneralMode() {
        return adGeneralMode;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getHuawei() {
        return huawei;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public String getOppo() {
        return oppo;
    }

    public String getVivo() {
        return vivo;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getHonor() {
        return honor;
    }

    public String getThree() {
        return three;
    }

    public String getTencent() {
        return tencent;
    }

    public String getUmengId() {
        return umengId;
    }
}
