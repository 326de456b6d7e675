/*
 * Retrofit description of the favourites request, answered as RfMyFavoriteQuestion. It is a GET
 * that carries the session in the Authorization header, and the board, medium, class, folder path
 * and a NextPath flag as query parameters.
 */
package com.velvitec.smartstudy.repository.server.rf;

import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.RfMyFavoriteQuestion;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface RfApi {
    /**
     * Retrofit leaves out any query parameter passed as null.
     */
    @GET("api/Question/FavoriteQuestionList")
    Call<RfMyFavoriteQuestion> getFavoriteQuestionList(@Header("Authorization") String header,
                                                      @Query("BoardId") String boardId,
                                                      @Query("MediumId") String mediumId,
                                                      @Query("ClassId") String classId,
                                                      @Query("SDCardFolderPath") String sdCardFolderPath,
                                                      @Query("NextPath") Boolean nextPath);
}
