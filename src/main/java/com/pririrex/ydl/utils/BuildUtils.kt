/*
 * Top-level helpers that compare the device's SDK_INT against fixed API levels. Two more read the
 * install channel through ChannelUtils and return it either as a channel name or as a mapped ID
 * string.
 */
package com.pririrex.ydl.utils

import android.os.Build
import app.channel.ChannelUtils
import com.pririrex.ydl.ProjectApplication

/**
 * 版本号大于或等于 23
 */
fun buildMinVersion23(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

/**
 * 版本号大于或等于 24
 */
fun buildMinVersion24(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}

/**
 * 版本号大于或等于 26
 */
fun buildMinVersion26(): Boolean {
    // The if/else returns exactly the result of the comparison, the same as the one-line form used
    // for 23 and 24.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        true
    } else {
        false
    }
}

/**
 * 版本号大于或等于 28
 */
fun buildMinVersion28(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        true
    } else {
        false
    }
}

/**
 * 版本号大于或等于 29
 */
fun buildMinVersion29(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        true
    } else {
        false
    }
}

/**
 * 版本号大于或等于 30
 */
fun buildMinVersion30(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        true
    } else {
        false
    }
}

/**
 * 版本号大于或等于 31
 */
fun buildMinVersion31(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        true
    } else {
        false
    }
}

/**
 * 版本号大于或等于 33
 */
fun buildMinVersion33(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        true
    } else {
        false
    }
}

/**
 * 用于APP 激活和归因跟踪的渠道编号
 * 未知渠道返回渠道名本身，取不到渠道时为 "300010"
 */
fun getActiveSdkAppChanneID(): String {
    // getChannel can return null, which the else branch below handles.
    val channel = ChannelUtils.getChannel(ProjectApplication.getAppContext())
    // Worked cases: "YDL-OPPO" gives "300008". "YDL-OFFICIAL" and a null channel both give
    // "300010". An unlisted name such as "YDL-ABC" is returned unchanged rather than mapped.
    return when (channel) {
        "YDL-OPPO" -> {
            "300008"
        }

        "YDL-VIVO" -> {
            "300009"
        }

        "YDL-TOUTIAO" -> {
            "300002"
        }

        "YDL-TIKTOK" -> {
            "300003"
        }

        "YDL-YYB" -> {
            "300004"
        }

        "YDL-HW" -> {
            "300006"
        }

        "YDL-HONOR" -> {
            "300005" //荣耀
        }

        "YDL-XM" -> {
            "300007" //小米
        }

        "YDL-OFFICIAL" -> {
            "300010"
        }

        else -> {
            channel ?: "300010"
        }
    }
}

/**
 * 当前渠道名，取不到时为官方渠道
 */
fun getChannelID(): String {
    val value = ChannelUtils.getChannel(ProjectApplication.getAppContext())
    // A null channel falls back to "YDL-OFFICIAL". getActiveSdkAppChanneID maps that name to
    // "300010", so both functions treat a missing channel as the official one.
    val id: String = value ?: "YDL-OFFICIAL"

    return id
}
