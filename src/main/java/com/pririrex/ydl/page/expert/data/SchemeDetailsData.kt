/*
 * Gson-mapped pair of a scheme record id and its follow flag. Both are non-nullable Int values
 * with no defaults.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import com.google.gson.annotations.SerializedName

@Keep
data class SchemeDetailsData(
    // 方案记录id
    @SerializedName("id") val id: Int,
    // 是否跟单
    @SerializedName("isFollow") val isFollow: Int
) : IData {

    /**
     * Makes the inherited clone public and passes on CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
