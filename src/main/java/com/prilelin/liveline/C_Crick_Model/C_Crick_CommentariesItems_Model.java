/*
 * Holds one commentary entry: a score, an ovb value and its text, all strings set through the
 * constructor.
 */
package com.prilelin.liveline.C_Crick_Model;

public class C_Crick_CommentariesItems_Model  {
    private String score,ovb,text;

    public C_Crick_CommentariesItems_Model(String score, String ovb, String text) {
        this.score = score;
        this.ovb = ovb;
        this.text = text;
    }


    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getOvb() {
        return ovb;
    }

    public void setOvb(String ovb) {
        this.ovb = ovb;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
