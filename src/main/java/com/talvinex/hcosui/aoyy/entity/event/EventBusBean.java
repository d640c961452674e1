/*
 * Bundles an int tag, an int position and two untyped objects into one payload. Each constructor
 * fills a different subset, and any field it leaves out stays at 0 or null. Only position can
 * change after construction.
 */
package com.talvinex.hcosui.aoyy.entity.event;

/**
 * Eventbus传值Bean
 */
public class EventBusBean {
    private int tag;
    private int position;
    /**
     * Both objects are plain Object, so a receiver has to cast them back to whatever type the
     * sender passed.
     */
    private Object object1;
    private Object object2;

    public EventBusBean(int tag) {
        this.tag = tag;
    }

    public EventBusBean(int tag, int position, Object object1) {
        this.tag = tag;
        this.position = position;
        this.object1 = object1;
    }

    public EventBusBean(int tag, int position, Object object1, Object object2) {
        this.tag = tag;
        this.position = position;
        this.object1 = object1;
        this.object2 = object2;
    }

    public EventBusBean(int tag, int position) {
        this.tag = tag;
        this.position = position;
    }

    public EventBusBean(int tag, Object object1) {
        this.tag = tag;
        this.object1 = object1;
    }

    public EventBusBean(int tag, Object object1, Object object2) {
        this.tag = tag;
        this.object1 = object1;
        this.object2 = object2;
    }

    public Object getObject1() {
        return object1;
    }

    public Object getObject2() {
        return object2;
    }

    public int getPosition() {
        return position;
    }

    public int getTag() {
        return tag;
    }

    /**
     * This is the only setter, so tag and both objects are fixed once the bean is built.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
