package com.pririrex.ydl.entities

/**
 *
 * 接口返回的数据状态
 *
 */
enum class BaseResponseStatus{
    /**
     * 加载中
     */
     LOADING,

    /**
     * API请求成功
     */
     SUCCESS,

    /**
     * API请求失败
     */
     ERROR
}
