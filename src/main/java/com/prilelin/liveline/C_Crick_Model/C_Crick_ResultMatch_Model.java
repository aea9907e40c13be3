package com.prilelin.liveline.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of finished matches, under "AllMatch".
 */
public class C_Crick_ResultMatch_Model {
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
     * One finished match; the team images are names joined to imageUrl.
     */
    public static class AllMatch {
        @SerializedName("MatchId")
        @Expose
        private String matchId;
        @SerializedName("MatchType")
        @Expose
        private String matchtype;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Matchtime")
        @Expose
        private String matchtime;
        @SerializedName("venue")
        @Expose
        private String venue;
        @SerializedName("Result")
        @Expose
        private String result;
        @SerializedName("TeamA")
        @Expose
        private String teamA;
        @SerializedName("TeamB")
        @Expose
        private String teamB;
        @SerializedName("TeamAImage")
        @Expose
        private String teamAImage;
        @SerializedName("TeamBImage")
        @Expose
        private String teamBImage;
        @SerializedName("ImgeURL")
        @Expose
        private String imageUrl;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMatchtime() {
            return matchtime;
        }

        public void setMatchtime(String matchtime) {
            this.matchtime = matchtime;
        }

        public String getVenue() {
            return venue;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getTeamA() {
            return teamA;
        }

        public void setTeamA(String teamA) {
            this.teamA = teamA;
        }

        public String getTeamB() {
            return teamB;
        }

        public void setTeamB(String teamB) {
            this.teamB = teamB;
        }

        public String getTeamAImage() {
            return teamAImage;
        }

        public void setTeamAImage(String teamAImage) {
            this.teamAImage = teamAImage;
        }

        public String getTeamBImage() {
            return teamBImage;
        }

        public void setTeamBImage(String teamBImage) {
            this.teamBImage = teamBImage;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
