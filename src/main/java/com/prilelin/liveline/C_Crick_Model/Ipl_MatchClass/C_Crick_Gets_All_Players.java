package com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass;

public class C_Crick_Gets_All_Players {
}
