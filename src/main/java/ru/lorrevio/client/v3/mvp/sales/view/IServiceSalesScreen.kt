package ru.lorrevio.client.v3.mvp.sales.view

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import unnamed.ServiceSalesViewModel
import unnamed.ViewSource

/**
 * The screen that sells one paid service (see [Service]) and returns the purchase's result to its
 * caller.
 */
interface IServiceSalesScreen : ViewSource {

    /**
     * The paid services a sales screen can sell.
     */
    enum class Service {
        VIP,
        PHOTOLINE,
        FEATURED_PHOTO,
        MAKE_TOP,
        GIFTS,
        TOP_UP,
        TRIAL_PRODUCT,
        CHARGED_VIP,
        UNKNOWN
    }

    val activity: Activity?

    fun getViewModel(): ServiceSalesViewModel

    fun getString(@StringRes resId: Int): String

    /**
     * Hands the result intent back to the caller; succeed tells whether the purchase went through.
     */
    fun setResult(intent: Intent, succeed: Boolean)
}
