/*
 * Gson maps the MatchStats answer to a boxed success flag and a list of Entry rows. Each row is a
 * match name with three fixed pairs of a stat name and its description. Nothing is validated, so
 * any missing key leaves its field null.
 */
package com.prilelin.liveline.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * MatchStats answer: a success flag and the match's stat entries, each with up to three named
 * stats and their descriptions.
 */
public class C_Crick_StatsMatch_Model {
    /**
     * This is a boxed Boolean, so an absent key gives null. Using getSuccess() directly in an if
     * statement then throws NullPointerException on unboxing, which
     * Boolean.TRUE.equals(getSuccess()) avoids.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * This uses the same "Matchst" key as the odds answer but with Entry elements, so the model
     * chosen decides how each element is read.
     */
    @SerializedName("Matchst")
    @Expose
    private ArrayList<Entry> matchst = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ArrayList<Entry> getMatchst() {
        return matchst;
    }

    public void setMatchst(ArrayList<Entry> matchst) {
        this.matchst = matchst;
    }

    /**
     * These are three fixed slots rather than a list. A fourth stat sent by the server has no
     * field and is dropped, and fewer than three stats leave the unused slots null.
     */
    public static class Entry {
        @SerializedName("Matchname")
        @Expose
        private String matchname;
        /**
         * Each StatNname goes with the StatNdescr of the same number; reading name 1 with
         * description 2 mismatches them.
         */
        @SerializedName("Stat1name")
        @Expose
        private String stat1name;
        @SerializedName("Stat1descr")
        @Expose
        private String stat1descr;
        @SerializedName("Stat2name")
        @Expose
        private String stat2name;
        @SerializedName("Stat2descr")
        @Expose
        private String stat2descr;
        @SerializedName("Stat3name")
        @Expose
        private String stat3name;
        @SerializedName("Stat3descr")
        @Expose
        private String stat3descr;

        public String getMatchname() {
            return matchname;
        }

        public void setMatchname(String matchname) {
            this.matchname = matchname;
        }

        public String getStat1name() {
            return stat1name;
        }

        public void setStat1name(String stat1name) {
            this.stat1name = stat1name;
        }

        public String getStat1descr() {
            return stat1descr;
        }

        public void setStat1descr(String stat1descr) {
            this.stat1descr = stat1descr;
        }

        public String getStat2name() {
            return stat2name;
        }

        public void setStat2name(String stat2name) {
            this.stat2name = stat2name;
        }

        public String getStat2descr() {
            return stat2descr;
        }

        public void setStat2descr(String stat2descr) {
            this.stat2descr = stat2descr;
        }

        public String getStat3name() {
            return stat3name;
        }

        public void setStat3name(String stat3name) {
            this.stat3name = stat3name;
        }

        public String getStat3descr() {
            return stat3descr;
        }

        public void setStat3descr(String stat3descr) {
            this.stat3descr = stat3descr;
        }
    }
}
