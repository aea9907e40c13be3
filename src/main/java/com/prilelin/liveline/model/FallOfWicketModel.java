/*
 * Models a JSON reply with a msg text, a success flag and a list of rows under the key Wicketfall,
 * each read by Gson into the nested Wicketfall class. Gson fills fields by reflection using the
 * exact @SerializedName keys, so renaming a Java field is harmless but editing a key string leaves
 * that value null without any error.
 */
package com.prilelin.liveline.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FallOfWicketModel {

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null rather than false when the reply omits success.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * The field and the nested class share the name Wicketfall; Java keeps type and variable names
     * apart, so List<Wicketfall> still means the class. The list is null when the key is missing.
     */
    @SerializedName("Wicketfall")
    @Expose
    private List<Wicketfall> Wicketfall = null;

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

    public List<Wicketfall> getWicketfall() {
        return Wicketfall;
    }

    public void setWicketfall(List<Wicketfall> wicketfall) {
        // Stores the list reference as given; the list is not copied.
        Wicketfall = wicketfall;
    }
    /**
     * Static nested so Gson can create rows without an outer instance. Every field below is a
     * String, so numeric values such as Runs and Over arrive as text and need parsing, with a null
     * check, before use.
     */
    public static class Wicketfall {

        @SerializedName("MatchId")
        @Expose
        String MatchId;
        @SerializedName("PlayerImage")
        @Expose
        String PlayerImage;
        @SerializedName("inning")
        @Expose
        String inning;
        @SerializedName("seqno")
        @Expose
        String seqno;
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
