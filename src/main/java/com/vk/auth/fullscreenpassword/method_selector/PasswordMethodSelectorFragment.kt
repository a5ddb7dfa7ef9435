/*
 * Runs the full-screen password step of login: the user types a password, can ask for a reset, and
 * can open a chooser of other verification methods. Clicks, text edits and the chooser's callbacks
 * are all passed to the presenter. The presenter calls back through the MethodSelectorView methods
 * to show errors, lock buttons, fill the subtitle or close the screen. onViewCreated binds every
 * view before calling presenter.attachView. onDestroyView undoes the insets registration and the
 * text watcher.
 */
package com.vk.auth.fullscreenpassword.method_selector

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.vk.auth.base.LandingFragment
import com.vk.auth.common.R
import com.vk.auth.fullscreenpassword.FullscreenPasswordData
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.utils.AuthUtils
import com.vk.auth.verification.method_selection.impl.VerificationMethodSelectorImpl
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.core.extensions.hide
import com.vk.core.extensions.show
import com.vk.core.ui.design.palette.R.attr
import com.vk.stat.sak.scheme.SchemeStatSak
import unnamed.ColorResolver
import unnamed.ImeInsetsHelper
import unnamed.InsetsManager
import unnamed.MethodSelectorArgs
import unnamed.MethodSelectorCallbacks
import unnamed.MethodSelectorPresenter
import unnamed.MethodSelectorRouter
import unnamed.MethodSelectorView

internal open class PasswordMethodSelectorFragment :
    LandingFragment<MethodSelectorPresenter>(),
    MethodSelectorView {

    /**
     * Created and registered with InsetsManager in onViewCreated, and unregistered in
     * onDestroyView. The safe call there skips the step if onViewCreated never got this far.
     */
    private var insetsHelper: ImeInsetsHelper? = null

    private val methodSelectorRouter: MethodSelectorRouter = VerificationMethodSelectorImpl()
    /**
     * These lateinit views are bound only in onViewCreated. A presenter callback that arrives
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var rootContainer: View
    private lateinit var subtitle: TextView
    private lateinit var passwordContainer: VkAuthPasswordView
    private lateinit var passwordView: EditText
    private lateinit var errorView: TextView
    private lateinit var verifyByPhone: View

    /**
     * Passed to the method chooser. A picked method goes to presenter.onMethodSelected, and going
     * back from the chooser opens the primary-factor restore flow.
     */
    private val methodCallbacks = MethodSelectorCallbacks(
        onMethodSelected = { presenter.onMethodSelected(it) },
        onBackClickCallback = { presenter.openPrimaryFactorChoice() }
    )

    /**
     * Only afterTextChanged acts: each edit sends the whole text to the presenter, which stores it
     * and re-checks the error and button state. Text set through setPassword also passes through
     * here, because the watcher is attached by then.
     */
    private val passwordWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            presenter.setPassword(s.toString())
        }
    }

    private fun onForgetPasswordClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.openForgotPassword()
    }

    private fun onVerifyByPhoneClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.openMethodSelector()
    }

    private fun onContinueClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.login()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = makeScrollable(inflater, null, R.layout.vk_auth_fullscreen_password)

    /**
     * presenter.attachView is the last step because it calls straight back into this view
     * (subtitle, prefilled password, button lock) and needs every lateinit field to be bound
     * already.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootContainer = view.findViewById(R.id.fullscreen_password_root_contrainer)
        subtitle = view.findViewById(R.id.sub_title)
        passwordContainer = view.findViewById(R.id.password_container)

        val forgetPasswordView = view.findViewById<TextView>(R.id.fullscreen_password_forget_password)
        forgetPasswordView.setOnClickListener(::onForgetPasswordClick)

        passwordView = view.findViewById(R.id.vk_password)
        passwordView.addTextChangedListener(passwordWatcher)

        errorView = view.findViewById(R.id.error_message)

        verifyByPhone = view.findViewById(R.id.verify_by_phone)
        verifyByPhone.setOnClickListener(::onVerifyByPhoneClick)

        // The continue button comes from the base class and may be null. In that case its click
        // handler and enabled state are skipped here and in the lock methods.
        val continueButton = getContinueButton()
        continueButton?.setOnClickListener(::onContinueClick)

        // The instance is kept so onDestroyView can unregister exactly the helper that was
        // registered.
        insetsHelper = ImeInsetsHelper(rootContainer).also(InsetsManager::register)

        AuthUtils.preparePasswordField(passwordView)

        presenter.attachView(this)
    }

    /**
     * The watcher is removed before super, so the old EditText stops sending text to the presenter
     * once the view is gone.
     */
    override fun onDestroyView() {
        insetsHelper?.let(InsetsManager::unregister)
        passwordView.removeTextChangedListener(passwordWatcher)
        super.onDestroyView()
    }

    /**
     * Reads the parcelable under the key that createArgs writes. If the entry is missing,
     * passwordData is null and the presenter closes the screen. requireArguments throws if the
     * fragment has no arguments bundle.
     */
    override fun createPresenter(savedInstanceState: Bundle?): PasswordMethodSelectorPresenter {
        return PasswordMethodSelectorPresenter(
            passwordData = requireArguments().getParcelable("PASSWORD_METHOD_SELECTOR_DATA")
        )
    }

    override fun getEventScreen() = SchemeStatSak.EventScreen.AUTH_PASSWORD

    /**
     * Marks the field with the error background and shows the message. hideIncorrectLoginError
     * restores the normal background and hides the message.
     */
    override fun showIncorrectLoginError() {
        passwordContainer.setPasswordBackgroundId(R.drawable.vk_auth_bg_edittext_error)
        errorView.show()
    }

    override fun hideIncorrectLoginError() {
        passwordContainer.setPasswordBackgroundId(R.drawable.vk_auth_bg_edittext_stated)
        errorView.hide()
    }

    /**
     * Continue is enabled only when the UI is unlocked and the password is not blank. For example,
     * an unlocked UI with "   " typed keeps it disabled. Verify-by-phone depends on the lock flag
     * alone.
     */
    override fun setUiLocked(isLocked: Boolean) {
        val continueButton = getContinueButton()
        continueButton?.isEnabled = !isLocked && presenter.canContinue()

        verifyByPhone.isEnabled = !isLocked
    }

    override fun setPassword(password: String) {
        passwordView.setText(password)
    }

    /**
     * Unlike setUiLocked, this sets the continue button from the flag alone, without asking
     * canContinue.
     */
    override fun setLoginButtonLocked(isLocked: Boolean) {
        getContinueButton()?.isEnabled = !isLocked
    }

    override fun showVerifyByPhone() {
        verifyByPhone.show()
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    override fun closeScreen() {
        activity?.onBackPressed()
    }

    /**
     * Reads the data from the arguments again. If it is null, the chooser gets an empty sid and
     * login. PASSWORD is marked as the method currently in use.
     */
    override fun showMethodSelectorView() {
        val arguments = requireArguments()
        val passwordData = arguments.getParcelable<FullscreenPasswordData>("PASSWORD_METHOD_SELECTOR_DATA")

        methodSelectorRouter.show(
            manager = requireActivity().supportFragmentManager,
            callbacks = methodCallbacks,
            args = MethodSelectorArgs(
                sid = passwordData?.sid.orEmpty(),
                login = passwordData?.login.orEmpty(),
                selectedMethod = VerificationMethodTypes.PASSWORD
            )
        )
    }

    /**
     * Fills the subtitle format with the phone or email suffix and the login, then colours the
     * first match of the login with vk_text_primary. For example, if the login is 10 characters
     * and indexOf finds it at 20, the span covers 20 to 30, with both ends exclusive.
     */
    override fun updateSubtitleLogin(publicLogin: String, isLoginPhone: Boolean) {
        val type = if (isLoginPhone) {
            R.string.vk_auth_fullscreen_password_subtitle_suffix_phone
        } else {
            R.string.vk_auth_fullscreen_password_subtitle_suffix_email
        }

        val source = getString(R.string.vk_auth_fullscreen_password_subtitle, getString(type), publicLogin)
        val loginIndex = source.indexOf(publicLogin)
        val end = loginIndex + publicLogin.length

        subtitle.text = SpannableStringBuilder(source).also {
            it.setSpan(
                ForegroundColorSpan(ColorResolver.getAttrColor(requireContext(), attr.vk_text_primary)),
                loginIndex,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Builds a one-entry bundle. The key must match the one read in createPresenter and
     * showMethodSelectorView.
     */
    companion object {
        fun createArgs(data: FullscreenPasswordData): Bundle {
            return Bundle(1).apply {
                putParcelable("PASSWORD_METHOD_SELECTOR_DATA", data)
            }
        }
    }
}
