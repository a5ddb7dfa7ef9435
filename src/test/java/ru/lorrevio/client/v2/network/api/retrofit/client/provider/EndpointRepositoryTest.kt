/*
 * Checks that EndpointRepository derives its endpoint URLs and SSL flag from the current endpoint
 * mode, and that it writes the mode and numbered host choices back into AppSettings. The test
 * drives the repository only through its setters. It reads the results both from the repository
 * and from a fake settings object that records what was written. Order matters: each assertion
 * depends on the mode, www number and LAN host set by the steps before it.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.provider

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.R
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v3.ui.onboarding.AuthMethod
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.AppSettings
import unnamed.RegistrationData

@RunWith(RobolectricTestRunner::class)
class EndpointRepositoryTest {

    /**
     * In-memory AppSettings for the repository: every member is a fixed default or a plain var,
     * and only setLaunchCount keeps what it is given, in savedLaunchCount, so the test can see
     * what the repository wrote through it.
     */
    private class Settings : AppSettings {
        override var endpointMode = EndpointMode.PRODUCTION
        override var lanTestHost = ""
        override var ednaHost = ""
        override var deviceId = ""
        override var isPushEnabled = false
        override val crashCount = 3
        override val developerLevel = 0
        override val deviceModel = ""
        override var region = ""
        override val retryCount = 0
        override val maxRetries = 0
        override val sessionDuration = 0L
        override var eventCollectorToken = ""
        override var lastEventCollectorSendTime = 0L
        override var lastEventCollectorTokenUpdateTime = 0L
        override var onboardingState: AuthMethod? = null
        override val testCases = emptyList<ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider.TestCase>()
        var savedLaunchCount = 0
        override fun setLaunchCount(value: Int) { savedLaunchCount = value }
        override fun setOnboardingScreen(screen: ScreenType) {}
        override fun setPhotoCount(value: Int) {}
        override fun setRetryLimit(value: Int) {}
        override fun setTutorialShown(value: Boolean) {}
        override fun setLastAdShownTime(value: Long) {}
        override fun setLastSeenTime(value: Long) {}
        override fun isRateDone() = false
        override fun setRateDone(done: Boolean) {}
        override fun getRegistrationData(): RegistrationData? = null
        override fun setRegistrationData(value: RegistrationData?) {}
        override fun isVerificationRequired() = false
        override fun getRegSuccessVariant() = 0
        override fun setDebugInfo(info: String) {}
        override fun resetSession() {}
        /**
         * Answers every setting with the first variant of its group.
         */
        override fun getDeveloperSettingVariant(setting: DeveloperSetting) = setting.variantsGroup.variants.first()
        override fun setDeveloperSettingVariant(setting: DeveloperSetting, value: DeveloperSettingVariant) {}
    }

    @Test
    fun switchingEndpointModeRebuildsEndpointsAndPersistsIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val platform = context.getString(R.string.platform_id)
        val settings = Settings()
        // Built with the fake in PRODUCTION mode, the repository starts out on the https
        // production endpoints with the SSL check on, and the api5 path also carries the resource
        // platform id.
        val repository = EndpointRepository(context, settings)

        assertTrue(repository.isNeedSslCheck)
        assertEquals("https://android.backend.example/v6/", repository.api6Endpoint)
        assertEquals("https://android.backend.example/v5.$platform.242.3/", repository.api5Endpoint)

        // Assigning the mode stores it in settings and switches to plain http with no SSL check;
        // with lanTestHost still empty, the LAN URLs use the numbered www host, 3 at this point.
        repository.currentEndpointMode = EndpointMode.LAN_TEST
        assertEquals(EndpointMode.LAN_TEST, settings.endpointMode)
        assertFalse(repository.isNeedSslCheck)
        assertEquals("http://android.backend.www3.lan.example/graphql/", repository.graphqlEndpoint)

        // Setting the www number reaches settings through setLaunchCount and moves baseDomain to
        // the www7 host.
        repository.currentWww = 7
        assertEquals(7, settings.savedLaunchCount)
        assertEquals("http://android.backend.www7.lan.example", repository.baseDomain)

        // Assigning the same mode again after changing lanTestHost rebuilds the endpoints, and the
        // given host then takes the place of the numbered www host.
        settings.lanTestHost = "backend.test:8080"
        repository.currentEndpointMode = EndpointMode.LAN_TEST
        assertEquals("http://backend.test:8080/v6/", repository.api6Endpoint)
    }
}
