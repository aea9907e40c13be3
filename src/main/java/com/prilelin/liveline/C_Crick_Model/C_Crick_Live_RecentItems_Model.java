package com.prilelin.liveline.C_Crick_Model;

/**
 * One recent ball, its run value ("rcnt") stored as text.
 */
public class C_Crick_Live_RecentItems_Model {
    private String ccnt;

    public C_Crick_Live_RecentItems_Model(String ccnt) {
        this.ccnt = ccnt;
    }

    public String getCcnt() {
        return ccnt;
    }

    public void setCcnt(String ccnt) {
        this.ccnt = ccnt;
    }
}
