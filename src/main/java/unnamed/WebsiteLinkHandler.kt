/*
 * Opens in-app screens for links to the site. handle parses the URL, checks its authority, then
 * tests the encoded path against three fragments in order. It returns true only when a screen was
 * opened.
 */
package unnamed

import android.net.Uri
import ru.lorrevio.client.navigation.Navigator

class WebsiteLinkHandler(private val navigator: Navigator) : UrlHandler {

	companion object {

		private const val PROFILE_SETTINGS_PRIVACY_GDPR_DELETE_WARNING =
			"profile/settings/privacy/gdpr-delete-warning"
		private const val APP_PRIVACY_POLICY_PATH = "app/confidentiality"
		private const val APP_AGREEMENT_POLICY_PATH = "app/agreement"
	}

	override fun handle(startPoint: ActivityNavigator, url: String): Boolean {
		val uri: Uri? = Uri.parse(url)

		return if (isSiteUri(uri)) {
			handlePath(startPoint, uri?.encodedPath)
		} else {
			false
		}
	}

	private fun isSiteUri(uri: Uri?): Boolean {
		// A null uri or authority gives false. Any authority that contains the string matches,
		// subdomains included.
		return uri?.authority?.contains("portal.example") == true
	}

	private fun handlePath(startPoint: ActivityNavigator, path: String?): Boolean {
		if (path == null) {
			return false
		}

		when {
			// Matching is by substring and the first match wins, so "/x/app/agreement/y" still
			// opens the agreement.
			path.contains(PROFILE_SETTINGS_PRIVACY_GDPR_DELETE_WARNING) -> {
				navigator.openGdprDeleteWarning(startPoint, isFromGdpr = true)
				return true
			}
			path.contains(APP_PRIVACY_POLICY_PATH) -> {
				navigator.openPrivacyPolicy(startPoint)
				return true
			}
			path.contains(APP_AGREEMENT_POLICY_PATH) -> {
				navigator.openUserAgreement(startPoint)
				return true
			}
		}

		return false
	}
}
