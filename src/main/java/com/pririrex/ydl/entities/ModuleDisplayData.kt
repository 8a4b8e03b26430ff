/*
 * Holds module flags as a positional list; the three checks read indices 1, 2 and 3 and return
 * true only when that slot holds 1.
 */
package com.pririrex.ydl.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModuleDisplayData(
    @SerializedName("pcId") val pcId: Int,
    @SerializedName("moduleDisplay") val moduleDisplay: List<Int>,
    @SerializedName("recommendConfig") val recommendConfig: List<Int>
):IData{
    /**
     * For example, [0,1] gives true here, while a list shorter than two gives false.
     */
    fun isGift():Boolean{
        return moduleDisplay.getOrNull(1)==1
    }

    fun isHistory():Boolean{
        return moduleDisplay.getOrNull(2)==1
    }

    fun onSale():Boolean{
        return moduleDisplay.getOrNull(3)==1
    }
}
