/*
 * Gson fills this holder from the "jsondata" text, matching each JSON key case-sensitively to the
 * field whose @SerializedName carries it. Keys with no field are dropped, and fields with no key
 * stay null. Every field is a String, so Gson's string adapter also takes JSON numbers and
 * booleans as text: a score of 120 arrives as "120" and true arrives as "true". Nothing here
 * parses, checks or combines values, so readers must treat each getter as possibly null and parse
 * numbers themselves.
 */
package com.prilelin.liveline.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The match from the "jsondata" payload: teams, score, overs, batsmen, bowler, last balls, Test
 * rates, the footer and the app version, all kept as strings as the server sends them.
 */
public class C_Crick_Json_Dataget {
    @SerializedName("title")
    @Expose
    private String C_title;
    @SerializedName("teamA")
    @Expose
    private String C_teamA;
    @SerializedName("teamB")
    @Expose
    private String C_teamB;
    /**
     * The banner keys start with a capital T, unlike teamA and teamB. Since matching is exact, a
     * payload sending "teamABanner" would leave this null.
     */
    @SerializedName("TeamABanner")
    @Expose
    private String C_TeamABanner;
    @SerializedName("TeamBBanner")
    @Expose
    private String C_TeamBBanner;
    /**
     * One score field covers the match, while the wickets and overs below come as an A value and a
     * B value.
     */
    @SerializedName("score")
    @Expose
    private String C_score;
    /**
     * Wickets stay text. Turning them into numbers means calling Integer.parseInt on each, which
     * throws on null or on text such as "", so the caller must guard it.
     */
    @SerializedName("wicketA")
    @Expose
    private String C_wicketA;
    @SerializedName("wicketB")
    @Expose
    private String C_wicketB;
    /**
     * Overs for each side are kept exactly as sent; nothing here splits them into whole overs and
     * balls.
     */
    @SerializedName("oversA")
    @Expose
    private String C_oversA;
    @SerializedName("oversB")
    @Expose
    private String C_oversB;
    /**
     * A count delivered as text: a JSON number such as 18 is stored as "18".
     */
    @SerializedName("totalballs")
    @Expose
    private String C_totalballs;
    @SerializedName("matchtype")
    @Expose
    private String C_matchtype;
    /**
     * Batsman and bowler are single strings each, so any list of names the server packs into them
     * is left for the reader to split.
     */
    @SerializedName("batsman")
    @Expose
    private String C_batsman;
    @SerializedName("bowler")
    @Expose
    private String C_bowler;
    /**
     * s4, s6, ns4 and ns6 are stored untouched as four separate strings; this class gives them no
     * meaning.
     */
    @SerializedName("s4")
    @Expose
    private String C_s4;
    @SerializedName("s6")
    @Expose
    private String C_s6;
    @SerializedName("ns4")
    @Expose
    private String C_ns4;
    @SerializedName("ns6")
    @Expose
    private String C_ns6;
    /**
     * Last6Balls is one string, not a list; getC_Last6Balls returns it whole.
     */
    @SerializedName("Last6Balls")
    @Expose
    private String C_Last6Balls;
    /**
     * TestTeamA and TestTeamB are separate from teamA and teamB, so a Test view reads these two
     * keys rather than the main team names.
     */
    @SerializedName("TestTeamA")
    @Expose
    private String C_TestTeamA;
    @SerializedName("TestTeamB")
    @Expose
    private String C_TestTeamB;
    /**
     * Test rates come in pairs numbered 1 and 2 for team A, team B and the draw, six strings in
     * all, and none is converted to a number.
     */
    @SerializedName("TestTeamARate1")
    @Expose
    private String C_TestTeamARate1;
    @SerializedName("TestTeamARate2")
    @Expose
    private String C_TestTeamARate2;
    @SerializedName("TestTeamBRate1")
    @Expose
    private String C_TestTeamBRate1;
    @SerializedName("TestTeamBRate2")
    @Expose
    private String C_TestTeamBRate2;
    @SerializedName("TestdrawRate1")
    @Expose
    private String C_TestdrawRate1;
    @SerializedName("TestdrawRate2")
    @Expose
    private String C_TestdrawRate2;
    /**
     * Footer text, its URL, a redirect value and ad content arrive as four independent strings.
     * None is checked, so a missing key gives null for that field only.
     */
    @SerializedName("cricketExpertfooter")
    @Expose
    private String C_cricketExpertfooter;
    @SerializedName("cricketExpertfooterurl")
    @Expose
    private String C_cricketExpertfooterurl;
    @SerializedName("cricketExpertfooterredirect")
    @Expose
    private String C_cricketExpertfooterredirect;
    @SerializedName("cricketexpertAdcontent")
    @Expose
    private String C_cricketexpertAdcontent;
    /**
     * The app version is text. Comparing it with String.compareTo orders "10" before "9", so a
     * numeric comparison needs parsing first.
     */
    @SerializedName("appversion")
    @Expose
    private String C_appversion;

    /**
     * The accessors pass the reference in and out with no validation, so setting null is allowed
     * and reads back as null.
     */
    public String getC_title() {
        return C_title;
    }

    public void setC_title(String c_title) {
        C_title = c_title;
    }

    public String getC_teamA() {
        return C_teamA;
    }

    public void setC_teamA(String c_teamA) {
        C_teamA = c_teamA;
    }

    public String getC_teamB() {
        return C_teamB;
    }

    public void setC_teamB(String c_teamB) {
        C_teamB = c_teamB;
    }

    public String getC_TeamABanner() {
        return C_TeamABanner;
    }

    public void setC_TeamABanner(String c_TeamABanner) {
        C_TeamABanner = c_TeamABanner;
    }

    public String getC_TeamBBanner() {
        return C_TeamBBanner;
    }

    public void setC_TeamBBanner(String c_TeamBBanner) {
        C_TeamBBanner = c_TeamBBanner;
    }

    public String getC_score() {
        return C_score;
    }

    public void setC_score(String c_score) {
        C_score = c_score;
    }

    public String getC_wicketA() {
        return C_wicketA;
    }

    public void setC_wicketA(String c_wicketA) {
        C_wicketA = c_wicketA;
    }

    public String getC_wicketB() {
        return C_wicketB;
    }

    public void setC_wicketB(String c_wicketB) {
        C_wicketB = c_wicketB;
    }

    public String getC_oversA() {
        return C_oversA;
    }

    public void setC_oversA(String c_oversA) {
        C_oversA = c_oversA;
    }

    public String getC_oversB() {
        return C_oversB;
    }

    public void setC_oversB(String c_oversB) {
        C_oversB = c_oversB;
    }

    public String getC_totalballs() {
        return C_totalballs;
    }

    public void setC_totalballs(String c_totalballs) {
        C_totalballs = c_totalballs;
    }

    public String getC_matchtype() {
        return C_matchtype;
    }

    public void setC_matchtype(String c_matchtype) {
        C_matchtype = c_matchtype;
    }

    public String getC_batsman() {
        return C_batsman;
    }

    public void setC_batsman(String c_batsman) {
        C_batsman = c_batsman;
    }

    public String getC_bowler() {
        return C_bowler;
    }

    public void setC_bowler(String c_bowler) {
        C_bowler = c_bowler;
    }

    public String getC_s4() {
        return C_s4;
    }

    public void setC_s4(String c_s4) {
        C_s4 = c_s4;
    }

    public String getC_s6() {
        return C_s6;
    }

    public void setC_s6(String c_s6) {
        C_s6 = c_s6;
    }

    public String getC_ns4() {
        return C_ns4;
    }

    public void setC_ns4(String c_ns4) {
        C_ns4 = c_ns4;
    }

    public String getC_ns6() {
        return C_ns6;
    }

    public void setC_ns6(String c_ns6) {
        C_ns6 = c_ns6;
    }

    public String getC_Last6Balls() {
        return C_Last6Balls;
    }

    public void setC_Last6Balls(String c_Last6Balls) {
        C_Last6Balls = c_Last6Balls;
    }

    public String getC_TestTeamA() {
        return C_TestTeamA;
    }

    public void setC_TestTeamA(String c_TestTeamA) {
        C_TestTeamA = c_TestTeamA;
    }

    public String getC_TestTeamB() {
        return C_TestTeamB;
    }

    public void setC_TestTeamB(String c_TestTeamB) {
        C_TestTeamB = c_TestTeamB;
    }

    public String getC_TestTeamARate1() {
        return C_TestTeamARate1;
    }

    public void setC_TestTeamARate1(String c_TestTeamARate1) {
        C_TestTeamARate1 = c_TestTeamARate1;
    }

    public String getC_TestTeamARate2() {
        return C_TestTeamARate2;
    }

    public void setC_TestTeamARate2(String c_TestTeamARate2) {
        C_TestTeamARate2 = c_TestTeamARate2;
    }

    public String getC_TestTeamBRate1() {
        return C_TestTeamBRate1;
    }

    public void setC_TestTeamBRate1(String c_TestTeamBRate1) {
        C_TestTeamBRate1 = c_TestTeamBRate1;
    }

    public String getC_TestTeamBRate2() {
        return C_TestTeamBRate2;
    }

    public void setC_TestTeamBRate2(String c_TestTeamBRate2) {
        C_TestTeamBRate2 = c_TestTeamBRate2;
    }

    public String getC_TestdrawRate1() {
        return C_TestdrawRate1;
    }

    public void setC_TestdrawRate1(String c_TestdrawRate1) {
        C_TestdrawRate1 = c_TestdrawRate1;
    }

    public String getC_TestdrawRate2() {
        return C_TestdrawRate2;
    }

    public void setC_TestdrawRate2(String c_TestdrawRate2) {
        C_TestdrawRate2 = c_TestdrawRate2;
    }

    public String getC_cricketExpertfooter() {
        return C_cricketExpertfooter;
    }

    public void setC_cricketExpertfooter(String c_cricketExpertfooter) {
        C_cricketExpertfooter = c_cricketExpertfooter;
    }

    public String getC_cricketExpertfooterurl() {
        return C_cricketExpertfooterurl;
    }

    public void setC_cricketExpertfooterurl(String c_cricketExpertfooterurl) {
        C_cricketExpertfooterurl = c_cricketExpertfooterurl;
    }

    public String getC_cricketExpertfooterredirect() {
        return C_cricketExpertfooterredirect;
    }

    public void setC_cricketExpertfooterredirect(String c_cricketExpertfooterredirect) {
        C_cricketExpertfooterredirect = c_cricketExpertfooterredirect;
    }

    public String getC_cricketexpertAdcontent() {
        return C_cricketexpertAdcontent;
    }

    public void setC_cricketexpertAdcontent(String c_cricketexpertAdcontent) {
        C_cricketexpertAdcontent = c_cricketexpertAdcontent;
    }

    public String getC_appversion() {
        return C_appversion;
    }

    public void setC_appversion(String c_appversion) {
        C_appversion = c_appversion;
    }
}
