/*
 * Holds one Double read from the JSON key "data" and turns it into display text, with
 * formattedPrice going through formatPriceSafe so whole values lose their decimal part and
 * fractions keep only the digits they need.
 */
package com.pririrex.ydl.page.activity.registration.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

@Keep
data class RuleRewardData(@SerializedName("data") val data: Double) : IData {
    companion object {
        @JvmStatic
        fun formatPrice(price: Double): String {
            // Whole values leave no remainder, e.g. 5.0 % 1.0 is 0.0, so 5.0 prints as "5".
            return if (price % 1.0 == 0.0) {
                // 如果是整数，直接转换为整数字符串
                price.toInt().toString()
            } else {
                // 否则去掉 toString() 结果末尾多余的零
                price.toString()
                    .removeSuffix(".0")
                    .removeSuffix("0")
                    .removeSuffix("0")
            }
        }

        @JvmStatic
        fun formatPriceSafe(price: Double): String {
            // Built from the Double's own string form, so 2.50 gives "2.5" with scale 1 and stays
            // "2.5", while 3.0 strips to scale 0 and prints "3".
            val bd = BigDecimal(price.toString())
            return if (bd.stripTrailingZeros().scale() <= 0) {
                bd.toInt().toString()  // 确保是整数
            } else {
                bd.stripTrailingZeros().toPlainString()  // 保留必要的小数
            }
        }
    }

    public override fun clone(): Any {
        return super.clone()
    }

    val formattedPrice: String
        get() = formatPriceSafe(data)
}
