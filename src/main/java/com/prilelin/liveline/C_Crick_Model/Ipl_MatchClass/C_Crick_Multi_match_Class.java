/*
 * Each row carries the match summary and, through its parent, the jsondata and jsonruns strings,
 * so one Gson pass fills all of them from the same JSON object. The summary fields map keys
 * exactly as annotated; the Java names are lowercased copies and have no effect on parsing.
 */
package com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the live line list: the match, and the jsondata and jsonruns JSON text of a live line
 * row, parsed again by the screens.
 */
public class C_Crick_Multi_match_Class extends C_Crick_Get_Live_Line {
    /**
     * MatchId is a primitive int here. A missing key leaves 0, a quoted "57" still becomes 57, and
     * non-numeric text makes Gson throw, failing the whole parse.
     */
    @SerializedName("MatchId")
    @Expose
    private int matchid;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("MatchType")
    @Expose
    private String matchtype;
    /**
     * MatchDate and Matchtime are separate, unparsed strings, so any ordering or time arithmetic
     * needs them converted first.
     */
    @SerializedName("MatchDate")
    @Expose
    private String matchdate;
    @SerializedName("Matchtime")
    @Expose
    private String matchtime;
    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("TeamA")
    @Expose
    private String teama;
    @SerializedName("TeamB")
    @Expose
    private String teamb;
    /**
     * TeamAImage and TeamBImage use the same keys as the upcoming match element and are held as
     * text, with no URL joining here.
     */
    @SerializedName("TeamAImage")
    @Expose
    private String teamaimage;
    @SerializedName("TeamBImage")
    @Expose
    private String teambimage;

    public int getMatchid() {
        return matchid;
    }

    public void setMatchid(int matchid) {
        this.matchid = matchid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public void setMatchtype(String matchtype) {
        this.matchtype = matchtype;
    }

    public String getMatchdate() {
        return matchdate;
    }

    public void setMatchdate(String matchdate) {
        this.matchdate = matchdate;
    }

    public String getMatchtime() {
        return matchtime;
    }

    public void setMatchtime(String matchtime) {
        this.matchtime = matchtime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTeama() {
        return teama;
    }

    public void setTeama(String teama) {
        this.teama = teama;
    }

    public String getTeamb() {
        return teamb;
    }

    public void setTeamb(String teamb) {
        this.teamb = teamb;
    }

    public String getTeamaimage() {
        return teamaimage;
    }

    public void setTeamaimage(String teamaimage) {
        this.teamaimage = teamaimage;
    }

    public String getTeambimage() {
        return teambimage;
    }

    public void setTeambimage(String teambimage) {
        this.teambimage = teambimage;
    }
}
