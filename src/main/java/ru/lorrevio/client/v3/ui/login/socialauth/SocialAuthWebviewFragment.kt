/*
 * Shows a vendor login page in a WebView and reacts to events from SocialAuthWebviewViewModel.
 * onCreate reads the arguments written by newInstance and hands them to the view model. The view
 * model then pushes URLs to load through startLoadUrl and decides on each navigation through
 * shouldOverrideUrlLoading. Its other events either finish the host with a result or go through
 * the onboarding navigation manager, depending on whether the host is an OnboardingActivity. The
 * WebView's state is saved in onSaveInstanceState and restored in onViewStateRestored.
 */
package ru.lorrevio.client.v3.ui.login.socialauth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import javax.inject.Inject
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentLoginSocialBinding
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthWebviewViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.login.OnboardingActivity
import ru.lorrevio.client.v3.ui.login.OnboardingNavigationManager
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor

class SocialAuthWebviewFragment : MvpFragment() {

    companion object {
        @JvmStatic
        val FRAGMENT_TAG: String = SocialAuthWebviewFragment::class.java.simpleName

        private const val ARG_VENDOR_URL = "ARG_VENDOR_URL"
        private const val ARG_VENDOR_SIGNUP_URL = "ARG_VENDOR_SIGNUP_URL"
        private const val ARG_VENDOR_APP = "ARG_VENDOR_APP"
        private const val ARG_FOR_SIGNUP = "ARG_FOR_SIGNUP"

        /**
         * Nullable signup url and app are stored as null entries. onCreate reads them back with
         * the same keys.
         */
        fun newInstance(url: String, signUpUrl: String?, app: String?, forSignup: Boolean) =
            SocialAuthWebviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VENDOR_URL, url)
                    putString(ARG_VENDOR_SIGNUP_URL, signUpUrl)
                    putString(ARG_VENDOR_APP, app)
                    putBoolean(ARG_FOR_SIGNUP, forSignup)
                }
            }
    }

    /**
     * Lazy, so the view model is obtained on first use in onCreate, once the fragment is attached.
     */
    private val viewModel by lazy {
        extractViewModel(SocialAuthWebviewViewModel::class.java)
    }

    lateinit var noticeInteractor: NoticeInteractor

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the callbacks reach the
     * WebView through binding?.
     */
    private var binding: FragmentLoginSocialBinding? = null

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var restartAfterSuccessInteractor: RestartAfterAuthInteractor

    override fun bindPresenterWithLifecycle() {
        // NOP
    }

    override fun unbindPresenterFromLifecycle() {
        // NOP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = arguments?.getString(ARG_VENDOR_URL)
        // A null or empty url pops the back stack and returns before initIfNeed, so the view model
        // never receives a URL.
        if (url.isNullOrEmpty()) {
            navigationManager?.popBackStack()

            return
        }

        val signupurl = arguments?.getString(ARG_VENDOR_SIGNUP_URL)
        val app = arguments?.getString(ARG_VENDOR_APP)
        val forSignUp = arguments?.getBoolean(ARG_FOR_SIGNUP) ?: false
        // Runs on every onCreate, including after recreation, with the same arguments.
        viewModel.initIfNeed(url, signupurl, app, forSignUp)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginSocialBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView's history in the fragment's saved state; onViewStateRestored puts it
        // back.
        binding?.webviewMamba?.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            val webSettings: WebSettings = webviewMamba.settings
            webSettings.javaScriptEnabled = true

            // These calls run before onViewStateRestored, so any saved state restored there
            // replaces the cleared history.
            webviewMamba.clearFormData()
            webviewMamba.clearHistory()

            // Assigns the fragment's own private client declared below, which routes every
            // navigation to the view model.
            webviewMamba.webViewClient = webViewClient

            viewModel.startLoadUrl.observe(asLifecycle()) {
                webviewMamba.loadUrl(it)
            }
        }

        // Outside an OnboardingActivity, the fragment returns RESULT_OK with the auth vendor and
        // finishes the host. Inside one, it removes this screen and opens registration with that
        // vendor.
        viewModel.closeAndNavigateFinishRegistration.observe(asLifecycle()) {
            if (null == navigationManager) {
                // Navigator holds no finish-registration opener: the caller opens that step itself from
                // the RESULT_OK below (RegistrationCascadeRootFragment, request 10069).
                val intent = Intent()
                intent.putExtra(SocialAuthWebViewActivity.RESULT_AUTH_VENDOR, viewModel.lastAuthVendor)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            } else {
                navigationManager?.popBackStack()
                navigationManager?.openRegistration(true, viewModel.lastAuthVendor)
            }
        }

        viewModel.showError.observe(asLifecycle()) {
            // Shows the same fixed title and message for every error event; the event's value is
            // ignored.
            noticeInteractor.showResourceNotice(requireActivity(), R.string.error_title, R.string.payment_error_occurred_message)
        }

        // Without the onboarding manager, closing is handled as a successful auth; with it, only
        // this screen is popped.
        viewModel.close.observe(asLifecycle()) {
            if (null == navigationManager) {
                restartAfterSuccessInteractor.onSuccessAuth(this)
            } else {
                navigationManager?.popBackStack()
            }
        }

        viewModel.loginSuccess.observe(asLifecycle()) {
            restartAfterSuccessInteractor.onSuccessAuth(this)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (null != savedInstanceState) {
            binding?.webviewMamba?.restoreState(savedInstanceState)
        }
    }

    /**
     * Returning true from shouldOverrideUrlLoading means the WebView does not load the URL itself,
     * so the view model alone decides which pages open.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return viewModel.shouldOverrideUrlLoading(url)
        }
    }

    /**
     * Null whenever the host activity is not an OnboardingActivity. The event handlers branch on
     * this to choose between finishing with a result and onboarding navigation.
     */
    private val navigationManager: OnboardingNavigationManager?
        get() = (activity as? OnboardingActivity)?.navigationManager
}
