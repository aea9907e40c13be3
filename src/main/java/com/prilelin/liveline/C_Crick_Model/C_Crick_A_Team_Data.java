/*
 * Gson maps the JSON keys "Name" and "Players" onto one team's name and players. Players is kept
 * as one string, not a list.
 */
package com.prilelin.liveline.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class C_Crick_A_Team_Data {

    @SerializedName("Name")
    @Expose
    private String Cname;
    @SerializedName("Players")
    @Expose
    private String Cplayers;

    public String getCname() {
        return Cname;
    }

    public void setCname(String cname) {
        this.Cname = cname;
    }

    public String getCplayers() {
        return Cplayers;
    }

    public void setCplayers(String cplayers) {
        this.Cplayers = cplayers;
    }

}
