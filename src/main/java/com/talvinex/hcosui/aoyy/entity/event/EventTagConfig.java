package com.talvinex.hcosui.aoyy.entity.event;

/**
 * Event Bus tag
 */
public interface EventTagConfig {
    /**
     * Every tag value must be distinct so events can be told apart by getTag().
     */
    int TAG_REFRESH_USER_STATUS = 99999;//刷新UserInfo
    int TAG_TEST_SUCCESS = 10000;
}
