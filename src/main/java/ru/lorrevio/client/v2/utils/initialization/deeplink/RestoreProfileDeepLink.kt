package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri

import ru.lorrevio.client.navigation.NavigableActivity
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.ProfileController

import unnamed.IcuLogger
import unnamed.MailstatUtils
import unnamed.NoticeRepository
import unnamed.RequestResult

class RestoreProfileDeepLink(
    override val uri: Uri,
    val profileController: ProfileController,
    val noticeRepository: NoticeRepository,
    val mailstat: String,
    val secret: String
) : DeepLink {

    /**
     * Stays null until prepare() runs.
     */
    var restoreResult: RequestResult<out IApiData>? = null

    /**
     * Always navigates to the start screen. The notice shows only after a successful restore.
     */
    override fun open(navigator: Navigator, startPoint: NavigableActivity) {
        navigator.navigateToStart(startPoint)
        if (restoreResult?.isSuccess == true) {
            // If the notice id is null, no notice is shown.
            noticeRepository.fetchNoticeIfNoTimeout(NoticeId.RESTORE_USER_SUCCESS.id ?: return, null);
        }
    }

    /**
     * Must run before open(), or open() finds no result and shows no notice. It returns true even
     * when the restore fails.
     */
    override suspend fun prepare(): Boolean {
        restoreResult = profileController.restoreProfile(mailstat, secret)
        IcuLogger.d(this, "Restore profile result: ${restoreResult?.data}")
        return true
    }

    override fun isEnabled() = true

    companion object {
        fun create(
            uri: Uri,
            profileController: ProfileController,
            noticeRepository: NoticeRepository
        ): RestoreProfileDeepLink? {

            if (!DeepLink.isSupported(uri)) {
                return null
            }

            val path = uri.path

            // A null path also passes this check, so the argument check below decides.
            if (path?.startsWith("/system/redirect/notice/restore-profile/") != false) {

                val deepLinkParams = DeepLinkParams(uri)

                val secret = deepLinkParams.secret
                // The mailstat query parameter wins. Otherwise it is parsed from the URI.
                val mailstat = deepLinkParams.mailstat ?: MailstatUtils.fromUri(uri)

                // Both values must be non-empty. Otherwise no deep link is created.
                if (mailstat.isNullOrEmpty() || secret.isNullOrEmpty()) {
                    IcuLogger.w(this, "RESTORE", "Deep link doesn't have all args: '$mailstat', '$secret'")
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
