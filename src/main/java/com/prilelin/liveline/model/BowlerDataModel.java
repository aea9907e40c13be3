/*
 * Models a JSON reply carrying a msg text, a success flag and a list of per-player rows under the
 * key Bowlerdata, which Gson reads into the nested Bowlerdata class. Gson sets the fields directly
 * by reflection, so code added to a setter does not run while parsing, and keys must match the
 * @SerializedName strings case for case. @Expose only has an effect when the Gson instance is
 * built to require it.
 */
package com.prilelin.liveline.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BowlerDataModel {

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed Boolean, so it is null, not false, when the key is absent; unboxing it in a condition
     * without a null check throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Stays null when the reply has no Bowlerdata key (capital B), so callers must check before
     * iterating.
     */
    @SerializedName("Bowlerdata")
    @Expose
    private List<Bowlerdata> bowlerdata = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Bowlerdata> getBowlerdata() {
        return bowlerdata;
    }

    public void setBowlerdata(List<Bowlerdata> bowlerdata) {
        this.bowlerdata = bowlerdata;
    }

    /**
     * Static nested so Gson can build rows without an enclosing BowlerDataModel. Every value,
     * numbers such as Runs, Over, Eco and Wicket included, is kept as a String: Gson stores a JSON
     * number here as its text, so any arithmetic needs a parse first and must allow for null.
     */
    public static class Bowlerdata {

        @SerializedName("MatchId")
        @Expose
        String MatchId;
        @SerializedName("PlayerImage")
        @Expose
        String PlayerImage;
        @SerializedName("inning")
        @Expose
        String inning;
        @SerializedName("Eco")
        @Expose
        String Eco;

        public String getWicket() {
            return Wicket;
        }

        public void setWicket(String wicket) {
            Wicket = wicket;
        }

        public String getEco() {
            return Eco;
        }

        public void setEco(String eco) {
            Eco = eco;
        }

        @SerializedName("seqno")
        @Expose
        String seqno;
        @SerializedName("Wicket")
        @Expose
        String Wicket;
        @SerializedName("Over")
        @Expose
        String Over;
        @SerializedName("TeamSide")
        @Expose
        String TeamSide;
        @SerializedName("Runs")
        @Expose
        String Runs;

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String teamName) {
            TeamName = teamName;
        }

        @SerializedName("TeamName")
        @Expose
        String TeamName;
        @SerializedName("PlayerName")
        @Expose
        String PlayerName;

        public String getPlayerName() {
            return PlayerName;
        }

        public void setPlayerName(String playerName) {
            PlayerName = playerName;
        }

        public String getRuns() {
            return Runs;
        }

        public void setRuns(String runs) {
            Runs = runs;
        }

        public String getTeamSide() {
            return TeamSide;
        }

        public void setTeamSide(String teamSide) {
            TeamSide = teamSide;
        }

        public String getOver() {
            return Over;
        }

        public void setOver(String over) {
            Over = over;
        }

        public String getSeqno() {
            return seqno;
        }

        public void setSeqno(String seqno) {
            this.seqno = seqno;
        }

        public String getInning() {
            return inning;
        }

        public void setInning(String inning) {
            this.inning = inning;
        }

        public String getMatchId() {
            return MatchId;
        }

        public void setMatchId(String matchId) {
            MatchId = matchId;
        }

        public String getPlayerImage() {
            return PlayerImage;
        }

        public void setPlayerImage(String playerImage) {
            PlayerImage = playerImage;
        }

    }
}
