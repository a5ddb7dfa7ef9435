/*
 * Shows the sign-in screen: it reads a login and password, shakes whichever field is empty, and
 * otherwise hands both to LoginViewModel. The view model answers through observed events for
 * success, saving or filling credentials, errors, progress and a fingerprint prompt. onCreate
 * subscribes the biometric presenter, and onViewCreated binds the views, attaches the listeners,
 * calls initIfNeed and only then registers the observers. Both the credential path and the
 * biometric path end in onLoginSuccess, which restarts after authentication and may show an app
 * update notice.
 */
package ru.lorrevio.client.v3.ui.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ToggleButton
import java.util.Locale
import ru.mail.love.R
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.ui.presenter.BiometricAuthPresenter
import ru.lorrevio.client.ui.widget.holo.RestorePasswordTextView
import ru.lorrevio.client.ui.widget.progress.ProgressButton
import ru.lorrevio.client.v3.mvp.login.model.LoginViewModel
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.login.socialauth.SocialAuthorizationFragment
import ru.lorrevio.client.v3.ui.registration.RegistrationCascadeActivity
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.BottomMenuItem
import unnamed.BrandHelper
import unnamed.KeyboardUtils
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor

class LoginFragment : MvpFragment() {
    /**
     * These four fields must be set before onCreate runs, since onCreate uses
     * biometricAuthPresenter and analyticsManager; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var restartAfterAuthInteractor: RestartAfterAuthInteractor

    lateinit var analyticsManager: AnalyticsManager

    lateinit var noticeInteractor: NoticeInteractor

    lateinit var biometricAuthPresenter: BiometricAuthPresenter

    lateinit var navigator: Navigator

    /**
     * Lazy, so the view model is looked up on first use, whether that is onSaveInstanceState,
     * onViewCreated or a login attempt.
     */
    private val viewModel by lazy { extractViewModel(LoginViewModel::class.java) }

    /**
     * Assigned in onViewCreated; every listener and observer below reads them, so none may fire
     * before the view exists.
     */
    private lateinit var signInBtn: ProgressButton
    private lateinit var passwordEdit: EditText
    private lateinit var loginEdit: EditText

    /**
     * Loaded on the first login attempt and reused for every later shake.
     */
    private var shake: Animation? = null


    /**
     * Both values are trimmed, so "  " counts as empty. The login is checked first: with both
     * fields blank only the login field shakes, and the view model is called only when both are
     * non-empty.
     */
    private fun doLogin(context: Context) {
        val login = loginEdit.text.toString().trim()
        val password = passwordEdit.text.toString().trim()

        if (shake == null) shake = AnimationUtils.loadAnimation(context, R.anim.shake)

        when {
            login.isEmpty() -> loginEdit.startAnimation(shake)

            password.isEmpty() -> passwordEdit.startAnimation(shake)

            else -> viewModel.login(login, password)
        }
    }

    /**
     * Null when the host activity is of another type.
     */
    private fun getCascadeNavigatorManager() = (activity as? RegistrationCascadeActivity)?.navigationManager

    private fun getOnboardingNavigationManager() = (activity as? OnboardingActivity)?.navigationManager

    private fun onLoginSuccess(activity: Activity) {
        restartAfterAuthInteractor.onSuccessAuth(this)
        viewModel.tryToShowAppUpdateNotice()
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)

        toolbar?.apply {
            setTitle(R.string.sign_in)
            setNavigationIcon(R.drawable.universal_ic_close_blue)
            setNavigationOnClickListener {
                // With a cascade host, navigateBack returning false finishes the activity; with an
                // onboarding host, popBackStack returning false does. With neither host both sides
                // are null, null == false is false, and nothing happens.
                if (getCascadeNavigatorManager()?.navigateBack() == false ||
                    getOnboardingNavigationManager()?.popBackStack() == false)
                        requireActivity().finish()
            }
        }
    }

    override fun bindPresenterWithLifecycle() {

    }

    override fun unbindPresenterFromLifecycle() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biometricAuthPresenter.subscribe(this)
        // A null bundle means a fresh creation, so the screen-open event is not sent again after
        // recreation.
        if (savedInstanceState == null) {
            analyticsManager.sendOpenScreenEvent("Authorisation")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved bundle comes back to the view model through initIfNeed in onViewCreated.
        viewModel.saveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutDir = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        val isRTL = layoutDir == View.LAYOUT_DIRECTION_LTR

        passwordEdit = view.findViewById(R.id.edit_password)
        loginEdit = view.findViewById(R.id.edit_login)
        signInBtn = view.findViewById(R.id.btn_signin)

        // Left-to-right locales align the inputs to the start, all others to the right
        if (isRTL) {
            loginEdit.gravity = Gravity.START
            passwordEdit.gravity = Gravity.START
        } else {
            loginEdit.gravity = Gravity.RIGHT
            passwordEdit.gravity = Gravity.RIGHT
        }

        val passwordVisibilityButton = view.findViewById<ToggleButton>(R.id.show_password_button)
        val forgotPassword = view.findViewById<RestorePasswordTextView>(R.id.restore_password)
        val supportButton = view.findViewById<Button>(R.id.support_btn)

        val socialFragment = childFragmentManager.findFragmentById(R.id.social_container)

        // After recreation the child fragment manager restores the social fragment itself, so it
        // is added only when absent to avoid a second copy.
        if (socialFragment == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.social_container,
                                SocialAuthorizationFragment.newInstance(true, false))
                    .commit()
        }

        initToolbar(view)

        // The listener returns true for every action, so all IME actions are consumed, but only
        // Done hides the keyboard and attempts a login.
        passwordEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideKeyboard(requireContext(), passwordEdit.windowToken)
                doLogin(requireContext())
            }
            true
        }

        signInBtn.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireContext(), passwordEdit.windowToken)
            doLogin(requireContext())
        }

        loginEdit.setOnClickListener {
            // The view model decides whether stored credentials were already requested; the cast
            // assumes the host is an MvpActivity.
            viewModel.requestCredentialsIfNotYet(requireActivity() as MvpActivity)
        }

        passwordVisibilityButton?.setOnCheckedChangeListener { _, visible ->
            val selection = passwordEdit.selectionStart

            val typeface = passwordEdit.typeface
            passwordEdit.inputType = if (visible) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            passwordEdit.setSelection(selection)
            passwordEdit.typeface = typeface
        }

        forgotPassword?.setOnClickListener {
            // The primary brand opens recovery inside the app. Other brands open the recovery URL
            // in an external app and fall back to an in-app web view when no activity can handle
            // ACTION_VIEW.
            if (BrandHelper.isPrimaryBrand()) {
                navigator.openPasswordRecovery(this)
            } else {

                val uri = Uri.parse(getString(R.string.recovery_url))
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    navigator.openWebView(this as NavigationStartPoint, uri.toString())
                }
            }
        }

        supportButton?.setOnClickListener {
            navigator.openSupport(this, true)
        }

        // Called before the observers are registered, so the view model is initialised, or
        // restored from the bundle, before any event reaches this fragment.
        viewModel.initIfNeed(true, savedInstanceState, this)
        viewModel.loginSuccess.observe(viewLifecycleOwner, { onLoginSuccess(requireActivity()) })
        viewModel.requestSaveCredentials.observe(viewLifecycleOwner, {
            viewModel.saveCredentialsToSmartlock(requireActivity() as MvpActivity)
        })
        viewModel.updateLoginPassword.observe(viewLifecycleOwner, {
            loginEdit.setText(it.first)
            passwordEdit.setText(it.second)
        })
        viewModel.showLoginFailedMessage.observe(viewLifecycleOwner, {
            // A message from the view model is shown as is; a null message falls back to a
            // resource text.
            if (it != null) {
                noticeInteractor.showTitledNotice(requireActivity(), R.string.error_title, it)
            } else {
                noticeInteractor.showResourceNotice(requireActivity(), R.string.error_title, R.string.payment_error_occurred_message)
            }
        })
        viewModel.credentialsAuthInProgress.observe(viewLifecycleOwner, {
            // Null is ignored. True disables the button and shows its progress indicator, and
            // false reverses both, so a second tap cannot start another login while one is
            // running.
            if (it != null) {
                signInBtn.isEnabled = !it
                signInBtn.progressVisible = it
            }
        })
        viewModel.navigateFinishRegistration.observe(viewLifecycleOwner, {
            getOnboardingNavigationManager()?.openRegistration(true, null)
        })

        viewModel.showFingerprintDialog.observe(viewLifecycleOwner, { biometricAuthPresenter.authenticate() })

        val biometricViewModel = biometricAuthPresenter.finishEvent
        // A finished biometric authentication takes the same success path as a credential login.
        biometricViewModel.observe(viewLifecycleOwner, { onLoginSuccess(requireActivity()) })
    }

    /** The login screen as the onboarding navigation opens it; the fragment reads no arguments. */
    class Screen : BottomMenuItem() {
        override fun instantiateFragment(): LoginFragment = LoginFragment()
    }

    companion object {

        /**
         * Like Screen, returns a fresh instance that carries no arguments.
         */
        fun create(): LoginFragment
                = LoginFragment()
    }

}
