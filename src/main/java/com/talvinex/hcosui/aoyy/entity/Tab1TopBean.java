/*
 * An immutable pair of a name and a description, set once in the constructor and only read
 * afterwards.
 */
package com.talvinex.hcosui.aoyy.entity;

public class Tab1TopBean {
    private final String name;
    private final String desc;

    public Tab1TopBean(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
