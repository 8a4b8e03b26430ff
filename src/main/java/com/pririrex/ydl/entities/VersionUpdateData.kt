/*
 * Gson-mapped update info whose helpers read the update mode and compare the server version to a
 * fixed threshold. An updateWay of 1 shows the prompt, 2 also forces it, and null or other values
 * show none.
 */
package com.pririrex.ydl.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionUpdateData(
    @SerializedName("version")
    val version: String,
    @SerializedName("versionUpdateCopy")
    val remark: String,
    @SerializedName("downloadLink")
    val downloadUrl: String,
    @SerializedName("updateWay")
    val updateWay: Int? = null,
    @SerializedName("simpleVersion")
    val simpleVersion: Boolean = false
) : IData {

    /**
     * 是否简洁版（主页只有比分和我的）
     */
    fun isSimpleVersion(): Boolean {
        return simpleVersion
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * 是否强制更新
     */
    fun isForcedUpgrade(): Boolean {
        return updateWay == 2
    }

    /**
     * 是否大于当前版本
     */
    fun isGreaterCurrentVersion(): Boolean {
        // Dots are removed first, so "4.1.1" becomes 411 and counts as newer, while "4.1.0" gives
        // 410 and does not.
        return versionToNumber(version) > 410
    }

    /**
     * 是否显示更新
     */
    fun isUpgradeApp(): Boolean {
        return updateWay == 1 || updateWay == 2
    }

    /**
     * 版本号转成数字
     */
    fun versionToNumber(version: String): Int {
        // If the dot-free text still fails to parse, as with "4.1a", the result is 0 and the
        // version never counts as newer.
        return version.replace(".", "").toIntOrNull() ?: 0
    }
}
