/*
 * Holds one bowler entry as six strings passed through the constructor.
 */
package com.prilelin.liveline.C_Crick_Model;

public class C_Crick_BowlerItem_Model
{
  private String cbowlerName,co,cm,cr_bowler,cw,cecon;

    /**
     * The order is name, co, cm, cr_bowler, cw, cecon, which differs from
     * C_Crick_B1BowlingScoreItem_MOdel, where the name comes third. Keep each call site matched to
     * its own class.
     */
    public C_Crick_BowlerItem_Model(String cbowlerName, String co, String cm, String cr_bowler, String cw, String cecon) {
        this.cbowlerName = cbowlerName;
        this.co = co;
        this.cm = cm;
        this.cr_bowler = cr_bowler;
        this.cw = cw;
        this.cecon = cecon;
    }

    public String getCbowlerName() {
        return cbowlerName;
    }

    public void setCbowlerName(String cbowlerName) {
        this.cbowlerName = cbowlerName;
    }

    public String getCo() {
        return co;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public String getCm() {
        return cm;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public String getCr_bowler() {
        return cr_bowler;
    }

    public void setCr_bowler(String cr_bowler) {
        this.cr_bowler = cr_bowler;
    }

    public String getCw() {
        return cw;
    }

    public void setCw(String cw) {
        this.cw = cw;
    }

    public String getCecon() {
        return cecon;
    }

    public void setCecon(String cecon) {
        this.cecon = cecon;
    }
}
