/*
 * Gson wrapper that parses the object under the JSON key "jsondata" into C_Crick_Json_Dataget. If
 * the key is absent, the field stays null.
 */
package com.prilelin.liveline.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class C_Crick_GetMain_JsonData {
    @SerializedName("jsondata")
    @Expose
    private C_Crick_Json_Dataget C_jsondata;

    public C_Crick_Json_Dataget getC_jsondata() {
        return C_jsondata;
    }

    public void setC_jsondata(C_Crick_Json_Dataget jsondata) {
        this.C_jsondata = jsondata;
    }
}
