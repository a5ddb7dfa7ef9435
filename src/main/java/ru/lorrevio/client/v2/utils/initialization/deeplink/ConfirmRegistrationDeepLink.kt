/*
 * Confirms a new registration from a link. The Factory matches the URI and its confirm-profile
 * path, gathers the mail stat, source and user id, and builds the link. prepare sends the profile
 * confirmation and keeps the result, and navigate opens the account screen, fetching the success
 * notice only when that result was a success. The call order matters: navigate depends on the
 * result prepare stores.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.ui.account.AccountFragment
import unnamed.ActivityNavigator
import unnamed.AccountGateway
import unnamed.NoticeRepository
import unnamed.DataResult
import unnamed.extractMailStat
import unnamed.logDebugGroup
import unnamed.logVerbose

class ConfirmRegistrationDeepLink(
        override val uri: Uri,
        private val userId: Int,
        private val profileController: ProfileController,
        private val noticeRepository: NoticeRepository,
        private val mailStat: String,
        private val secret: String) : DeepLink {

    /**
     * Null before prepare; holds the confirmation result for navigate to inspect.
     */
    private var result: DataResult<IApiData>? = null

    override suspend fun prepare(): Boolean {
        result = profileController.confirmProfile(userId, mailStat, secret)
        logVerbose(this, "Confirm profile result: $result")
        // Returns true only for a SuccessResult; errors give false.
        return result is DataResult.SuccessResult
    }

    override fun isNavigable(): Boolean {
        return true
    }

    override fun navigate(navigator: Navigator, startPoint: ActivityNavigator) {
        startPoint.navigate(AccountFragment.Screen(null, null))
        if (result is DataResult.SuccessResult) {
            // No notice is requested when the notice id is null.
            NoticeId.CONFIRM_PROFILE_SUCCESS.id?.let {
                noticeRepository.fetchNoticeIfNoTimeout(it, null)
            }
        }
    }

    override fun requiresLoggedIn(): Boolean {
        return true
    }

    companion object Factory {

        fun create(uri: Uri,
                   profileController: ProfileController,
                   noticeRepository: NoticeRepository,
                   accountGateway: AccountGateway): ConfirmRegistrationDeepLink? {
            if (!DeepLink.Matcher.matches(uri)) {
                return null
            }

            val path = uri.path
            // A URI with no path passes this check.
            if (path != null && !path.startsWith("/system/redirect/notice/confirm-profile/")) {
                return null
            }

            val deepLinkParams = DeepLinkParams(uri)
            val source = deepLinkParams.source
            val mailStat = deepLinkParams.mailStat ?: extractMailStat(uri)
            val _userId = deepLinkParams.userId
            // Without a parsable user id parameter the current account's user id is used, so "12"
            // gives 12 but "" or "x" gives the account's id.
            val userId = _userId?.toIntOrNull() ?: accountGateway.userId

            // Missing or empty mail stat or source logs both values and returns null.
            if (mailStat.isNullOrEmpty() || source.isNullOrEmpty()) {
                logDebugGroup(ConfirmRegistrationDeepLink.Factory, "CONFIRM", "Deep link doesn't have all args: '$mailStat', '$source'")
                return null
            }

            // The source value is used as the secret for the confirmation call.
            return ConfirmRegistrationDeepLink(uri, userId, profileController, noticeRepository, mailStat, source)
        }
    }
}
