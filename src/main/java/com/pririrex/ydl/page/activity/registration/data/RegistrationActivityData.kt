/*
 * Holds the server's registration-activity status and derives UI states from its three flags.
 * Every check requires isNewUserDownload, so when it is false all four checks return false. For
 * example, isNewUserDownload true, isNewUser true and isParticipate false makes isAllowPopup true,
 * while isGetSuccess and isOldUser stay false. activityInfo is nullable and may be missing from
 * the reply.
 */
package com.pririrex.ydl.page.activity.registration.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import com.google.gson.annotations.SerializedName

@Keep
data class RegistrationActivityData(
    @SerializedName("isNewUserDownload")
    val isNewUserDownload: Boolean,
    @SerializedName("isNewUser")
    val isNewUser: Boolean,
    @SerializedName("isParticipate")
    val isParticipate: Boolean,
    @SerializedName("participateTime")
    val participateTime: String,
    @SerializedName("activitySubscribeTime")
    val activitySubscribeTime: String,
    @SerializedName("activityInfo")
    val activityInfo: RegistrationActivityInfoData?
) : IData {

    public override fun clone(): Any = super.clone()

    //新用户并且第一次弹窗
    fun isAllowPopup() = isNewUserDownload && isNewUser && !isParticipate

    //在活动期间内
    fun isActiveTime() = isNewUserDownload

    //老用户
    fun isOldUser() = isNewUserDownload && !isNewUser

    //已领取
    fun isGetSuccess() = isNewUserDownload && isNewUser && isParticipate
}
