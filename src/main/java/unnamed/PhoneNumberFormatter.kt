package unnamed

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject

/**
 * Formats phone numbers for display and for the API (E.164). A number without a leading '+'
 * needs its region code to be understood.
 */
class PhoneNumberFormatter @Inject constructor() {

    private val util: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * The number in international format, e.g. "+7 912 345-67-89"; a number that can't be
     * parsed is given back as it came.
     */
    fun format(phone: String, regionCode: String? = null): String =
        try {
            util.format(util.parse(phone, regionCode), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: NumberParseException) {
            phone
        }

    /** The number in E.164 form, e.g. "+79123456789"; null when it can't be parsed. */
    fun toE164(phone: String, regionCode: String? = null): String? =
        try {
            util.format(util.parse(phone, regionCode), PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            null
        }

    /** Whether the number is a valid number of its region; false when it can't be parsed. */
    fun isValid(phone: String, regionCode: String? = null): Boolean =
        try {
            util.isValidNumber(util.parse(phone, regionCode))
        } catch (e: NumberParseException) {
            false
        }
}
