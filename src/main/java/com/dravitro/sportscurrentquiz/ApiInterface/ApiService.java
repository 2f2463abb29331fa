/*
 * Declares a Retrofit endpoint that form-posts a game name and returns a call yielding the parsed
 * ModalQuiz.
 */
package com.dravitro.sportscurrentquiz.ApiInterface;

import com.dravitro.sportscurrentquiz.ModalQuize.ModalQuiz;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("api_get_sportquizs.php")
    public Call<ModalQuiz> getGameMcq(@Field("game") String game);
}
