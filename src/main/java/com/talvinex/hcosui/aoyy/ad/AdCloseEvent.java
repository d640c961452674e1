package com.talvinex.hcosui.aoyy.ad;

/**
 * 广告关闭事件
 */
public class AdCloseEvent {
}
