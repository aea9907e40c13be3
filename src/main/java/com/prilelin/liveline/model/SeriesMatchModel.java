/*
 * Gson model for one match in a series list: id, title, both teams and their images, result,
 * venue, time and type, filled by reflection from the JSON keys in the SerializedName annotations.
 * The field names can change freely, but those keys must match the server's.
 */
package com.prilelin.liveline.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one match of a series, with the keys InfoModel reads for a match.
 */
public class SeriesMatchModel {

    /**
     * An int, so a missing key leaves 0; Gson also accepts a numeric string such as "123" here,
     * but a non-numeric value makes parsing throw JsonSyntaxException.
     */
    @SerializedName("MatchId")
    @Expose
    private int matchid;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("TeamA")
    @Expose
    private String teama;
    @SerializedName("TeamB")
    @Expose
    private String teamb;
    @SerializedName("TeamAImage")
    @Expose
    private String teamaimage;
    @SerializedName("TeamBImage")
    @Expose
    private String teambimage;
    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("venue")
    @Expose
    private String venue;
    /**
     * Kept as the raw text the server sends; no date parsing happens in this model.
     */
    @SerializedName("Matchtime")
    @Expose
    private String matchtime;
    @SerializedName("MatchType")
    @Expose
    private String matchtype;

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getMatchtime() {
        return matchtime;
    }

    public void setMatchtime(String matchtime) {
        this.matchtime = matchtime;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public void setMatchtype(String matchtype) {
        this.matchtype = matchtype;
    }
}
