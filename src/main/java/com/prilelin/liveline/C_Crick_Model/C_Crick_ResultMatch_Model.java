/*
 * Parses a page of finished matches. Its "AllMatch" elements reuse every field of the upcoming
 * match element through inheritance and add an id and a type, and Gson fills inherited and own
 * fields alike.
 */
package com.prilelin.liveline.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Get_Upcoming_Match;

import java.util.List;

/**
 * One page of finished matches, under "AllMatch".
 */
public class C_Crick_ResultMatch_Model {
    /**
     * Unlike the upcoming answer, no success flag is mapped here, so that key is ignored if
     * present.
     */
    @SerializedName("AllMatch")
    @Expose
    private List<AllMatch> callMatch;

    public List<AllMatch> getCallMatch() {
        return callMatch;
    }

    public void setCallMatch(List<AllMatch> callMatch) {
        this.callMatch = callMatch;
    }

    /**
     * One finished match: an upcoming match's fields with its id and type.
     */
    public static class AllMatch extends C_Crick_Get_Upcoming_Match.AllMatch {
        /**
         * MatchId is a String here, so a numeric id such as 57 arrives as "57".
         */
        @SerializedName("MatchId")
        @Expose
        private String matchId;
        @SerializedName("MatchType")
        @Expose
        private String matchtype;

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getMatchtype() {
            return matchtype;
        }

        public void setMatchtype(String matchtype) {
            this.matchtype = matchtype;
        }
    }
}
