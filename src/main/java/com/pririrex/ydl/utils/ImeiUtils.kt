/*
 * A process-wide singleton makes sure an OAID is stored in MMUtils under "sp_oaid" and then sends
 * the track-activate request. The first Context passed to getInstance is kept for the life of the
 * process, and later contexts are ignored.
 */
package com.pririrex.ydl.utils

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ThreadUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiClient
import oaidsdk.OaidSdk

open class ImeiUtils private constructor(private val context: Context) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ImeiUtils? = null

        @JvmStatic
        fun getInstance(context: Context): ImeiUtils {
            // Double-checked locking: the volatile field lets the unlocked read see a fully built
            // instance, and the second check inside synchronized stops two threads from each
            // creating one.
            return instance ?: synchronized(this) {
                instance ?: ImeiUtils(context).also { instance = it }
            }
        }
    }

    /**
     * 获取 Android OA ID
     */
    open fun getAndroidOAID() {
        val oaid = MMUtils.appCommon().getString("sp_oaid", "")
        // The OAID is fetched only when the stored value is empty and the SDK reports support. A
        // null stored value makes the check false, so no fetch happens.
        if (oaid?.length == 0 && OaidSdk.isSupported(context)) {
            val getOaid = OaidSdk.getOaid(context)
            MMUtils.appCommon().put("sp_oaid", getOaid)
            // After a fresh fetch the request is posted to the UI thread. In the else branch it
            // runs on the calling thread.
            ThreadUtils.runOnUiThread { getTrackActivate() }
        } else {
            getTrackActivate()
        }
    }

    // 归因激活
    @Suppress("CheckResult")
    private fun getTrackActivate() {
        // The Disposable is discarded, so the request cannot be cancelled. Success is ignored, and
        // a failure is only logged.
        ApiClient.getInstance().getSystemApi().getTrackActivate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                LogHelper.e("归因请求", it.message.toString())
            })
    }
}
