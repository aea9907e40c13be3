/*
 * Declares the cricket data service's HTTP endpoints for Retrofit, which builds the
 * implementation. Each method returns a Call that runs only when the caller executes or enqueues
 * it. Paths are relative, so each resolves against the base URL of the Retrofit instance that
 * creates this interface. POST methods with a @Body send their string map through that instance's
 * converter.
 */
package com.prilelin.liveline.network;

import com.prilelin.liveline.C_Crick_Model.C_Crick_Odds_Match_Model;
import com.prilelin.liveline.C_Crick_Model.C_Crick_ResultMatch_Model;
import com.prilelin.liveline.C_Crick_Model.C_Crick_StatsMatch_Model;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Get_Live_Line;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Get_Upcoming_Match;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Gets_All_Players;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Multi_match_Class;
import com.prilelin.liveline.model.AllSeriesModel;
import com.prilelin.liveline.model.BowlerDataModel;
import com.prilelin.liveline.model.FallOfWicketModel;
import com.prilelin.liveline.model.InfoModel;
import com.prilelin.liveline.model.NewsModel;
import com.prilelin.liveline.model.PointsTableModel;
import com.prilelin.liveline.model.RankingModel;
import com.prilelin.liveline.model.SeriesMatchModel;
import com.prilelin.liveline.model.UserModel;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiCall {
    @Headers("Content-Type:application/json")
    @POST("Register")
    Call<UserModel> RegisterAPI(@Body Map<String, String> body);



    @POST("MatchOdds")
    Call<C_Crick_Odds_Match_Model> getMatchOdds(@Body Map<String, String> body);



    /**
     * This GET takes no parameters, and its response is read as one object rather than a list.
     */
    @GET("upcomingMatches")
    Call<C_Crick_Get_Upcoming_Match> getUpcomingMatches();

    /**
     * The response must be a JSON array, which is read into an ArrayList.
     */
    @GET("LiveLine")
    Call<ArrayList<C_Crick_Multi_match_Class>> getAllLiveMatchs();



    @GET("SportsNews")
    Call<NewsModel> getNews();

    @POST("LiveSeries")
    Call<ArrayList<AllSeriesModel>> getAllSeries();



    @POST("LiveLine_Match")
    Call<ArrayList<C_Crick_Get_Live_Line>> getLiveLineDetail(@Body Map<String, String> body);


    /**
     * Same endpoint as getLiveLineDetail, but the response is read as a list of InfoModel instead
     * of C_Crick_Get_Live_Line.
     */
    @POST("LiveLine_Match")
    Call<ArrayList<InfoModel>> getInfo(@Body Map<String, String> body);

    /**
     * Like the other POST calls, the request data comes only from the map keys the caller fills
     * in.
     */
    @POST("Getbowlers")
    Call<BowlerDataModel> getbowlers(@Body Map<String, String> body);


    @POST("Ranking")
    Call<ArrayList<RankingModel>> getRankings(@Body Map<String, String> body);

    @POST("MatchResults")
    Call<C_Crick_ResultMatch_Model> getAllMatchesResult(@Body Map<String, String> body);

    @POST("SeriesMatches")
    Call<ArrayList<SeriesMatchModel>> getSeriesMatch(@Body Map<String, String> body);

    @POST("Pointstable")
    Call<PointsTableModel> getPointstable(@Body Map<String, String> body);

    @POST("GetFallWickets")
    Call<FallOfWicketModel> getFallWickets(@Body Map<String, String> body);

    @POST("MatchStats")
    Call<C_Crick_StatsMatch_Model> getMatchStats(@Body Map<String, String> body);


    /**
     * The response here is a single object rather than a list, unlike the ranking and series
     * calls.
     */
    @POST("GetAllPlayers")
    Call<C_Crick_Gets_All_Players> getAllPlayers(@Body Map<String, String > body);



}
