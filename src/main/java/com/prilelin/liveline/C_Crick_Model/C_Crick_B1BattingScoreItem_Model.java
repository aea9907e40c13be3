/*
 * Holds one batting row as seven strings, built by hand through the constructor rather than by
 * Gson.
 */
package com.prilelin.liveline.C_Crick_Model;

public class C_Crick_B1BattingScoreItem_Model
{
    /**
     * Every value is text, so any arithmetic on these figures needs parsing by the caller first.
     */
    private String CR,CB,C_howOut,CplayerName,C_jsonMember6s,CjsonMember4s,Csr;

    /**
     * The argument order is fixed: CR, CB, how-out, player name, then the 6s value before the 4s
     * value, then Csr. All parameters are Strings, so swapped arguments still compile and show in
     * the wrong place.
     */
    public C_Crick_B1BattingScoreItem_Model(String cr, String cb, String c_howOut, String cplayerName, String c_jsonMember6s, String cjsonMember4s, String csr) {
        CR = cr;
        CB = cb;
        C_howOut = c_howOut;
        CplayerName = cplayerName;
        C_jsonMember6s = c_jsonMember6s;
        CjsonMember4s = cjsonMember4s;
        Csr = csr;
    }

    public void setCR(String CR) {
        this.CR = CR;
    }

    public String getCR() {
        return CR;
    }

    public void setCB(String CB) {
        this.CB = CB;
    }

    public String getCB() {
        return CB;
    }

    public void setC_howOut(String c_howOut) {
        C_howOut = c_howOut;
    }

    public String getC_howOut() {
        return C_howOut;
    }

    public void setCplayerName(String cplayerName) {
        CplayerName = cplayerName;
    }

    public String getCplayerName() {
        return CplayerName;
    }

    public void setC_jsonMember6s(String c_jsonMember6s) {
        C_jsonMember6s = c_jsonMember6s;
    }

    public String getC_jsonMember6s() {
        return C_jsonMember6s;
    }

    public void setCjsonMember4s(String cjsonMember4s) {
        CjsonMember4s = cjsonMember4s;
    }

    public String getCjsonMember4s() {
        return CjsonMember4s;
    }

    public void setCsr(String csr) {
        Csr = csr;
    }

    public String getCsr() {
        return Csr;
    }
}
