/*
 * Wraps one server reply as a status, a code, a message and an optional payload; the companion
 * factories fill these for the success, error and loading cases, and isSuccess judges a reply by
 * its code and payload rather than by its status.
 */
package com.pririrex.ydl.entities

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse<T>(
    val status: BaseResponseStatus = BaseResponseStatus.LOADING,
    @SerializedName("code") val code: Int = -200,
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val data: T? =null
) : IData {

    companion object{

        @JvmStatic
        fun <T> success(data: T):BaseResponse<T>{
            return BaseResponse(BaseResponseStatus.SUCCESS,BaseCodeStatus.REQUEST_SUCCESSFUL.code,"", data)
        }

        @JvmStatic
        fun <T> error(message: String?):BaseResponse<T>{
            // A null message falls back to an empty string; code keeps the -200
            // default.
            return BaseResponse(BaseResponseStatus.ERROR,message = message ?: "")
        }

        @JvmStatic
        fun <T>  error(message: String,code: Int):BaseResponse<T>{
            return BaseResponse(BaseResponseStatus.ERROR,code = code,message = message)
        }

        @JvmStatic
        fun <T> loading(): BaseResponse<T> {
            return BaseResponse(status = BaseResponseStatus.LOADING)
        }
    }

    fun isSuccess(): Boolean{
        // Status is not checked: success(null) carries SUCCESS and code 0 yet returns false, while
        // any reply with code 0 and a non-null payload returns true.
        return code == 0 && data!=null
    }
}
