/*
 * Holds one series record read from JSON by Gson: each @SerializedName gives the exact lower-case
 * key, and Gson fills the private fields by reflection, not through the setters. The dates stay as
 * the raw strings received, with no parsing.
 */
package com.prilelin.liveline.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllSeriesModel {

    @SerializedName("enddate")
    @Expose
    private String Enddate;
    @SerializedName("startdate")
    @Expose
    private String Startdate;
    /**
     * An int, so a missing seriesid key leaves it at 0.
     */
    @SerializedName("seriesid")
    @Expose
    private int Seriesid;
    @SerializedName("seriesname")
    @Expose
    private String Seriesname;

    public String getEnddate() {
        return Enddate;
    }

    public void setEnddate(String enddate) {
        Enddate = enddate;
    }

    public String getStartdate() {
        return Startdate;
    }

    public void setStartdate(String startdate) {
        Startdate = startdate;
    }

    public int getSeriesid() {
        return Seriesid;
    }

    public void setSeriesid(int seriesid) {
        Seriesid = seriesid;
    }

    public String getSeriesname() {
        return Seriesname;
    }

    public void setSeriesname(String seriesname) {
        Seriesname = seriesname;
    }


}
