package com.prilelin.liveline.C_Crick_Model;

public class C_Crick_ResultMatch_Model {
}
