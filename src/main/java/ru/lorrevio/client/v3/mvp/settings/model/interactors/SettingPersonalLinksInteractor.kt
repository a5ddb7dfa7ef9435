/*
 * Builds the personal-data section of settings: a title, an optional description and a list of
 * links that depend on two server answers. fetchValue reports loading and starts a chain.
 * checkProfileRemoval asks SettingsController when profile removal becomes allowed.
 * handleRemoveAllowed then asks GdprController for the consent status. updateLinks combines the
 * removal date and the consent date into the description and links, then reports idle. A failure
 * in either request does not stop the chain; it is passed on as missing data.
 */
package ru.lorrevio.client.v3.mvp.settings.model.interactors

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IRemoveProfileAllowedResponse
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.utils.errorLog
import ru.lorrevio.client.v3.domain.controller.GdprController
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.settings.model.LinkCategory
import ru.lorrevio.client.v3.mvp.settings.model.LinkInfo
import ru.lorrevio.client.v3.mvp.settings.model.SettingsLinksListViewModel.SettingsLinksListState
import unnamed.GdprStatusCallback

class SettingPersonalLinksInteractor(private val gdprController: GdprController,
                                     private val settingsController: SettingsController,
                                     private val context: Context) : LinkSettingInteractor {

    override val viewState: MutableLiveData<SettingsLinksListState> = MutableLiveData()
    override val values: MutableLiveData<List<LinkInfo>> = MutableLiveData()
    override val title: MutableLiveData<String> = MutableLiveData()
    override val description: MutableLiveData<String> = MutableLiveData()

    override fun fetchValue() {
        viewState.value = SettingsLinksListState.STATE_LOADING
        title.value = context.getString(R.string.setting_personal)
        checkProfileRemoval()
    }

    private fun checkProfileRemoval() {
        settingsController.checkRemoveProfileAllowed(object :
                Callbacks.ObjectCallbackWithEmpty<IRemoveProfileAllowedResponse> {
            // On error the GDPR request is still made, treating it like no scheduled removal date.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                errorLog("Error while getting profile removing status")
                handleRemoveAllowed(null)
            }

            override fun onObjectReceived(status: IRemoveProfileAllowedResponse?) {
                handleRemoveAllowed(status)
            }

            override fun onObjectEmpty() {
                handleRemoveAllowed(null)
            }
        })
    }

    private fun handleRemoveAllowed(allowed: IRemoveProfileAllowedResponse?) {
        debug("Profile remove date is ${allowed?.willBeAllowedAt()}")
        // Every consent outcome leads to updateLinks, but only onConsentGiven passes a date, so a
        // refusal and an error produce the same links.
        gdprController.getStatus(object : GdprStatusCallback {
            override fun onConsentNotGiven() {
                updateLinks(allowed?.willBeAllowedAt(), null)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                updateLinks(allowed?.willBeAllowedAt(), null)
            }

            override fun onConsentGiven(date: Date?) {
                updateLinks(allowed?.willBeAllowedAt(), date)
            }
        })
    }

    /**
     * There are four cases, from gdprDate null or set crossed with the removal date blank or
     * present. No consent and no date shows only the delete link. No consent with a date shows a
     * description and no links. Consent without a removal date lists policy, GDPR unsubscribe,
     * GDPR download and delete. Consent with a removal date lists the first three and joins both
     * texts.
     */
    private fun updateLinks(removalDate: String?, gdprDate: Date?) {
        // Falls back to the date part of the raw string when it can't be parsed
        val removalApplyDate = removalDate?.let {
            try {
                // Text matching the pattern is reparsed and re-rendered in the default locale's
                // short date style. Unparseable text such as "abc def" falls back to "abc".
                val actualDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it)
                // Guards the nullable parse result with the same fallback as the exception path.
                if (actualDate == null) {
                    it.firstToken()
                } else {
                    SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(actualDate)
                }
            } catch (e: Exception) {
                it.firstToken()
            }
        }
        if (gdprDate == null) {
            if (removalApplyDate.isNullOrBlank()) {
                values.value = listOf(
                        LinkInfo(LinkCategory.LINK_DELETE, R.string.settings_remove_profile, "")
                )
            } else {
                // When removal already has a date, the link list is emptied and only the
                // description remains.
                description.value = context.getString(R.string.setting_profile_delete, removalApplyDate)
                values.value = listOf()
            }
        } else {
            // The consent date uses the same short date style as the parsed removal date.
            val formattedDate = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(gdprDate)
            val gdprString = context.getString(R.string.setting_gdpr_description, formattedDate)
            if (removalApplyDate.isNullOrBlank()) {
                description.value = gdprString
                values.value = listOf(
                        LinkInfo(LinkCategory.LINK_POLICY, R.string.privacy_policy_title, ""),
                        LinkInfo(LinkCategory.LINK_GDPR_DELETE, R.string.setting_gdpr_unsubscribe, ""),
                        LinkInfo(LinkCategory.LINK_GDPR_DOWNLOAD, R.string.setting_gdpr_download, ""),
                        LinkInfo(LinkCategory.LINK_DELETE, R.string.settings_remove_profile, "")
                )
            } else {
                val profileDeleteDate = context.getString(R.string.setting_profile_delete, removalApplyDate)
                // Both texts are joined with a period and a space. The delete link is left out
                // because a removal date is present.
                description.value = "$gdprString. $profileDeleteDate"
                values.value = listOf(
                        LinkInfo(LinkCategory.LINK_POLICY, R.string.privacy_policy_title, ""),
                        LinkInfo(LinkCategory.LINK_GDPR_DELETE, R.string.setting_gdpr_unsubscribe, ""),
                        LinkInfo(LinkCategory.LINK_GDPR_DOWNLOAD, R.string.setting_gdpr_download, "")
                )
            }
        }
        // Every branch reaches this line, so idle is reported only after values has been set.
        viewState.value = SettingsLinksListState.STATE_IDLE
    }

    /**
     * Returns the text before the first space; a string without spaces comes back whole, so "a b"
     * gives "a" and "ab" gives "ab".
     */
    private fun String.firstToken() = split(" ")[0]
}
