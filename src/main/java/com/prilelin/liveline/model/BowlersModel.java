/*
 * Plain holder for five text values, filled through setters and read back through getters, with no
 * JSON mapping of its own.
 */
package com.prilelin.liveline.model;

public class BowlersModel {

    /**
     * All five are package-private Strings and stay null until their setters are called.
     */
    String bowler,bover,brun,bwicket,beco;
    public BowlersModel(){

    }

    public String getBowler() {
        return bowler;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    public String getBover() {
        return bover;
    }

    public void setBover(String bover) {
        this.bover = bover;
    }

    public String getBrun() {
        return brun;
    }

    public void setBrun(String brun) {
        this.brun = brun;
    }

    public String getBwicket() {
        return bwicket;
    }

    public void setBwicket(String bwicket) {
        this.bwicket = bwicket;
    }

    public String getBeco() {
        return beco;
    }

    public void setBeco(String beco) {
        this.beco = beco;
    }
}
