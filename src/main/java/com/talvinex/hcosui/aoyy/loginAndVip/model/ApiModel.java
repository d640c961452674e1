/*
 * The parsed account reply of code, message and user. LoginIndexActivity reads obj only when code
 * is 200.
 */
package com.talvinex.hcosui.aoyy.loginAndVip.model;

/** The backend's account reply. */
public class ApiModel {
    private int code;
    private String msg;
    private User obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public User getObj() {
        return obj;
    }
}
