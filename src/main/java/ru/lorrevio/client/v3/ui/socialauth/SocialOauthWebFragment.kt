/*
 * Shows an OAuth vendor's authorization page in a WebView and returns the outcome under
 * RequestKeys.socialOauth. onCreate copies the vendor, state and vendor app from the arguments
 * into SocialAuthViewModel. onCreateView loads the auth URL in a WebView whose client asks the
 * view model about each URL it is about to load. onViewCreated observes the view model's result:
 * each delivered SocialAuthResult closes the screen and is posted back, while the back key closes
 * it with Cancelled. SocialOauthArgs defines the bundle keys, and SocialOauthScreen fills them and
 * maps the screen to a NavigationUri.
 */
package ru.lorrevio.client.v3.ui.socialauth

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.BundleProperty as BundleDelegate
import unnamed.FragmentComposeView
import unnamed.FragmentResults
import unnamed.RequestKeys
import unnamed.getSerializableCompat
import unnamed.SocialAuthViewModel
import unnamed.StringBundleDelegate
import unnamed.SupportNavigationTarget

class SocialOauthWebFragment : BaseNavigationFragment() {

    /**
     * Created on first access, which is the storeAuthParams call in onCreate, and reused by the
     * WebView client and the result observer.
     */
    private val viewModel: SocialAuthViewModel by lazy { createViewModel() }

    @Composable
    private fun WebContent(url: String) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // This spacer and the bottom one take the status-bar and navigation-bar heights,
            // keeping the WebView clear of the system bars.
            Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))

            // Intercepts system back so that leaving the page always posts Cancelled instead of
            // closing with no result.
            BackHandler {
                finishWithCancel()
            }

            // The factory builds and loads the WebView when the AndroidView first enters
            // composition; weight(1f) gives it all the height left between the two spacers.
            AndroidView(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                factory = { context -> createWebView(url, context) }
            )

            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // Returning true tells the WebView that the host handled the URL and it must not load
            // it, so the view model decides which redirects are consumed.
            return viewModel.handleRedirectUrl(url)
        }
    }

    /**
     * Navigates back first and then posts the result; finishWithCancel uses the same order with
     * Cancelled.
     */
    private fun handleResult(result: SocialAuthResult) {
        navigationHostRouter?.backOrFinish()
        FragmentResults.setResult(this, RequestKeys.socialOauth, result.toBundle())
    }

    private fun finishWithCancel() {
        navigationHostRouter?.backOrFinish()
        FragmentResults.setResult(this, RequestKeys.socialOauth, SocialAuthResult.Cancelled.toBundle())
    }

    private fun createWebView(url: String, context: Context): FrameLayout {
        val webViewContainer = FrameLayout(context)
        val webView = WebView(context)
        webView.clearFormData()
        webView.clearHistory()
        // Installing this client sends every navigation in the page through handleRedirectUrl
        // before the WebView loads it.
        webView.webViewClient = webViewClient
        webView.settings.javaScriptEnabled = true

        webView.loadUrl(url)

        webViewContainer.addView(webView)

        return webViewContainer
    }

    private fun createViewModel(): SocialAuthViewModel {
        return extractViewModel(SocialAuthViewModel::class.java)
    }

    /**
     * Edge-to-edge is used only outside the onboarding design; the onboarding design instead gets
     * the LIGHT theme in onCreateView.
     */
    override fun isEdgeToEdge() = !with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        val authVendor: AuthVendor? = with(SocialOauthArgs) { args.authVendor }

        // Without a vendor the screen leaves before storing any params and posts no result, unlike
        // the cancel and result paths.
        if (authVendor == null) {
            navigationHostRouter?.backOrFinish()
            return
        }

        with(SocialOauthArgs) {
            viewModel.storeAuthParams(
                args.authState,
                args.vendorApp,
                authVendor
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val url = with(SocialOauthArgs) { requireArguments().authUrl }

        val useOnboardingDesign = with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }
        val theme = when (useOnboardingDesign) {
            true -> MambaThemeType.LIGHT
            false -> null
        }
        return FragmentComposeView.createComposeView(this, theme) {
            WebContent(url)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so results stop arriving once the view is destroyed, even
        // while the fragment itself remains.
        viewModel.getAuthResult().observe(viewLifecycleOwner) { it: SocialAuthResult ->
            handleResult(it)
        }
    }

    object SocialOauthArgs {
        /**
         * A custom delegate, because AuthVendor is stored as a Serializable rather than through a
         * typed bundle accessor.
         */
        var Bundle.authVendor: AuthVendor? by object : BundleDelegate<AuthVendor?> {
            private lateinit var name: String

            // Runs once when the property is bound, so the key is fixed before any getValue or
            // setValue call.
            override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleDelegate<AuthVendor?> {
                // The bundle key is the owner's canonical class name joined with the property name
                val owner = (property as? CallableReference)?.owner
                // For example, an owner class with canonical name a.B gives the key
                // "a.B::authVendor"; with no KClass owner the key is just "authVendor".
                val ownerName = if (owner is KClass<*>) owner.java.canonicalName else null
                name = if (ownerName != null) "$ownerName::${property.name}" else property.name
                return this
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): AuthVendor? {
                return getSerializableCompat((thisRef as Bundle), name, AuthVendor::class.java)
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: AuthVendor?) {
                // A null value writes nothing, so the key stays absent instead of being stored as
                // null.
                if (value != null) {
                    (thisRef as Bundle).putSerializable(name, value as Serializable)
                }
            }
        }
        /**
         * The three string arguments use StringBundleDelegate, while the vendor uses the custom
         * delegate above.
         */
        var Bundle.authState: String by StringBundleDelegate(null, null, "")
        var Bundle.authUrl: String by StringBundleDelegate(null, null, "")
        var Bundle.vendorApp: String by StringBundleDelegate(null, null, "")
    }

    class SocialOauthScreen(
        private val authState: String,
        private val authUrl: String,
        private val authVendor: AuthVendor,
        private val vendorApp: String,
        val useOnboardingDesign: Boolean
    ) : SupportNavigationTarget() {
        override fun instantiateFragment() = SocialOauthWebFragment()

        /**
         * Writes all four SocialOauthArgs values plus the onboarding flag that isEdgeToEdge and
         * onCreateView read.
         */
        override fun createArguments(): Bundle {
            val bundle = Bundle()
            with(SocialOauthArgs) {
                bundle.authState = this@SocialOauthScreen.authState
                bundle.authUrl = this@SocialOauthScreen.authUrl
                bundle.vendorApp = this@SocialOauthScreen.vendorApp
                bundle.authVendor = this@SocialOauthScreen.authVendor
            }
            with(BundleArgs) {
                bundle.bndlUseOnboardingDesign = this@SocialOauthScreen.useOnboardingDesign
            }
            return bundle
        }

        /**
         * The URI carries the four auth values but not useOnboardingDesign.
         */
        override fun toNavigationUri(): NavigationUri.SocialOauth {
            return NavigationUri.SocialOauth(
                authState,
                authUrl,
                authVendor,
                vendorApp
            )
        }
    }
}
