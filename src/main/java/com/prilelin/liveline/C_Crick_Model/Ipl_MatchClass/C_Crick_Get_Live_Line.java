package com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the LiveLine_Match answer. jsondata and jsonruns are JSON documents sent as strings;
 * the live line parses them with C_Crick_GetMain_JsonData and C_Crick_GetMain_JsonRunsData.
 */
public class C_Crick_Get_Live_Line {
    @SerializedName("jsondata")
    @Expose
    private String jsondata;
    @SerializedName("jsonruns")
    @Expose
    private String jsonruns;

    public String getJsondata() {
        return jsondata;
    }

    public void setJsondata(String jsondata) {
        this.jsondata = jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }

    public void setJsonruns(String jsonruns) {
        this.jsonruns = jsonruns;
    }
}
