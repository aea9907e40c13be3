/*
 * Gson target for the "jsonruns" object: nine string values read from the keys runxa, runxb, fav,
 * rateA, rateB, sessionA, sessionB, sessionOver and summary. Keys missing from the response leave
 * their fields null.
 */
package com.prilelin.liveline.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class C_Crick_JsonRun_Data {

    /**
     * Parsing matches on the SerializedName strings, not on the C_-prefixed field names. Renaming
     * a field is harmless for parsing, but editing an annotation changes which JSON key fills it.
     */
    @SerializedName("runxa")
    @Expose
    private String C_runxa;
    @SerializedName("runxb")
    @Expose
    private String C_runxb;
    @SerializedName("fav")
    @Expose
    private String C_fav;
    /**
     * Rates are kept as Strings. Gson's string handling also accepts a JSON number and keeps its
     * text, so numeric or quoted values both parse, and callers must convert them before doing
     * math.
     */
    @SerializedName("rateA")
    @Expose
    private String C_rateA;
    @SerializedName("rateB")
    @Expose
    private String C_rateB;
    /**
     * The session values are kept as text, the same as the rates above.
     */
    @SerializedName("sessionA")
    @Expose
    private String C_sessionA;
    @SerializedName("sessionB")
    @Expose
    private String C_sessionB;
    @SerializedName("sessionOver")
    @Expose
    private String C_sessionOver;
    @SerializedName("summary")
    @Expose
    private String C_summary;

    public String getC_runxa() {
        return C_runxa;
    }

    public void setC_runxa(String c_runxa) {
        C_runxa = c_runxa;
    }

    public String getC_runxb() {
        return C_runxb;
    }

    public void setC_runxb(String c_runxb) {
        C_runxb = c_runxb;
    }

    public String getC_fav() {
        return C_fav;
    }

    public void setC_fav(String c_fav) {
        C_fav = c_fav;
    }

    public String getC_rateA() {
        return C_rateA;
    }

    public void setC_rateA(String c_rateA) {
        C_rateA = c_rateA;
    }

    public String getC_rateB() {
        return C_rateB;
    }

    public void setC_rateB(String c_rateB) {
        C_rateB = c_rateB;
    }

    public String getC_sessionA() {
        return C_sessionA;
    }

    public void setC_sessionA(String c_sessionA) {
        C_sessionA = c_sessionA;
    }

    public String getC_sessionB() {
        return C_sessionB;
    }

    public void setC_sessionB(String c_sessionB) {
        C_sessionB = c_sessionB;
    }

    public String getC_sessionOver() {
        return C_sessionOver;
    }

    public void setC_sessionOver(String c_sessionOver) {
        C_sessionOver = c_sessionOver;
    }

    public String getC_summary() {
        return C_summary;
    }

    public void setC_summary(String c_summary) {
        C_summary = c_summary;
    }

}
