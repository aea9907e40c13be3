/*
 * Gson maps the rank, name and points keys of one ranking entry onto three String fields, read and
 * written through plain getters and setters.
 */
package com.prilelin.liveline.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one ranking row: rank, player or team name and rating points.
 */
public class RankingModel {

    /**
     * Rank is text, so ordering rows by it needs parsing: as strings "10" sorts before "2".
     */
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("points")
    @Expose
    private String points;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
