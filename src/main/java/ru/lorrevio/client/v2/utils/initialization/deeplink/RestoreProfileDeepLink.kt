/*
 * Restores a removed profile from the mailstat and secret carried in a deep link. The companion
 * create() checks the URI and pulls out both values, returning null when either is missing.
 * prepare() then calls the profile controller's restore and stores the outcome in restoreResult.
 * navigate() goes to the start screen and reads that stored outcome to decide whether to fetch the
 * restore-success notice.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.ProfileController

import unnamed.ActivityNavigator
import unnamed.DataResult
import unnamed.NoticeRepository
import unnamed.extractMailStat
import unnamed.logDebugGroup
import unnamed.logVerbose

class RestoreProfileDeepLink(
    override val uri: Uri,
    val profileController: ProfileController,
    val noticeRepository: NoticeRepository,
    val mailstat: String,
    val secret: String
) : DeepLink {

    /**
     * Shared state between prepare() and navigate(). A null or non-success value leaves the notice
     * unfetched.
     */
    var restoreResult: DataResult<IApiData>? = null

    override fun navigate(navigator: Navigator, startPoint: ActivityNavigator) {
        navigator.navigateToStart(startPoint)
        if (restoreResult is DataResult.SuccessResult) {
            // When the notice id is null, navigate() returns here without fetching anything, after
            // the start navigation has already happened.
            noticeRepository.fetchNoticeIfNoTimeout(NoticeId.RESTORE_USER_SUCCESS.id ?: return, null);
        }
    }

    /**
     * Must run before navigate(), or navigate() finds no result and shows no notice. It returns true even
     * when the restore fails.
     */
    override suspend fun prepare(): Boolean {
        restoreResult = profileController.restoreProfile(mailstat, secret)
        logVerbose(this, "Restore profile result: $restoreResult")
        return true
    }

    override fun isNavigable() = true

    /**
     * The link carries the removed profile's secret: no session is needed to restore it.
     */
    override fun requiresLoggedIn() = false

    companion object {
        fun create(
            uri: Uri,
            profileController: ProfileController,
            noticeRepository: NoticeRepository
        ): RestoreProfileDeepLink? {

            if (!DeepLink.matches(uri)) {
                return null
            }

            val path = uri.path

            // The != false check passes a path with this prefix and also a null path, so both go
            // on to parameter parsing.
            if (path?.startsWith("/system/redirect/notice/restore-profile/") != false) {

                val deepLinkParams = DeepLinkParams(uri)

                val secret = deepLinkParams.secret
                // The mailstat falls back to extractMailStat(uri) when the params lack it. The
                // secret has no fallback.
                val mailstat = deepLinkParams.mailStat ?: extractMailStat(uri)

                if (mailstat.isNullOrEmpty() || secret.isNullOrEmpty()) {
                    logDebugGroup(this, "RESTORE", "Deep link doesn't have all args: '$mailstat', '$secret'")
                    return null
                }

                return RestoreProfileDeepLink(
                        uri = uri,
                        profileController = profileController,
                        noticeRepository = noticeRepository,
                        mailstat = mailstat,
                        secret = secret
                )
            }

            return null
        }
    }
}
