/*
 * Models one match record as Gson reads it, with team, venue, date, time, series and result fields
 * plus image links, each bound to a JSON key by @SerializedName. The keys mix cases (MatchId,
 * Matchtime, ImgeURL, admsg) and must match the received text exactly, while the Java field names
 * are free to differ. Gson writes the fields by reflection, so the accessors serve only app code,
 * and the interleaved order of fields and accessors has no effect on parsing.
 */
package com.prilelin.liveline.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoModel {
    @SerializedName("Toss")
    @Expose
    private String Toss;

    /**
     * JSON key MatchId, Java name matchid; as an int it reads 0 when the key is absent, which
     * cannot be told apart from a real id of 0.
     */
    @SerializedName("MatchId")
    @Expose
    private int matchid;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * jsondata and jsonruns are plain Strings: Gson accepts a JSON string here, or a number or
     * boolean as its text, but throws JsonSyntaxException if an object or array arrives under
     * these keys, so any nested content must be parsed separately.
     */
    @SerializedName("jsondata")
    @Expose
    private String jsondata;
    @SerializedName("jsonruns")
    @Expose
    private String jsonruns;

    public String getToss() {
        return Toss;
    }

    public void setToss(String toss) {
        Toss = toss;
    }

    public String getSeriesname() {
        return Seriesname;
    }

    public void setSeriesname(String seriesname) {
        Seriesname = seriesname;
    }

    @SerializedName("Seriesname")
    @Expose
    private String Seriesname;
    /**
     * score, win and batting are kept as the raw text received; no parsing or checking happens
     * here.
     */
    @SerializedName("score")
    @Expose
    private String score;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    @SerializedName("win")
    @Expose
    private String win;

    public String getBatting() {
        return batting;
    }

    public void setBatting(String batting) {
        this.batting = batting;
    }

    @SerializedName("batting")
    @Expose
    private String batting;
    /**
     * The JSON key is StadiumName with capitals while the Java field is lower-case; only the
     * annotation string decides the match.
     */
    @SerializedName("StadiumName")
    @Expose
    private String stadiumname;
    @SerializedName("admsg")
    @Expose
    private String admsg;

    public String getStadiumname() {
        return stadiumname;
    }

    public void setStadiumname(String stadiumname) {
        this.stadiumname = stadiumname;
    }

    public String getAdmsg() {
        return admsg;
    }

    public void setAdmsg(String admsg) {
        this.admsg = admsg;
    }

    public String getAdimage() {
        return adimage;
    }

    public void setAdimage(String adimage) {
        this.adimage = adimage;
    }

    public String getAdphone() {
        return adphone;
    }

    public void setAdphone(String adphone) {
        this.adphone = adphone;
    }

    /**
     * adimage and adphone are stored as received; nothing here checks their format.
     */
    @SerializedName("adimage")
    @Expose
    private String adimage;
    @SerializedName("adphone")
    @Expose
    private String adphone;



    /**
     * totalmatch and the won counts and stats below are Strings even when they hold numbers, so
     * comparisons or sums need a parse first and must handle null.
     */
    @SerializedName("totalmatch")
    @Expose
    private String totalmatch;
    @SerializedName("TeamBImage")
    @Expose
    private String teambimage;
    @SerializedName("TeamAWonStat")
    @Expose
    private String teamawonstat;
    /**
     * The key text ImgeURL must stay exactly as written; changing it in the annotation alone
     * leaves imgeurl null.
     */
    @SerializedName("ImgeURL")
    @Expose
    private String imgeurl;
    @SerializedName("MatchType")
    @Expose
    private String matchtype;
    @SerializedName("TeamA")
    @Expose
    private String teama;
    /**
     * ispriority and isfinished are ints, so an absent key reads as 0, and a JSON true or false
     * under these keys makes Gson throw.
     */
    @SerializedName("ispriority")
    @Expose
    private int ispriority;
    @SerializedName("isfinished")
    @Expose
    private int isfinished;
    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("venue")
    @Expose
    private String venue;
    /**
     * MatchDate and Matchtime differ in capitalisation; both are unparsed strings, so any date or
     * time handling is left to the caller.
     */
    @SerializedName("MatchDate")
    @Expose
    private String matchdate;
    @SerializedName("Matchtime")
    @Expose
    private String matchtime;
    /**
     * Read from the same lower-case key, seriesid, as in AllSeriesModel, so the two values can be
     * compared directly.
     */
    @SerializedName("seriesid")
    @Expose
    private int seriesid;
    @SerializedName("TeamB")
    @Expose
    private String teamb;
    @SerializedName("TeamBWonStat")
    @Expose
    private String teambwonstat;
    @SerializedName("NoResults")
    @Expose
    private String noresults;

    public String getNoresults() {
        return noresults;
    }

    public void setNoresults(String noresults) {
        this.noresults = noresults;
    }

    public String getTeambwoncount() {
        return teambwoncount;
    }

    public void setTeambwoncount(String teambwoncount) {
        this.teambwoncount = teambwoncount;
    }

    public String getTeamawoncount() {
        return teamawoncount;
    }

    public void setTeamawoncount(String teamawoncount) {
        this.teamawoncount = teamawoncount;
    }

    /**
     * TeamBWonCount and TeamAWonCount are declared after their accessors; Gson finds them by
     * field, so their position in the class does not matter for parsing.
     */
    @SerializedName("TeamBWonCount")
    @Expose
    private String teambwoncount;
    @SerializedName("TeamAWonCount")
    @Expose
    private String teamawoncount;
    @SerializedName("TeamAImage")
    @Expose
    private String teamaimage;

    public String getTotalmatch() {
        return totalmatch;
    }

    public void setTotalmatch(String totalmatch) {
        this.totalmatch = totalmatch;
    }

    public String getTeambwonstat() {
        return teambwonstat;
    }

    public void setTeambwonstat(String teambwonstat) {
        this.teambwonstat = teambwonstat;
    }

    public String getTeamawonstat() {
        return teamawonstat;
    }

    public void setTeamawonstat(String teamawonstat) {
        this.teamawonstat = teamawonstat;
    }

    public int getMatchid() {
        return matchid;
    }

    public void setMatchid(int matchid) {
        this.matchid = matchid;
    }

    public String getMatchdate() {
        return matchdate;
    }

    public void setMatchdate(String matchdate) {
        this.matchdate = matchdate;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public void setMatchtype(String matchtype) {
        this.matchtype = matchtype;
    }

    public String getImgeurl() {
        return imgeurl;
    }

    public void setImgeurl(String imgeurl) {
        this.imgeurl = imgeurl;
    }

    public String getTeambimage() {
        return teambimage;
    }

    public void setTeambimage(String teambimage) {
        this.teambimage = teambimage;
    }

    public int getSeriesid() {
        return seriesid;
    }

    public void setSeriesid(int seriesid) {
        this.seriesid = seriesid;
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

    public String getTeama() {
        return teama;
    }

    public void setTeama(String teama) {
        this.teama = teama;
    }

    public int getIspriority() {
        return ispriority;
    }

    public void setIspriority(int ispriority) {
        this.ispriority = ispriority;
    }

    public int getIsfinished() {
        return isfinished;
    }

    public void setIsfinished(int isfinished) {
        this.isfinished = isfinished;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJsondata() {
        return jsondata;
    }

    public void setJsondata(String jsondata) {
        this.jsondata = jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }

    /**
     * Stores the text as given; nothing here checks that it is valid JSON.
     */
    public void setJsonruns(String jsonruns) {
        this.jsonruns = jsonruns;
    }

}
