package com.talvinex.hcosui.aoyy.entity;

import org.litepal.crud.LitePalSupport;

/** One note: its text and the date and time it was written. */
public class JuluModel extends LitePalSupport {
    private String title;
    private String date;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
