/*
 * Gson wrapper that parses the object under the JSON key "jsonruns" into C_Crick_JsonRun_Data. If
 * the key is absent, the field stays null, so callers should check before reading the runs data.
 */
package com.prilelin.liveline.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class C_Crick_GetMain_JsonRunsData  {
    @SerializedName("jsonruns")
    @Expose
    private C_Crick_JsonRun_Data cjsonRunData;


    public C_Crick_JsonRun_Data getCjsonRunData() {
        return cjsonRunData;
    }

    public void setCjsonRunData(C_Crick_JsonRun_Data jsonRunData) {
        this.cjsonRunData = jsonRunData;
    }
}
