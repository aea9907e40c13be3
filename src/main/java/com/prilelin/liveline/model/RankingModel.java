package com.prilelin.liveline.model;

public class RankingModel {
}
