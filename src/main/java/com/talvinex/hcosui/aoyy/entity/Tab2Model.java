package com.talvinex.hcosui.aoyy.entity;

import org.litepal.crud.LitePalSupport;

/** A day that has notes. */
public class Tab2Model extends LitePalSupport {
    public String date;
}
