/*
 * Gson reads the MatchOdds answer into one list of Matchst rows in JSON order. Each row carries
 * two session values, two rate values, the batting team, overs, score and submission time, all as
 * strings. The list starts null and stays null when "Matchst" is absent, so readers must check it
 * before iterating.
 */
package com.prilelin.liveline.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * MatchOdds answer: the match's odds rows, one per ball.
 */
public class C_Crick_Odds_Match_Model {
    /**
     * An empty JSON array gives an empty list rather than null; only a missing key or JSON null
     * leaves this null.
     */
    @SerializedName("Matchst")
    @Expose
    private ArrayList<Matchst> matchst = null;

    public ArrayList<Matchst> getMatchst() {
        return matchst;
    }

    public void setMatchst(ArrayList<Matchst> matchst) {
        this.matchst = matchst;
    }

    public static class Matchst {
        /**
         * SessionA and SessionB pair with MrateA and MrateB as the A and B values of the same row,
         * and none are converted to numbers.
         */
        @SerializedName("SessionA")
        @Expose
        private String sessionA;
        @SerializedName("SessionB")
        @Expose
        private String sessionB;
        @SerializedName("Battingteam")
        @Expose
        private String battingteam;
        @SerializedName("MrateA")
        @Expose
        private String mrateA;
        @SerializedName("MrateB")
        @Expose
        private String mrateB;
        @SerializedName("Overs")
        @Expose
        private String overs;
        @SerializedName("Score")
        @Expose
        private String score;
        /**
         * Subdate is plain text, not parsed into a date, so sorting by it sorts by its characters.
         */
        @SerializedName("Subdate")
        @Expose
        private String subdate;

        public String getSessionA() {
            return sessionA;
        }

        public void setSessionA(String sessionA) {
            this.sessionA = sessionA;
        }

        public String getSessionB() {
            return sessionB;
        }

        public void setSessionB(String sessionB) {
            this.sessionB = sessionB;
        }

        public String getBattingteam() {
            return battingteam;
        }

        public void setBattingteam(String battingteam) {
            this.battingteam = battingteam;
        }

        public String getMrateA() {
            return mrateA;
        }

        public void setMrateA(String mrateA) {
            this.mrateA = mrateA;
        }

        public String getMrateB() {
            return mrateB;
        }

        public void setMrateB(String mrateB) {
            this.mrateB = mrateB;
        }

        public String getOvers() {
            return overs;
        }

        public void setOvers(String overs) {
            this.overs = overs;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getSubdate() {
            return subdate;
        }

        public void setSubdate(String subdate) {
            this.subdate = subdate;
        }
    }
}
