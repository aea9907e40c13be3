/*
 * Gson reads the GetAllPlayers answer into a boxed success flag and a flat list of player rows,
 * leaving any grouping by team side and innings to whoever reads the list. In each row, runs,
 * balls, fours, sixes, innings and the not-out flag are ints, while names, team runs and the
 * dismissal stay strings.
 */
package com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * GetAllPlayers answer: a success flag and the batting rows of every team side and innings.
 */
public class C_Crick_Gets_All_Players {
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * This starts null and stays null if "Playerslist" is missing, so check it before looping.
     */
    @SerializedName("Playerslist")
    @Expose
    private ArrayList<Playerslist> playerslist = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ArrayList<Playerslist> getPlayerslist() {
        return playerslist;
    }

    public void setPlayerslist(ArrayList<Playerslist> playerslist) {
        this.playerslist = playerslist;
    }

    /**
     * One player's batting in one innings. TeamSide is "Team A" or "Team B"; TeamRuns is that
     * side's total for the innings.
     */
    public static class Playerslist {
        @SerializedName("PlayerName")
        @Expose
        private String playerName;
        @SerializedName("PlayerImage")
        @Expose
        private String playerImage;
        @SerializedName("TeamName")
        @Expose
        private String teamName;
        /**
         * Match TeamSide by exact string equality; a value from the server with different case or
         * spacing falls into neither side.
         */
        @SerializedName("TeamSide")
        @Expose
        private String teamSide;
        /**
         * inning is a primitive int. A missing key or JSON null leaves 0, a numeric string such as
         * "2" becomes 2, and text that is not a number makes Gson throw, failing the whole answer.
         */
        @SerializedName("inning")
        @Expose
        private int inning;
        /**
         * TeamRuns is text while Runs is an int, so team totals must be parsed before any
         * arithmetic with player runs.
         */
        @SerializedName("TeamRuns")
        @Expose
        private String teamRuns;
        @SerializedName("Runs")
        @Expose
        private int runs;
        /**
         * Balls is 0 for a batter who has faced none. A runs-per-ball figure, such as 30 runs from
         * 20 balls giving 150 per hundred, must guard the zero case.
         */
        @SerializedName("Balls")
        @Expose
        private int balls;
        @SerializedName("Four")
        @Expose
        private int four;
        @SerializedName("Six")
        @Expose
        private int six;
        @SerializedName("Outby")
        @Expose
        private String outby;
        /**
         * isnotout is an int, not a boolean, so a JSON true or false here cannot be read as an int
         * and fails the parse.
         */
        @SerializedName("isnotout")
        @Expose
        private int isnotout;

        public String getPlayerName() {
            return playerName;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public String getPlayerImage() {
            return playerImage;
        }

        public void setPlayerImage(String playerImage) {
            this.playerImage = playerImage;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getTeamSide() {
            return teamSide;
        }

        public void setTeamSide(String teamSide) {
            this.teamSide = teamSide;
        }

        public int getInning() {
            return inning;
        }

        public void setInning(int inning) {
            this.inning = inning;
        }

        public String getTeamRuns() {
            return teamRuns;
        }

        public void setTeamRuns(String teamRuns) {
            this.teamRuns = teamRuns;
        }

        public int getRuns() {
            return runs;
        }

        public void setRuns(int runs) {
            this.runs = runs;
        }

        public int getBalls() {
            return balls;
        }

        public void setBalls(int balls) {
            this.balls = balls;
        }

        public int getFour() {
            return four;
        }

        public void setFour(int four) {
            this.four = four;
        }

        public int getSix() {
            return six;
        }

        public void setSix(int six) {
            this.six = six;
        }

        public String getOutby() {
            return outby;
        }

        public void setOutby(String outby) {
            this.outby = outby;
        }

        public int getIsnotout() {
            return isnotout;
        }

        public void setIsnotout(int isnotout) {
            this.isnotout = isnotout;
        }
    }
}
