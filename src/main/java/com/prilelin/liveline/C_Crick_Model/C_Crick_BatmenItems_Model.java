/*
 * Holds one batsman entry as six strings passed through the constructor.
 */
package com.prilelin.liveline.C_Crick_Model;

public class C_Crick_BatmenItems_Model
{
   private String C_batsmen,cr_batsmen,Cb,C_fours,C_sixs,C_sr;

    /**
     * The order is name, cr_batsmen, Cb, fours, sixes, then C_sr. Fours come before sixes here,
     * the reverse of C_Crick_B1BattingScoreItem_Model, so callers filling both must not reuse one
     * argument order.
     */
    public C_Crick_BatmenItems_Model(String c_batsmen, String cr_batsmen, String cb, String c_fours, String c_sixs, String c_sr) {
        C_batsmen = c_batsmen;
        this.cr_batsmen = cr_batsmen;
        Cb = cb;
        C_fours = c_fours;
        C_sixs = c_sixs;
        C_sr = c_sr;
    }

    public String getC_batsmen() {
        return C_batsmen;
    }

    public void setC_batsmen(String c_batsmen) {
        C_batsmen = c_batsmen;
    }

    public String getCr_batsmen() {
        return cr_batsmen;
    }

    public void setCr_batsmen(String cr_batsmen) {
        this.cr_batsmen = cr_batsmen;
    }

    public String getCb() {
        return Cb;
    }

    public void setCb(String cb) {
        Cb = cb;
    }

    public String getC_fours() {
        return C_fours;
    }

    public void setC_fours(String c_fours) {
        C_fours = c_fours;
    }

    public String getC_sixs() {
        return C_sixs;
    }

    public void setC_sixs(String c_sixs) {
        C_sixs = c_sixs;
    }

    public String getC_sr() {
        return C_sr;
    }

    public void setC_sr(String c_sr) {
        C_sr = c_sr;
    }
}
