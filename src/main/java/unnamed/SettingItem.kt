/*
 * Describes every row of the settings list as a closed set of items. Each item fixes its title
 * string, its category and its left icon, and sets its VIP flag, hint, indicator and right icon
 * where they differ from the defaults. Fixed rows are data objects, so each exists once. Rows that
 * show live values are data classes whose constructor value is passed up as the hint. A consumer
 * reads the shared fields on any item and uses a when over the subclasses to reach extra values,
 * such as the email's verification flags, that are kept only on the subclass.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.lorrevio.client.R
import ru.lorrevio.client.core.settings.SettingCategory

/**
 * The defaults describe a plain row: no VIP badge, no hint, no indicator and a single arrow on the
 * right. Subclasses override only what differs. Because the class is sealed, a when expression
 * over its subclasses must cover every row.
 */
sealed class SettingItem(
    @StringRes val name: Int,
    val category: SettingCategory,
    @DrawableRes val leftIconResId: Int,
    val isVip: Boolean = false,
    val hint: String? = null,
    val showIndicator: Boolean = false,
    @DrawableRes val rightIconResId: Int = R.drawable.ic_single_arrow,
) {
    /**
     * Only the address reaches the base as hint. isVerified and passwordRequiredToChange stay on
     * this class and count only toward its equality, so Email("a", true, false) and Email("a",
     * false, false) are different items.
     */
    data class Email(val email: String, val isVerified: Boolean, val passwordRequiredToChange: Boolean) :
        SettingItem(
            name = R.string.settings_list_email_title,
            category = SettingCategory.EMAIL,
            leftIconResId = R.drawable.ic_email_black,
            hint = email,
        )

    /**
     * The language text becomes the hint unchanged; Language("English") shows "English" beside its
     * title.
     */
    data class Language(val language: String) : SettingItem(
        name = R.string.settings_list_language_title,
        category = SettingCategory.LANGUAGE,
        leftIconResId = R.drawable.ic_languages_filter,
        hint = language,
    )

    /**
     * This is one of two rows that end in the link icon instead of the arrow. It shares the ABOUT
     * category with AppVersion, so code that tells rows apart by category alone cannot separate
     * these two.
     */
    data object AboutCompany : SettingItem(
        name = R.string.settings_category_about_company,
        category = SettingCategory.ABOUT,
        leftIconResId = R.drawable.ic_home_24dp,
        rightIconResId = R.drawable.ic_link
    )

    data object ChildSafety : SettingItem(
        name = R.string.child_safety_policy,
        category = SettingCategory.CHILD_SAFETY,
        leftIconResId = R.drawable.ic_children_24dp,
    )

    /**
     * This row also swaps the default arrow for the link icon on the right.
     */
    data object Datebook : SettingItem(
        name = R.string.settings_list_datebook_title,
        category = SettingCategory.DATE_BOOK,
        leftIconResId = R.drawable.ic_datebook_24dp,
        rightIconResId = R.drawable.ic_link,
    )

    data object PersonalData : SettingItem(
        name = R.string.setting_personal,
        category = SettingCategory.PERSONAL_DATA,
        leftIconResId = R.drawable.ic_document_24dp,
    )

    data object Agreement : SettingItem(
        name = R.string.user_agreement_title,
        category = SettingCategory.AGREEMENT,
        leftIconResId = R.drawable.ic_agreement_24dp,
    )

    data object LogOut : SettingItem(
        name = R.string.settings_list_log_out_title,
        category = SettingCategory.LOG_OUT,
        leftIconResId = R.drawable.ic_logout_24dp,
    )

    data object Payments : SettingItem(
        name = R.string.settings_category_payments,
        category = SettingCategory.PAYMENTS,
        leftIconResId = R.drawable.ic_finance_24dp,
    )

    data object PromoCode : SettingItem(
        name = R.string.settings_category_promocode,
        category = SettingCategory.PROMO_CODE,
        leftIconResId = R.drawable.ic_settings_promo_code,
    )

    data object Verification : SettingItem(
        name = R.string.settings_list_verification_title,
        category = SettingCategory.VERIFICATION,
        leftIconResId = R.drawable.ic_account_verification_24dp,
    )

    data object DeleteProfile : SettingItem(
        name = R.string.settings_list_delete_profile_title,
        category = SettingCategory.DELETE_PROFILE,
        leftIconResId = R.drawable.ic_trash,
    )

    /**
     * The schedule text is passed through as the hint exactly as given.
     */
    data class Calls(val schedule: String) : SettingItem(
        name = R.string.settings_list_calls_title,
        category = SettingCategory.CALLS,
        leftIconResId = R.drawable.ic_phone_black,
        hint = schedule,
    )

    data object MessageFilter : SettingItem(
        name = R.string.setting_message_filter,
        category = SettingCategory.MESSAGE_FILTER,
        leftIconResId = R.drawable.ic_chat_24dp,
    )

    /**
     * Privacy and Blocked use the same left icon, so on screen they differ only by their title
     * strings.
     */
    data object Privacy : SettingItem(
        name = R.string.setting_confidential,
        category = SettingCategory.PRIVACY,
        leftIconResId = R.drawable.ic_block_on_24dp,
    )

    data object Password : SettingItem(
        name = R.string.settings_list_change_password_title,
        category = SettingCategory.PASSWORD,
        leftIconResId = R.drawable.ic_password_24dp,
    )

    data object Blocked : SettingItem(
        name = R.string.setting_ignored_contacts,
        category = SettingCategory.BLOCKED,
        leftIconResId = R.drawable.ic_block_on_24dp,
    )

    data class MainPhoto(val mode: String) : SettingItem(
        name = R.string.settings_list_main_photo,
        category = SettingCategory.MAIN_PHOTO,
        leftIconResId = R.drawable.ic_main_photo_24dp,
        hint = mode,
    )

    data class HidePhotos(val status: String) : SettingItem(
        name = R.string.setting_hide_photo,
        category = SettingCategory.HIDE_PHOTO,
        leftIconResId = R.drawable.ic_lock_24dp,
        hint = status,
    )

    /**
     * showRedHint is not passed to the base, so the base hint holds only the status text, and a
     * renderer must check for this subclass to read the flag.
     */
    data class HideProfile(val status: String, val showRedHint: Boolean) : SettingItem(
        name = R.string.settings_list_hide_profile,
        category = SettingCategory.HIDE_PROFILE,
        leftIconResId = R.drawable.ic_magnifier_24dp,
        hint = status,
    )

    /**
     * This is the first of three rows, with HideOnline and HideVisits, that set isVip to true;
     * every other row keeps the false default.
     */
    data class HideAge(val status: String) : SettingItem(
        name = R.string.setting_hide_age,
        category = SettingCategory.HIDE_AGE,
        leftIconResId = R.drawable.ic_hide_age_24dp,
        isVip = true,
        hint = status,
    )

    data class HideOnline(val status: String) : SettingItem(
        name = R.string.setting_hide_online,
        category = SettingCategory.HIDE_ONLINE,
        leftIconResId = R.drawable.ic_hide_online_24dp,
        isVip = true,
        hint = status,
    )

    data class HideVisits(val status: String) : SettingItem(
        name = R.string.invisible,
        category = SettingCategory.HIDE_VISITS,
        leftIconResId = R.drawable.ic_view_visits_24dp,
        isVip = true,
        hint = status,
    )

    /**
     * The action type is written with its full package because the simple name PhotoVerification
     * would resolve to this nested class here. Like HideProfile, this row keeps showRedHint and
     * action out of the base, which gets only the status as hint.
     */
    data class PhotoVerification(
        val status: String,
        val action: ru.lorrevio.client.v3.ui.verification.PhotoVerification.Notice,
        val showRedHint: Boolean,
    ) : SettingItem(
        name = R.string.settings_list_photo_verification,
        category = SettingCategory.PHOTO_VERIFICATION,
        leftIconResId = R.drawable.ic_verification_black,
        hint = status,
    )

    /**
     * This is the only row that sets showIndicator, and it takes the value straight from
     * hasMessages, so Support(true) draws the indicator and Support(false) does not.
     */
    data class Support(val hasMessages: Boolean) : SettingItem(
        name = R.string.support,
        category = SettingCategory.SUPPORT,
        leftIconResId = R.drawable.ic_support_24dp,
        showIndicator = hasMessages,
    )

    data object Notifications : SettingItem(
        name = R.string.app_menu_notifications,
        category = SettingCategory.NOTIFICATIONS,
        leftIconResId = R.drawable.ic_bell_24dp,
    )

    data class Biometric(val status: String) : SettingItem(
        name = R.string.setting_biometric_title,
        category = SettingCategory.BIOMETRIC,
        leftIconResId = R.drawable.ic_fingerprint_black,
        hint = status,
    )

    data object DeveloperMode : SettingItem(
        name = R.string.settings_category_developer_mode,
        category = SettingCategory.DEVELOPER_MODE,
        leftIconResId = R.drawable.ic_developer_mode_active,
    )

    /**
     * The app's version line at the end of the list (the settings screen gives it 24 dp above
     * and below): the version as hint, under the about category.
     */
    data class AppVersion(val version: String) : SettingItem(
        name = R.string.settings_list_app_version_title,
        category = SettingCategory.ABOUT,
        leftIconResId = R.drawable.ic_info,
        hint = version,
    )
}
