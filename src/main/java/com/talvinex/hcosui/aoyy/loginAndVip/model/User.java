/*
 * Account data parsed from the backend reply and read through getters. Only password and isVip
 * have setters, and vipTimes is a public field open to direct writes.
 */
package com.talvinex.hcosui.aoyy.loginAndVip.model;

public class User {
    private String id;
    private String username;
    private String password;
    private String loginType;
    private int isVip;
    private String vipType;
    private String vipDay;
    private String orderNo;
    private boolean openVipFaild;
    public String vipTimes;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    /**
     * LoginIndexActivity fills this from the typed password before passing the user to
     * SettingsManager.updateUser.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getLoginType() {
        return loginType;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getVipType() {
        return vipType;
    }

    public String getVipDay() {
        return vipDay;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isOpenVipFaild() {
        return openVipFaild;
    }
}
