package unnamed

import android.content.Context
import android.widget.Toast
import java.lang.ref.WeakReference
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.splash.DeepLinkExtractorInteractor

class PostAuthNavigator(
    private val authorizeRepository: AuthApi,
    private val pushRepository: PushRepository,
    private val ednaRepository: EdnaRepository,
    private val context: Context,
    private val navigator: Navigator,
    private val deepLinkExtractorInteractor: DeepLinkExtractorInteractor
) {

    /**
     * The error, API and edna state are reset even when there is no current activity. Navigation
     * and the toast happen only with an activity. A null or empty message shows no toast.
     */
    internal fun openStartPointWithToast(startPoint: ActivityNavigator, messageForToast: String? = null) {
        ErrorResolver.clearAll()
        ApiCallManager.reset()

        ednaRepository.reset()

        MambaApplication.getCurrentActivity()?.let { activity ->
            startPoint.openDeepLink(deepLinkExtractorInteractor.createDefaultStartDeepLink())
            if (!messageForToast.isNullOrEmpty()) {
                Toast.makeText(activity, messageForToast, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun newCallback(
        startPointRef: WeakReference<ActivityNavigator>,
        callback: AuthCallback?
    ): StartPointCallback {
        return StartPointCallback(startPointRef, this, callback)
    }

    /**
     * Both success and failure of the push step go on to checkAuthState, so a push error never
     * blocks the auth check.
     */
    private fun createPushCallback(
        startPointRef: WeakReference<ActivityNavigator>,
        callback: AuthCallback?
    ): PushCallback {
        return object : PushCallback {
            override fun onSuccess() {
                authorizeRepository.checkAuthState(newCallback(startPointRef, callback))
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                authorizeRepository.checkAuthState(newCallback(startPointRef, callback))
            }
        }
    }

    fun registerPushCallback(startPoint: ActivityNavigator, callback: AuthCallback?) {
        // Held weakly so the pending push callback does not keep the start point alive. If it has
        // been collected, navigation is skipped.
        val startPointHolder = WeakReference(startPoint)
        pushRepository.setPushCallback(createPushCallback(startPointHolder, callback))
    }

    fun navigateAfterAuthorization(startPoint: ActivityNavigator) {
        // The session is cleared before the start point reopens.
        authorizeRepository.clearSession()
        openStartPointWithToast(startPoint)
    }
}
