package com.talvinex.hcosui.aoyy.loginAndVip.model;

/** Posted when a sign-in request has ended. */
public class UserRefreshEvent {
}
