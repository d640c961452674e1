package com.talvinex.hcosui.aoyy.loginAndVip.model;

/** Posted when the signed-in user changes. */
public class UserEvent {
}
