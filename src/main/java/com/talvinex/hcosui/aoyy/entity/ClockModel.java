/*
 * A LitePal-persisted row for one day's clock-in, holding the day and the on and off times as
 * strings, plus the states amState and pmState. Callers fill it through the setters. id has no
 * setter and is left for LitePal to fill, and a state that is never set reads 0, the missing
 * state.
 */
package com.talvinex.hcosui.aoyy.entity;

import org.litepal.crud.LitePalSupport;

/** One day's clock-in: states are 1 on time, 2 late or early, 0 missing. */
public class ClockModel extends LitePalSupport {
    private long id;
    private String date;
    private String onDate;
    private String offDate;
    private int amState;
    private int pmState;

    public long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOnDate() {
        return onDate;
    }

    public void setOnDate(String onDate) {
        this.onDate = onDate;
    }

    public String getOffDate() {
        return offDate;
    }

    public void setOffDate(String offDate) {
        this.offDate = offDate;
    }

    public int getAmState() {
        return amState;
    }

    public void setAmState(int amState) {
        this.amState = amState;
    }

    public int getPmState() {
        return pmState;
    }

    public void setPmState(int pmState) {
        this.pmState = pmState;
    }
}
