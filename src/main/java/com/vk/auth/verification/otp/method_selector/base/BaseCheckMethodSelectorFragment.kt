/*
 * Base fragment for a code check screen that can switch between verification methods. Callers pack
 * arguments with createBundle, and onAttach reads them back through extractArguments before the
 * base attach runs. onViewCreated finds the views and wraps them in code, title, button and
 * edit-text controllers, then calls the subclass's attachView last. After that the presenter
 * drives the screen through the CheckMethodSelectorView overrides. User actions flow back to the
 * presenter through the continue button, the provider's listener and the method selector
 * callbacks.
 */
package com.vk.auth.verification.otp.method_selector.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vk.auth.base.BaseAuthFragment
import com.vk.auth.common.R
import com.vk.auth.ui.VkAuthErrorStatedEditText
import com.vk.auth.verification.base.CheckPresenterInfo
import com.vk.auth.verification.base.states.MethodSelectorCodeState
import com.vk.auth.verification.base.ui.VkCheckEditText
import com.vk.auth.verification.method_selection.impl.VerificationMethodSelectorImpl
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodState
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.core.extensions.hide
import com.vk.core.extensions.setOnClick
import com.vk.core.extensions.resolveColor
import com.vk.core.icons.sak.generated.R.drawable
import com.vk.core.snackbar.VkSnackbar
import com.vk.core.ui.design.palette.R.attr
import com.vk.registration.funnels.RegistrationElementsTracker
import com.vk.registration.funnels.TrackingElement
import com.vk.registration.funnels.TrackingTextWatcher
import com.vk.stat.sak.scheme.SchemeStatSak
import unnamed.Function0
import io.reactivex.rxjava3.core.Observable
import unnamed.ButtonsController
import unnamed.CodeChangeEvent
import unnamed.CodeViewDelegate
import unnamed.EditTextsController
import unnamed.MethodSelectorArgs
import unnamed.MethodSelectorCallbacks
import unnamed.ServiceLocator
import unnamed.TitlesController
import unnamed.themedContext

abstract class BaseCheckMethodSelectorFragment<P : CheckMethodSelectorPresenter<*>> : BaseAuthFragment<P>(), CheckMethodSelectorView {

    /**
     * derivedArgsCount only enlarges the bundle's initial capacity for keys a subclass adds.
     * creator is the hook where the subclass writes those keys.
     */
    data class BundleArgs(
        val phoneMask: String? = null,
        val validationSid: String,
        val presenterInfo: CheckPresenterInfo,
        val login: String,
        val verificationMethodState: VerificationMethodState? = null,
        val deviceName: String = "",
        internal val derivedArgsCount: Int = 0,
        val hasAnotherVerificationMethods: Boolean = false,
        val satToken: String? = null,
        val requestAccessFactor: Boolean = false,
        val creator: (Bundle.() -> Unit) = {},
    )

    companion object {

        const val KEY_PHONE_MASK = "phoneMask"
        const val KEY_PHONE_DEVICE_NAME = "deviceName"
        const val KEY_VALIDATION_SID = "validationSid"
        const val KEY_PRESENTER_INFO = "presenterInfo"
        const val KEY_LOGIN = "login"
        const val KEY_INITIAL_VERIFICATION_METHOD = "verificationMethod"
        const val KEY_REQUEST_ACCESS_FACTOR = "requestAccessFactor"

        internal fun createBundle(bundleArgs: BundleArgs): Bundle {
            // The capacity is just an initial sizing hint, and the bundle still grows if more keys
            // are written; for example, derivedArgsCount 2 gives a starting capacity of 10.
            val bundle = Bundle(bundleArgs.derivedArgsCount + 8).apply {
                putString(KEY_PHONE_MASK, bundleArgs.phoneMask)
                putString(KEY_PHONE_DEVICE_NAME, bundleArgs.deviceName)
                putString(KEY_VALIDATION_SID, bundleArgs.validationSid)
                putParcelable(KEY_PRESENTER_INFO, bundleArgs.presenterInfo)
                putParcelable(KEY_INITIAL_VERIFICATION_METHOD, bundleArgs.verificationMethodState)
                putBoolean(KEY_REQUEST_ACCESS_FACTOR, bundleArgs.requestAccessFactor)
                putString(KEY_LOGIN, bundleArgs.login)
            }
            // creator runs after the base keys are written, so any key it puts under the same name
            // replaces the base value.
            bundleArgs.creator(bundle)
            return bundle
        }
    }

    /**
     * These fields are filled from arguments in extractArguments. Reading a lateinit one before
     * onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var presenterInfo: CheckPresenterInfo
    lateinit var validationSid: String
    private lateinit var login: String
    var verificationMethodState: VerificationMethodState? = null

    /**
     * All of these are assigned in onViewCreated except titlesController, which exists only after
     * createTitleController. Calling showByCodeState before that call throws.
     */
    private lateinit var root: View
    private lateinit var errorTextView: TextView
    private lateinit var codeViewDelegate: CodeViewDelegate
    private lateinit var titlesController: TitlesController
    private lateinit var buttonsController: ButtonsController
    private lateinit var editTextsController: EditTextsController
    private lateinit var codeEditText: VkAuthErrorStatedEditText
    private lateinit var loader: ProgressBar

    // Set in onStop so that the presenter is notified when the screen is started again
    private var wasStopped = false

    /**
     * This watcher reports SMS code input to the registration funnel, and it is attached only for
     * the SignUp flow.
     */
    private val registrationTracker = TrackingTextWatcher(TrackingElement.Registration.SMS_CODE, RegistrationElementsTracker)

    abstract fun attachView()
    open fun changeDeviceName(text: String?) = Unit

    /**
     * If arguments are null, or the device name, validation sid, presenter info or login is
     * missing, a !! throws NullPointerException. The initial method is optional: as? yields null
     * when it is absent or of another type.
     */
    open fun extractArguments() {
        arguments?.getString(KEY_PHONE_MASK)
        arguments?.getString(KEY_PHONE_DEVICE_NAME)!!
        validationSid = arguments?.getString(KEY_VALIDATION_SID)!!
        presenterInfo = arguments?.getParcelable(KEY_PRESENTER_INFO)!!
        verificationMethodState = arguments?.getParcelable(KEY_INITIAL_VERIFICATION_METHOD) as? VerificationMethodState
        arguments?.getBoolean(KEY_REQUEST_ACCESS_FACTOR)
        login = arguments?.getString(KEY_LOGIN)!!
    }

    override fun onAttach(context: Context) {
        // Arguments are extracted before super.onAttach so the fields are already set when the
        // base attach logic runs.
        extractArguments()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return makeScrollable(inflater, container, R.layout.vk_auth_check_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        root = view

        val title: TextView = view.findViewById(R.id.title)
        updateTitleMargins(title)

        // codeEditText and errorTextView are kept as fields because hideErrorCodeState resets them
        // directly, besides going through the delegate.
        codeEditText = view.findViewById(R.id.code_edit_text)
        errorTextView = view.findViewById(R.id.error_subtitle)
        codeViewDelegate = CodeViewDelegate(
            codeEditText,
            errorTextView,
            view.findViewById<VkCheckEditText>(R.id.new_code_edit_text),
        )
        editTextsController = EditTextsController(codeViewDelegate)
        loader = view.findViewById(R.id.vk_auth_check_progress)

        // This must come after codeViewDelegate is created, because the watcher is added to that
        // delegate.
        addTrackingTextWatchers()

        buttonsController = ButtonsController(view.findViewById<ConstraintLayout>(R.id.base_check_container), onContinueClickProvider)
        // The continue button may be absent; a click on it goes to presenter.onContinueClick.
        getContinueButton()?.setOnClick {
            presenter.onContinueClick()
        }

        // attachView runs last so the subclass can rely on every controller being initialized.
        attachView()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested on every resume, not only the first.
        showCodeKeyboard()
    }

    override fun onStart() {
        super.onStart()

        // wasStopped is set only in onStop, so onRestart fires on a start that follows a stop. The
        // first start never triggers it. Posting to the view delays the call until after onStart
        // returns. The flag is cleared even when view is null, and in that case the call is
        // skipped.
        if (wasStopped) {
            view?.post {
                presenter.onRestart()
            }
            wasStopped = false
        }
    }

    override fun codeChangeEvents(): Observable<CodeChangeEvent> {
        return codeViewDelegate.codeChangeEvents()
    }

    override fun showCodeKeyboard() {
        codeViewDelegate.showKeyboard()
    }

    override fun addTrackingTextWatchers() {
        // Only the SignUp presenter info gets the tracker, and removeTrackingTextWatchers checks
        // the same condition, so adding and removing stay paired.
        if (presenterInfo is CheckPresenterInfo.SignUp) {
            codeViewDelegate.addTextWatcher(registrationTracker)
        }
    }

    override fun removeTrackingTextWatchers() {
        if (presenterInfo is CheckPresenterInfo.SignUp) {
            codeViewDelegate.removeTextWatcher(registrationTracker)
        }
    }

    override fun showConfirmAnotherWay(visible: Boolean) {
        buttonsController.showConfirmAnotherWay(visible)
    }

    override fun lockContinueButton() {
        buttonsController.lockContinueButton()
    }

    override fun unlockContinueButton() {
        buttonsController.unlockContinueButton()
    }

    override fun getEventScreen(): SchemeStatSak.EventScreen {
        return SchemeStatSak.EventScreen.VERIFICATION_PHONE_VERIFY
    }

    override fun hideErrorCodeState() {
        // Error state lives in four places, so all of them are reset together.
        codeViewDelegate.hideCodeError()
        buttonsController.setErrorState(false)
        codeEditText.setErrorState(false)
        errorTextView.hide()
    }

    override fun showCustomError(error: String, showAsSnackbar: Boolean, hideCodeField: Boolean) {
        // Branch order sets priority. For example, with showAsSnackbar false and hideCodeField
        // true, the code field and buttons switch to error state, and the error text itself is not
        // shown. Inline display is tried only when neither flag is set, and a toast is the last
        // resort.
        when {
            showAsSnackbar -> {
                // When the fragment has no context, for example after detach, nothing is shown.
                context?.let { context ->
                    with(context.themedContext) {
                        VkSnackbar.Builder(this, ServiceLocator.themeBridge().isDarkTheme())
                            .setMessage(error)
                            .setIcon(drawable.vk_icon_error_circle_24)
                            .setIconTint(resolveColor(attr.vk_destructive))
                            .build()
                            .show()
                    }
                }
            }

            hideCodeField -> {
                codeViewDelegate.showCodeError()
                buttonsController.setErrorState(true)
            }

            codeViewDelegate.canShowError() -> {
                codeViewDelegate.showError(error)
            }

            else -> {
                showToast(error)
            }
        }
    }

    override fun showProgress(progress: Boolean) {
        // GONE removes the loader from layout instead of just hiding it.
        loader.visibility = if (progress) View.VISIBLE else View.GONE
    }

    override fun createTitleController() {
        titlesController = TitlesController(root)
    }

    override fun showByCodeState(codeState: MethodSelectorCodeState) {
        titlesController.showByCodeState(codeState)
        buttonsController.showByCodeState(codeState)
        editTextsController.showByCodeState(codeState)
    }

    override fun closeScreen() {
        // The screen closes through the activity's back handling, so it follows the same path as a
        // user pressing back.
        activity?.onBackPressed()
    }

    override fun setCode(text: String) {
        codeViewDelegate.setCode(text)
    }

    override fun setUiLocked(locked: Boolean) {
        // The flag is inverted: locked means the code field is not editable.
        codeViewDelegate.setEditable(!locked)
    }

    override fun onStop() {
        // The flag is set before super.onStop, so onStart can detect the restart later.
        wasStopped = true
        super.onStop()
    }

    override fun onDestroyView() {
        // The presenter is detached before the views are torn down, so it stops calling into them
        // first.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showMethodSelectorView(types: VerificationMethodTypes?) {
        // The selector opens on the activity's fragment manager. It receives validationSid, login
        // and the optional method types, which may be null.
        requireActivity().supportFragmentManager.let { fm ->
            methodSelectorRouter.show(fm, methodSelectorCallbacks, MethodSelectorArgs(validationSid, login, types))
        }
    }

    /**
     * ButtonsController calls this provider to obtain its listener, and every listener it returns
     * forwards to presenter.onConfirmAnotherWayClick.
     */
    private val onContinueClickProvider = object : Function0<View.OnClickListener> {
        override fun invoke(): View.OnClickListener {
            return View.OnClickListener { presenter.onConfirmAnotherWayClick() }
        }
    }

    private val methodSelectorRouter = VerificationMethodSelectorImpl()

    /**
     * The first lambda passes the chosen method to the presenter, and the second reports that the
     * selector was closed. presenter is read only when a lambda runs, not at construction.
     */
    private val methodSelectorCallbacks = MethodSelectorCallbacks(
        { presenter.onMethodSelected(it) },
        { presenter.onMethodSelectorClosed() }
    )
}
