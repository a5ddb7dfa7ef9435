/*
 * Builds the settings list rows from loaded SettingValue entries. mapToItems merges the entries
 * into one value per category and keeps the requested tab's categories. It passes each one to
 * toItem, which picks the row type and turns any hint value into text. Values arrive untyped, so
 * branches cast with as? and either fall back to a default or drop the row.
 */
package unnamed

import androidx.annotation.StringRes
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.model.api.graphql.settings.DndMode
import ru.lorrevio.client.model.api.graphql.settings.DndSetting
import ru.lorrevio.client.model.api.graphql.settings.EmailSetting
import ru.lorrevio.client.v2.domain.settings.SearchVisibility
import ru.lorrevio.client.v3.ui.verification.PhotoVerification

/**
 * Turns the values the settings repository loads (SettingsRepository.getProfileSettingValues /
 * getSecuritySettingValues) into the settings list's items, with their hints in the app's language.
 */
class SettingsMapper {

    /**
     * One item per category of [categoryId]'s tab, in the order the categories first appear. The
     * repository lists every category first with a null placeholder and then appends the loaded
     * values, so a later non-null value replaces the placeholder at its place.
     */
    fun mapToItems(values: List<SettingValue<*>>, categoryId: SettingCategory.Group): List<SettingItem> {
        // LinkedHashMap keeps each category at the position of its first entry; assigning the key
        // again later does not move it.
        val byCategory = LinkedHashMap<SettingCategory, Any?>()
        for (value in values) {
            // A null value keeps whatever the category already holds. Example: (EMAIL, null),
            // (BIOMETRIC, null), (EMAIL, e) gives EMAIL the value e, still in first place; a
            // further (EMAIL, null) would leave e as it is.
            byCategory[value.category] = value.value ?: byCategory[value.category]
        }
        val security = SettingCategory.securityCategories()
        // The filter compares two booleans. For the SECURITY group only security categories pass,
        // and for any other group only the rest pass. Categories that toItem maps to null are then
        // dropped by mapNotNull.
        return byCategory
            .filterKeys { (it in security) == (categoryId == SettingCategory.Group.SECURITY) }
            .mapNotNull { (category, value) -> toItem(category, value) }
    }

    private fun toItem(category: SettingCategory, value: Any?): SettingItem? = when (category) {
        // A missing or non-EmailSetting value falls back to a default EmailSetting, so the email
        // row is still shown.
        SettingCategory.EMAIL -> (value as? EmailSetting ?: EmailSetting()).let {
            SettingItem.Email(it.email, it.isVerified, it.passwordRequiredToChange)
        }
        SettingCategory.PASSWORD -> SettingItem.Password
        SettingCategory.VERIFICATION -> SettingItem.Verification
        // Without a PhotoVerification value this branch yields null, and the row is left out of
        // the list.
        SettingCategory.PHOTO_VERIFICATION -> (value as? PhotoVerification)?.let {
            SettingItem.PhotoVerification(
                status = string(verificationStatus(it.status)),
                action = it.notice,
                showRedHint = it.status == PhotoVerification.Status.REJECTED ||
                    it.status == PhotoVerification.Status.VERIFICATION_LOST,
            )
        }
        // Only a Boolean true selects the automatic wording; null or any other value reads as
        // manual.
        SettingCategory.MAIN_PHOTO -> SettingItem.MainPhoto(
            string(if (value == true) R.string.settings_main_photo_auto else R.string.settings_main_photo_manual)
        )
        SettingCategory.BIOMETRIC -> SettingItem.Biometric(onOff(value))
        SettingCategory.NOTIFICATIONS -> SettingItem.Notifications
        SettingCategory.PAYMENTS -> SettingItem.Payments
        SettingCategory.PROMO_CODE -> SettingItem.PromoCode
        SettingCategory.SUPPORT -> SettingItem.Support(hasMessages = value == true)
        SettingCategory.PRIVACY -> SettingItem.Privacy
        SettingCategory.ABOUT -> SettingItem.AboutCompany
        SettingCategory.CHILD_SAFETY -> SettingItem.ChildSafety
        SettingCategory.DATE_BOOK -> SettingItem.Datebook
        SettingCategory.PERSONAL_DATA -> SettingItem.PersonalData
        SettingCategory.AGREEMENT -> SettingItem.Agreement
        SettingCategory.DEVELOPER_MODE -> SettingItem.DeveloperMode
        SettingCategory.DELETE_PROFILE -> SettingItem.DeleteProfile
        SettingCategory.LOG_OUT -> SettingItem.LogOut
        // No value means visible to all, and the red hint appears only for NOBODY.
        SettingCategory.HIDE_PROFILE -> (value as? SearchVisibility ?: SearchVisibility.ALL).let {
            SettingItem.HideProfile(string(searchVisibility(it)), showRedHint = it == SearchVisibility.NOBODY)
        }
        SettingCategory.HIDE_PHOTO -> SettingItem.HidePhotos(onOff(value))
        SettingCategory.MESSAGE_FILTER -> SettingItem.MessageFilter
        // A missing DND setting reads as calls always allowed.
        SettingCategory.CALLS -> SettingItem.Calls(calls(value as? DndSetting ?: DndSetting(DndMode.ALWAYS)))
        SettingCategory.BLOCKED -> SettingItem.Blocked
        SettingCategory.HIDE_AGE -> SettingItem.HideAge(onOff(value))
        SettingCategory.HIDE_ONLINE -> SettingItem.HideOnline(onOff(value))
        SettingCategory.HIDE_VISITS -> SettingItem.HideVisits(onOff(value))
        // The language entry needs the app's language, and the other categories are screens'
        // own: the repository lists none of them.
        else -> null
    }

    /** The calls entry's hint, worded as the calls setting screen words its choices. */
    private fun calls(setting: DndSetting): String = when (setting.mode) {
        DndMode.ALWAYS -> string(R.string.settings_calls_allowed)
        DndMode.ONLINE -> string(R.string.settings_calls_allowed_online)
        DndMode.NEVER -> string(R.string.settings_calls_not_allowed)
        // The period hint formats both bounds into the resource; a bound that is null is passed on
        // as null.
        DndMode.PERIOD -> MambaApplication.getContext().getString(
            R.string.settings_calls_dnd_period,
            setting.periodFrom?.mapForSettingsList(),
            setting.periodTo?.mapForSettingsList()
        )
    }

    /**
     * Maps visibility to a string resource id; NOBODY and any value not listed fall to the else
     * branch.
     */
    @StringRes
    private fun searchVisibility(visibility: SearchVisibility): Int = when (visibility) {
        SearchVisibility.ALL -> R.string.settings_visibility_all
        SearchVisibility.AUTH -> R.string.settings_visibility_auth
        SearchVisibility.VERIFIED -> R.string.settings_visibility_verified
        else -> R.string.settings_visibility_nobody
    }

    /**
     * The when has no else, so every PhotoVerification.Status constant needs a branch here. A new
     * constant stops compilation until it is added.
     */
    @StringRes
    private fun verificationStatus(status: PhotoVerification.Status): Int = when (status) {
        PhotoVerification.Status.NEED_VERIFICATION -> R.string.settings_photo_verification_need
        PhotoVerification.Status.NEED_PHOTO -> R.string.settings_photo_verification_need_photo
        PhotoVerification.Status.MODERATING -> R.string.settings_photo_verification_moderating
        PhotoVerification.Status.REJECTED -> R.string.settings_photo_verification_rejected
        PhotoVerification.Status.VERIFICATION_LOST -> R.string.settings_photo_verification_lost
        PhotoVerification.Status.VERIFIED -> R.string.settings_photo_verification_verified
    }

    /**
     * The check is strict equality with true, so a Boolean false, null or a non-Boolean value all
     * give the off text.
     */
    private fun onOff(value: Any?): String = string(if (value == true) R.string.settings_status_on else R.string.settings_status_off)

    /**
     * Text is resolved through the application context at mapping time, so items hold finished
     * strings and do not follow a later language change.
     */
    private fun string(@StringRes id: Int): String = MambaApplication.getContext().getString(id)
}
