package com.vk.auth.utils

import android.telephony.PhoneNumberUtils
import java.util.Locale

/** Phone numbers as the sign-in screens show them. */
object VkPhoneFormatUtils {
    /** The number grouped as the device's country writes it; an empty string for none. */
    fun format(phone: String?): String {
        if (phone.isNullOrEmpty()) return ""
        return PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country) ?: phone
    }
}
