/*
 * A LitePal row holding the start and end of the work hours as plain strings. The setters store
 * any string without checking it against that format.
 */
package com.talvinex.hcosui.aoyy.entity;

import org.litepal.crud.LitePalSupport;

/** The work hours, "HH:mm". */
public class SetTimeModel extends LitePalSupport {
    private long id;
    private String startTime;
    private String endTime;

    public long getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
