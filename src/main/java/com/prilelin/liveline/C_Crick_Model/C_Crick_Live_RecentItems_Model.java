package com.prilelin.liveline.C_Crick_Model;

public class C_Crick_Live_RecentItems_Model {
}
