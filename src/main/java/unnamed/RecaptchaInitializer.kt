/*
 * Suspending wrapper that returns RecaptchaClientProvider.getClient's result for an application
 * and site key. It may throw RecaptchaException.
 */
package unnamed

import android.app.Application
import com.google.android.recaptcha.RecaptchaException

object RecaptchaInitializer {
    @Throws(RecaptchaException::class)
    suspend fun initializeClient(application: Application, siteKey: String): RecaptchaToken? {
        return RecaptchaClientProvider.getClient(application, siteKey)
    }
}
