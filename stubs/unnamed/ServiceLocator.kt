// Stand-in for the VK kit's service locator (the sign-in kit's and mini-app browser's registry of the
// host app's bridges; the kit's sign-in service and host are not rebuilt). It hands out the VK API
// stand-ins (requests fail, as there is no VK API server), the UI router stand-in (shows no dialog,
// denies data requests), a sign-in bridge with no account signed in, and the host's theme (the app's
// single theme), the ad pixel API stand-in, the host's calls (none; joining is declined), and the account
// passport and sign-in session (no access token, as no account is signed in), and the holder of the token
// that a sign-in in progress makes its requests with.
package unnamed

import android.content.Context
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.vk.core.ui.image.GlideImageController
import com.vk.superapp.api.contract.AdsApi
import com.vk.core.ui.image.VKImageController
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.js.features.CallCallback

/** Where the sign-in kit's and the mini-app browser's code finds the services it calls. */
object ServiceLocator {
    private val superappApi = SuperappApi()
    private val views = Views()
    private val uiRouter = SuperappUiRouter()
    private val api = Api()
    private val auth = SuperappAuthBridge()

    fun superappApi(): SuperappApi = superappApi

    /** The host app's UI that the browser's commands show their dialogs in. */
    fun uiRouter(): SuperappUiRouterBridge = uiRouter

    /** The VK API methods that the browser's commands call. */
    fun api(): Api = api

    /** The VK API methods that the sign-in kit's screens call. */
    fun getApiProvider(): Api = api

    /** The host app's sign-in bridge: which VK account the kit acts for. */
    fun auth(): SuperappAuthBridge = auth

    /** Told when a mini app joined the user to a community; the host that would refresh its lists is absent. */
    fun onGroupJoined() {
    }

    class Api {
        val account = SuperappAccountApi()
        val groups = SuperappGroupsApi()
        val messages = SuperappMessagesApi()
        val email = SuperappEmailApi()
        fun getEmailApi(): SuperappEmailApi = email
        val ads: AdsApi = SuperappAdsApi()
        val identity = SuperappIdentityApi()
        val database = SuperappDatabaseApi()
        private val personalDiscount = SuperappPersonalDiscountApi()
        fun personalDiscountApi(): SuperappPersonalDiscountApi = personalDiscount
    }

    private val themeProvider = ThemeProvider()

    /** The host app's theme that the kit's screens take. */
    fun getThemeProvider(): ThemeProvider = themeProvider

    /** The app has a single theme. */
    fun getCurrentTheme(): ThemeProvider.Theme = ThemeProvider.Theme.APP

    class ThemeProvider {
        enum class Theme { APP }

        /** The style of [theme]: the app's own theme. */
        fun getThemeResId(theme: ThemeProvider.Theme): Int = ru.lorrevio.client.R.style.AppTheme
    }

    private val themeBridge = ThemeBridge()

    /** The host's theme as the kit's views ask about it. */
    fun themeBridge(): ThemeBridge = themeBridge

    /** The app's single theme (AppTheme, on a light Material theme) is not a dark one. */
    class ThemeBridge {
        fun isDarkTheme(): Boolean = false
    }

    private val calls = Calls()

    /** The host's calls that mini apps may start and join. */
    fun getCalls(): Calls = calls

    /**
     * The host's calls: this app runs no calls for mini apps, so none is running or active, and a
     * request to join one is declined (the UI router shows no dialog to ask the user in).
     */
    class Calls {
        fun isInCall(): Boolean = false

        fun isActive(appId: Long): Boolean = false

        fun requestJoin(onAllowed: () -> Unit, onDenied: () -> Unit) {
            onDenied()
        }

        fun joinByLink(appId: Long, joinLink: String, callback: CallCallback) {
            callback.onError()
        }

        fun joinCall(context: Context) {
        }
    }

    private val payClient = TokenizationClient()

    /** VK Pay's client of the device wallet (the stand-in: no wallet, no card added). */
    fun payClient(): TokenizationClient = payClient

    private val tracker = Tracker()

    /** The host's install tracker that mini apps ask for its id. */
    fun tracker(): Tracker = tracker

    /** The app runs no install tracker for the kit, so there is no tracker id to give. */
    class Tracker {
        fun requestTrackerId(context: Context): Single<String> = Single.error(IllegalStateException("No tracker"))
    }

    private val browserBridge = BrowserBridge()

    /** The host's in-app browser that links open in. */
    fun getBrowserBridge(): BrowserBridge = browserBridge

    /** The host app has no in-app browser for the kit: it opens no link, so links go to the device's browser. */
    class BrowserBridge {
        fun openUrl(context: Context, url: String): Boolean = false
    }

    /** The kit's services are made with the locator, so they are always set up. */
    fun ensureInitialized() {
    }

    private val featureSettings = FeatureSettings()

    /** The host's feature switches of the kit. */
    fun featureSettings(): FeatureSettings = featureSettings

    /** The host switches on none of the kit's features. */
    class FeatureSettings

    private val advertisement = Advertisement()

    /** The kit's ad services (an ad service, not rebuilt). */
    fun advertisement(): Advertisement = advertisement

    class Advertisement {
        val waterfall = Waterfall()
    }

    /** The order of ad networks that ads are asked from: there is no ad network, so it only keeps its settings. */
    class Waterfall {
        val bannerAd = BannerAd()

        fun release() {
            bannerAd.setAppId(null)
            bannerAd.setAdConfig(null)
            bannerAd.setWaterfallConfig(null)
        }

        class BannerAd {
            private var appId: Long? = null
            private var adConfig: com.vk.superapp.api.dto.app.WebAdConfig? = null
            private var waterfallConfig: com.vk.superapp.api.dto.app.WebAdConfig? = null

            fun setAppId(appId: Long?) {
                this.appId = appId
            }

            fun setAdConfig(adConfig: com.vk.superapp.api.dto.app.WebAdConfig?) {
                this.adConfig = adConfig
            }

            fun setWaterfallConfig(config: com.vk.superapp.api.dto.app.WebAdConfig?) {
                waterfallConfig = config
            }
        }
    }

    private val locationProvider = LocationProvider()

    /** The host's device location for the kit. */
    fun locationProvider(): LocationProvider = locationProvider

    /** The host hands the kit no location: it gives the empty location placeholder. */
    class LocationProvider {
        fun getLocation(context: Context, timeoutMs: Long): io.reactivex.rxjava3.core.Single<android.location.Location> =
            io.reactivex.rxjava3.core.Single.just(com.vk.location.common.LocationCommon.emptyLocation())
    }

    private val configProvider = ConfigProvider()

    /** The kit's remote settings. */
    fun configProvider(): ConfigProvider = configProvider

    class ConfigProvider {
        private val config = Config()

        fun getConfig(): Config = config

        /** No remote settings are loaded: there are no ad settings. */
        class Config {
            fun getAdsSettings(): com.vk.superapp.api.dto.app.WebAdConfig? = null
        }
    }

    private val linkHandler = LinkHandler()

    /** The host's handler of the links that a mini app opens. */
    fun getLinkHandler(): LinkHandler = linkHandler

    /** The host hands in no handler of its own: links go to the kit's default handler. */
    class LinkHandler {
        private val handler = com.vk.superapp.browser.links.DefaultSuperappLinksHandler()
        private val disposables = CompositeDisposable()

        /** False when nothing could open [url]. */
        fun openLink(context: Context, url: String): Boolean = handler.handleLink(context, url, disposables)
    }

    private val appConfig = AppConfig()

    /** The host's settings of the kit's mini apps. */
    fun getAppConfig(): AppConfig = appConfig

    class AppConfig {
        private val settings = Settings()

        fun getSettings(): Settings = settings

        /** The host configures no VK Pay address (VK Pay, a payment service, is not rebuilt). */
        class Settings {
            fun getVkPayUrl(): String = ""
        }
    }

    private val linkOpener = LinkOpener()

    /** The host's opener of the links that leave the kit (a sign-in page on the web). */
    fun linkOpener(): LinkOpener = linkOpener

    /** The host hands in no opener of its own, so a link opens in the device's browser. */
    class LinkOpener {
        fun openUrl(context: Context, uri: android.net.Uri) {
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, uri))
        }
    }

    private val imageBridge = ImageBridge()

    /** The host's image loading that the kit's views show pictures with. */
    fun imageBridge(): ImageBridge = imageBridge

    class ImageBridge {
        fun imageControllerFactory(): VKImageController.Factory = GlideImageController.factory
    }

    private val authManager = AuthManager()

    /** The kit's sign-in session of the host's VK account. */
    fun getAuthManager(): AuthManager = authManager

    /** No VK account is signed in (see [SuperappAuthBridge]), so the session has no token. */
    class AuthManager {
        fun getSession(): Session = Session(null)

        class Session(private val token: String?) {
            fun getToken(): String? = token
        }
    }

    private val authTokenHolder = AuthTokenHolder()

    /** The token that the kit's API requests of a sign-in in progress are made with. */
    fun getAuthTokenHolder(): AuthTokenHolder = authTokenHolder

    class AuthTokenHolder {
        var token: String? = null
            private set

        fun setToken(token: String?) {
            this.token = token
        }
    }

    private val passport = Passport()

    /** The host's account passport: the signed-in VK account's token. */
    fun passport(): Passport = passport

    /** No VK account is signed in (see [SuperappAuthBridge]), so there is no access token. */
    class Passport {
        fun getTokenInfo(): TokenInfo = TokenInfo(null)

        class TokenInfo(val accessToken: String?)
    }

    /** The kit's view services. */
    fun get(): Views = views

    class Views {
        fun viewImageFactory(): VKImageController.Factory = GlideImageController.factory
    }
}
