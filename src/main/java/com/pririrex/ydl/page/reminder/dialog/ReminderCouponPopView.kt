/*
 * Builds a full-screen popup with a translucent dark backdrop that shows how many coupons the
 * reminder carries. All setup happens in init: the layout is inflated, the count text comes from
 * getReminderSpan, and two click listeners are wired. The cancel icon only closes the popup. The
 * coupon image closes it and then opens the card and coupon page. The count is rendered as the
 * number followed by a "张" unit suffix, and the suffix is sized and styled apart from the number.
 */
package com.pririrex.ydl.page.reminder.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import app.binding.ReminderCouponDialogBinding
import app.route.UserCenterRoutes
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.page.reminder.data.ReminderResponse
import com.pririrex.ydl.utils.DensityUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * 优惠券弹窗
 */
class ReminderCouponPopView(
    context: Context,
    reminderResponse: ReminderResponse,
) :
    PopupWindow(context) {

    init {
        // Full screen height, rather than wrap content, lets the backdrop cover the whole screen
        // behind the coupon content.
        height = ScreenUtils.getScreenHeight()
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // With outside touches ignored, the popup only closes through the two click listeners
        // below.
        isOutsideTouchable = false
        isFocusable = false
        animationStyle = R.style.home_popview_animation
        //背景色
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#99000000")))
        val inflate = ReminderCouponDialogBinding.inflate(LayoutInflater.from(context), null, false)
        val rootView = inflate.root
        inflate.tvQuantity.text = getReminderSpan(context, reminderResponse.reminderCount)
        inflate.ivCancel.setOnClickListener {
            dismiss()
        }
        // The popup is dismissed before routing, so it is already gone when the coupon page opens.
        inflate.ivReminderCoupon.setOnClickListener {
            dismiss()
            UserCenterRoutes.navigateToMyCardCoupon()
        }
        contentView = rootView
    }

    private fun getReminderSpan(context: Context, reminderCount: Int): SpannableStringBuilder {
        // For a count of 3 the text is "3张", start is 1, and both spans cover only index 1, so
        // only the suffix gets 18dp and normal style while the number keeps the TextView's own
        // styling.
        val spannableString = SpannableStringBuilder("$reminderCount")
        val start = spannableString.length
        spannableString.append("张")
        spannableString.setSpan(
            AbsoluteSizeSpan(DensityUtils.dpToPx(context, 18.0f)),
            start,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.NORMAL),
            start,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }


}
