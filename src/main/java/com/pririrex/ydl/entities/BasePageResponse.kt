package com.pririrex.ydl.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 服务端返回的json中"data"的分页数据格式基类
 *
 * @param page 第几页
 * @param limit 页码中条数限制
 * @param total 总共条数
 * @param totalPage 总共的页数
 * @param dataList 具体的list
 */
@Keep
data class BasePageResponse<T>(
    @SerializedName("page") val page: Int ,
    @SerializedName("limit") val limit: Int,
    @SerializedName("total") val total: Int ,
    @SerializedName("totalPage") val totalPage: Int ,
    @SerializedName("list") val dataList: List<T> ,
): IData
