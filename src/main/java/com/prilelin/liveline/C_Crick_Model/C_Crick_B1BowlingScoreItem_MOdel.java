/*
 * Holds one bowling row as six strings, set through the constructor and readable through its
 * getters and setters.
 */
package com.prilelin.liveline.C_Crick_Model;

public class C_Crick_B1BowlingScoreItem_MOdel {

   private String C_R,C_econ,C_playerName,C_W,Ci_M,C_O;

    /**
     * The order is C_R, econ, player name, C_W, the value stored in Ci_M, then C_O. Swapped String
     * arguments compile silently.
     */
    public C_Crick_B1BowlingScoreItem_MOdel(String c_R, String c_econ, String c_playerName, String c_W, String i_M, String c_O) {
        C_R = c_R;
        C_econ = c_econ;
        C_playerName = c_playerName;
        C_W = c_W;
        Ci_M = i_M;
        C_O = c_O;
    }

    public void setC_R(String c_R) {
        C_R = c_R;
    }

    public String getC_R() {
        return C_R;
    }

    public void setC_econ(String c_econ) {
        C_econ = c_econ;
    }

    public String getC_econ() {
        return C_econ;
    }

    public void setC_playerName(String c_playerName) {
        C_playerName = c_playerName;
    }

    public String getC_playerName() {
        return C_playerName;
    }

    public void setC_W(String c_W) {
        C_W = c_W;
    }

    public String getC_W() {
        return C_W;
    }

    /**
     * The accessors for Ci_M are named setM and getM, so bean-style tools see a property "m", not
     * one named after the field.
     */
    public void setM(String i_M) {
       Ci_M = i_M;
    }

    public String getM() {
        return Ci_M;
    }

    public void setC_O(String c_O) {
        C_O = c_O;
    }

    public String getC_O() {
        return C_O;
    }
}
