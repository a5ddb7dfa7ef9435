/*
 * Recognises links by their host text and reads AppsFlyer campaign parameters from the query to
 * open a screen through the injected Navigator. redirect reads af_campaign, af_c_id and af_ad_id.
 * A "share" campaign opens a profile whose id is pulled from af_ad_id by a pattern; a photo share
 * also pulls a photo id the same way. Any other campaign opens encounters. The listener is told of
 * success once navigation is requested, or of an error when no start point is given.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import android.net.UrlQuerySanitizer
import java.util.regex.Pattern
import javax.inject.Inject
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.injection.Injector

/**
 * Redirection via AppsFlyer deeplink.
 */
class AppsFlyerRedirection(override val uri: Uri) : IRedirection {

    companion object {
        val TAG: String = AppsFlyerRedirection::class.java.simpleName

        /**
         * find() searches anywhere in the text and .* is greedy, so "oi42" yields 42, but "oi42x"
         * captures "42x", which is not an int and gives -1.
         */
        val PROFILE_PATTERN: Pattern = Pattern.compile("oi(.*)")

        /**
         * The greedy .* runs up to the last hyphen: "profile_photo-ci17-" captures "17".
         */
        val PROFILE_PHOTO_PATTERN: Pattern = Pattern.compile("profile_photo-ci(.*)-")

        @JvmStatic
        fun isAppsFlyerRedirection(uri: Uri) = uri.toString().contains("go.onelink.me") ||
                uri.toString().contains("app.onelink.example")
    }

    @Inject
    lateinit var navigator: Navigator

    init {
        // Fills navigator in the constructor so that redirect can use it straight away.
        Injector.appComponent.inject(this)
    }

    override fun isValid() = isAppsFlyerRedirection(uri)

    override fun redirect(startPoint: NavigationStartPoint?, listener: IRedirection.OnRedirectionListener?) {
        LogHelper.d(TAG, "Redirect to uri=$uri")
        startPoint?.let {
            val sanitizer = UrlQuerySanitizer(uri.toString())
            val campaign = sanitizer.getValue(CAMPAIGN_KEY)
            val campaignId = sanitizer.getValue(CAMPAIGN_ID_KEY)
            val campaignAdId = sanitizer.getValue(CAMPAIGN_AD_ID_KEY)
            // Only a share campaign opens a profile. The essence is 0 for profile, 1 with a photo
            // id for profile_photo, and null for any other campaign id, yet the profile is opened
            // in all three cases.
            if (campaign == "share") {
                // 0 - profile, 1 - profile photo
                val redirectionEssence = when (campaignId) {
                    PROFILE_ID -> RedirectionEssence(0)
                    PHOTO_ID -> RedirectionEssence(1).apply {
                        val sanitizedPhotoId = parsePhotoId(campaignAdId)
                        photoId = sanitizedPhotoId
                    }
                    else -> null
                }
                // A missing or unparsable af_ad_id leaves profileId at -1, and that value is still
                // passed to openProfile.
                val profileId = parseProfileId(campaignAdId)
                navigator.openProfile(it, profileId, 0, redirectionEssence)
            } else {
                navigator.openEncounters(it)
            }
            listener?.onRedirection()
        } ?: run {
            listener?.onRedirectionError()
        }
    }

    fun parseProfileId(campaignAdId: String?): Int {
        // A null ad id is matched as an empty string, so it yields -1.
        val matcher = PROFILE_PATTERN.matcher(campaignAdId.orEmpty())
        var result = -1
        if (matcher.find()) {
            matcher.group(1)?.let {
                result = it.toIntOrNull() ?: -1
            }
        }
        return result
    }

    fun parsePhotoId(campaignAdId: String?): Int {
        val matcher = PROFILE_PHOTO_PATTERN.matcher(campaignAdId.orEmpty())
        var result = -1
        if (matcher.find()) {
            matcher.group(1)?.let {
                result = it.toIntOrNull() ?: -1
            }
        }
        return result
    }
}
