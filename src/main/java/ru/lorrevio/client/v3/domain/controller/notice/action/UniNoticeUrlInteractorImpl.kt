/*
 * Handles a notice URL only when its host ends with a fixed domain suffix and its encoded path
 * ends with the GDPR delete-warning path. In that case it opens the GDPR reject screen and returns
 * true; otherwise it returns false.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import android.net.Uri

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator

@Singleton
class UniNoticeUrlInteractorImpl @Inject constructor(
        private val navigator: Navigator
) : UniNoticeUrlInteractor {

    companion object {
        const val GDPR_WARNING_URI = "profile/settings/privacy/gdpr-delete-warning"
    }

    override fun processUrl(startPoint: NavigationStartPoint, url: String): Boolean {
        val uri = Uri.parse(url)

        if (! isMailRuUri(uri)) {
            return false
        }

        return processGdprWarningUrl(startPoint, uri?.encodedPath)
    }

    private fun processGdprWarningUrl(startPoint: NavigationStartPoint, encodedPath: String?) =
            if (encodedPath?.endsWith(GDPR_WARNING_URI) == true) {
                navigator.openGdprReject(startPoint)
                true
            } else {
                false
            }

    /**
     * This is a plain suffix check on the authority string, so a URI with a null authority counts
     * as not matching.
     */
    private fun isMailRuUri(uri: Uri?): Boolean = uri?.authority?.endsWith("mail.ru") == true
}
