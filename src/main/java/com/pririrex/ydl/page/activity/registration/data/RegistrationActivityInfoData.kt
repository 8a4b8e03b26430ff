/*
 * Keeps the activity's day and price as strings, exactly as sent, so any arithmetic on them needs
 * parsing first.
 */
package com.pririrex.ydl.page.activity.registration.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import com.google.gson.annotations.SerializedName

@Keep
data class RegistrationActivityInfoData(
    @SerializedName("day")
    val day: String,
    @SerializedName("price")
    val price: String
): IData {
    public override fun clone(): Any = super.clone()
}
