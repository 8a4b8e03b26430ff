package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.page.search.data.SearchResultResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable

import java.util.ArrayList

/**
 * 搜索
 */
interface SearchApiService {
    /**
     * 搜索热词
     */
    @GET("/api/v1/public/search/hot_words/{type}")
    fun getSearchHotWords(@Path("type") type: String): Observable<BaseResponse<ArrayList<String>>>

    /**
     * 搜索结果
     */
    @POST("/api/v1/public/search/feature/{type}")
    fun getSearchResultData(@Path("type") type: String, @Query("words") words: String): Observable<BaseResponse<List<SearchResultResponse>>>
}
