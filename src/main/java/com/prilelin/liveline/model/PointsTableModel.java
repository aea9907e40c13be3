/*
 * Gson fills both classes by reflection from the keys in their SerializedName annotations; callers
 * take the list through getPointsst and read each row through its getters. Every value is a
 * String, so nothing is parsed when read: sorting by points or NRR needs a numeric conversion
 * first, since as text "10" comes before "9". Under a default Gson, as
 * GsonConverterFactory.create() builds, @Expose has no effect and every field is read.
 */
package com.prilelin.liveline.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response wrapper for a series' points table, one row per team under the key "Pointsst".
 */
public class PointsTableModel {

    /**
     * Stays null, not an empty list, when the key is absent.
     */
    @SerializedName("Pointsst")
    @Expose
    private List<Pointsst> pointsst = null;

    /**
     * Returns the list itself, not a copy, so changes a caller makes show up in this model.
     */
    public List<Pointsst> getPointsst() {
        return pointsst;
    }

    public void setPointsst(List<Pointsst> pointsst) {
        this.pointsst = pointsst;
    }

    /**
     * One team's row. The counts and NRR are kept as strings, as sent.
     */
    public static class Pointsst {

        /**
         * The Java field names don't matter to Gson here; only the annotation keys must match the
         * server's JSON.
         */
        @SerializedName("TeamName")
        @Expose
        String TeamName;
        @SerializedName("Matches")
        @Expose
        String Matches;
        @SerializedName("Won")
        @Expose
        String Won;
        @SerializedName("Lost")
        @Expose
        String Lost;
        @SerializedName("NR")
        @Expose
        String NR;
        @SerializedName("Pts")
        @Expose
        String Pts;
        /**
         * NRR is kept exactly as sent, so any formatting of decimals is up to whoever displays it.
         */
        @SerializedName("NRR")
        @Expose
        String NRR;

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String teamName) {
            TeamName = teamName;
        }

        public String getMatches() {
            return Matches;
        }

        public void setMatches(String matches) {
            Matches = matches;
        }

        public String getWon() {
            return Won;
        }

        public void setWon(String won) {
            Won = won;
        }

        public String getLost() {
            return Lost;
        }

        public void setLost(String lost) {
            Lost = lost;
        }

        public String getNR() {
            return NR;
        }

        public void setNR(String NR) {
            this.NR = NR;
        }

        public String getPts() {
            return Pts;
        }

        public void setPts(String pts) {
            Pts = pts;
        }

        public String getNRR() {
            return NRR;
        }

        public void setNRR(String NRR) {
            this.NRR = NRR;
        }
    }
}
