/*
 * Holds one match summary as fifteen strings: series, match ID, timing, status, venue and note,
 * then the name, image, score and overs of each of the two teams. Nothing is parsed, so timestamps
 * and scores stay text exactly as supplied.
 */
package com.prilelin.liveline.C_Crick_Model;

public class C_Crick_HomeLiveScore_Model {
    /**
     * The fields have no access modifier, so other classes in this package can read or change them
     * directly, bypassing the setters.
     */
    String C_series ,C_matchId,C_timestamp, C_startAt,C_status,C_vanue,C_note, C_t1Name ,C_t1Img,C_t1score,C_t1over, C_t2Name,C_t2Img,C_t2score,C_t2over;

    /**
     * The fifteen String parameters go in the same order as the fields: seven match values, then
     * team 1's name, image, score, overs, then team 2's in the same pattern. Because every
     * parameter is a String, swapping two of them compiles and only shows up as wrong values on
     * screen.
     */
    public C_Crick_HomeLiveScore_Model(String c_series, String c_matchId, String c_timestamp, String c_startAt, String c_status, String c_vanue, String c_note, String c_t1Name, String c_t1Img, String c_t1score, String c_t1over, String c_t2Name, String c_t2Img, String c_t2score, String c_t2over) {
        C_series = c_series;
        C_matchId = c_matchId;
        C_timestamp = c_timestamp;
        C_startAt = c_startAt;
        C_status = c_status;
        C_vanue = c_vanue;
        C_note = c_note;
        // Team 1 values occupy constructor positions eight to eleven.
        C_t1Name = c_t1Name;
        C_t1Img = c_t1Img;
        C_t1score = c_t1score;
        C_t1over = c_t1over;
        // Team 2 values occupy the last four positions and mirror team 1's order.
        C_t2Name = c_t2Name;
        C_t2Img = c_t2Img;
        C_t2score = c_t2score;
        C_t2over = c_t2over;
    }

    public String getC_series() {
        return C_series;
    }

    public void setC_series(String c_series) {
        C_series = c_series;
    }

    public String getC_matchId() {
        return C_matchId;
    }

    public void setC_matchId(String c_matchId) {
        C_matchId = c_matchId;
    }

    public String getC_timestamp() {
        return C_timestamp;
    }

    public void setC_timestamp(String c_timestamp) {
        C_timestamp = c_timestamp;
    }

    public String getC_startAt() {
        return C_startAt;
    }

    public void setC_startAt(String c_startAt) {
        C_startAt = c_startAt;
    }

    public String getC_status() {
        return C_status;
    }

    public void setC_status(String c_status) {
        C_status = c_status;
    }

    public String getC_vanue() {
        return C_vanue;
    }

    public void setC_vanue(String c_vanue) {
        C_vanue = c_vanue;
    }

    public String getC_note() {
        return C_note;
    }

    public void setC_note(String c_note) {
        C_note = c_note;
    }

    public String getC_t1Name() {
        return C_t1Name;
    }

    public void setC_t1Name(String c_t1Name) {
        C_t1Name = c_t1Name;
    }

    public String getC_t1Img() {
        return C_t1Img;
    }

    public void setC_t1Img(String c_t1Img) {
        C_t1Img = c_t1Img;
    }

    public String getC_t1score() {
        return C_t1score;
    }

    public void setC_t1score(String c_t1score) {
        C_t1score = c_t1score;
    }

    public String getC_t1over() {
        return C_t1over;
    }

    public void setC_t1over(String c_t1over) {
        C_t1over = c_t1over;
    }

    public String getC_t2Name() {
        return C_t2Name;
    }

    public void setC_t2Name(String c_t2Name) {
        C_t2Name = c_t2Name;
    }

    public String getC_t2Img() {
        return C_t2Img;
    }

    public void setC_t2Img(String c_t2Img) {
        C_t2Img = c_t2Img;
    }

    public String getC_t2score() {
        return C_t2score;
    }

    public void setC_t2score(String c_t2score) {
        C_t2score = c_t2score;
    }

    public String getC_t2over() {
        return C_t2over;
    }

    public void setC_t2over(String c_t2over) {
        C_t2over = c_t2over;
    }


}
