package com.pririrex.ydl.entities

import androidx.annotation.Keep
import u4.JsonField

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
    @JsonField("page") val page: Int ,
    @JsonField("limit") val limit: Int,
    @JsonField("total") val total: Int ,
    @JsonField("totalPage") val totalPage: Int ,
    @JsonField("list") val dataList: List<T> ,
): IData
