/*
 * Hosts a code check's screen: the login from the arguments becomes the subtitle, and subclasses
 * read the sid, the presenter info and the initial state through the getters. The presenter is
 * made in onCreate, before any view exists; the views are found in onViewCreated and only then
 * does attachView let the subclass bind them. The presenter is detached in onDestroyView and
 * destroyed in onDestroy, so it outlives a recreated view. The CheckView methods draw what the
 * presenter pushes: the resend countdown, progress and errors.
 */
package com.vk.auth.verification.base

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vk.auth.common.R
import com.vk.auth.verification.base.states.CodeState

/**
 * A code check's screen: the user enters the code and continues, or asks for a new one once the resend timer
 * has run out. Its arguments come from [createBaseArgs]; the presenter lives as long as the fragment.
 */
abstract class BaseCheckFragment<P : CheckPresenterContract<*>> : Fragment(), CheckView {

    /**
     * Null only before onCreate; getPresenter throws in that window.
     */
    private var presenter: P? = null

    /**
     * Set in onViewCreated; any CheckView call before that throws, so the presenter must be bound
     * only from attachView on.
     */
    private lateinit var codeEditText: EditText
    private lateinit var errorTextView: TextView
    private lateinit var continueButton: Button
    private lateinit var resendButton: Button
    private lateinit var loader: ProgressBar

    /** Binds the screen to the presenter, once its views are found. */
    abstract fun attachView()

    abstract fun createPresenter(savedInstanceState: Bundle?): P

    fun getPresenter(): P = checkNotNull(presenter) { "The check's presenter is made in onCreate" }

    /**
     * May be null, as createBaseArgs accepts none; BaseCheckPresenter then throws unless a saved
     * state holds one.
     */
    fun getInitialCodeState(): CodeState? = requireArguments().getParcelable(KEY_INITIAL_CODE_STATE)

    /**
     * Throws when the arguments were not built by createBaseArgs.
     */
    fun getValidationSid(): String = requireArguments().getString(KEY_VALIDATION_SID)!!

    fun getPresenterInfo(): CheckPresenterInfo = requireArguments().getParcelable(KEY_PRESENTER_INFO)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is handed on so that the subclass can pass it to the presenter, which in
        // BaseCheckPresenter restores the code state and resend deadline from it.
        presenter = createPresenter(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.vk_auth_base_check_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.subtitle).text = requireArguments().getString(KEY_LOGIN)
        codeEditText = view.findViewById(R.id.code_edit_text)
        errorTextView = view.findViewById(R.id.error_subtitle)
        continueButton = view.findViewById(R.id.continue_btn)
        resendButton = view.findViewById(R.id.retry_button)
        loader = view.findViewById(R.id.vk_auth_check_progress)
        continueButton.setOnClickListener {
            // The previous inline error is hidden before each new check, so it cannot stand beside
            // the new result.
            errorTextView.visibility = View.GONE
            getPresenter().onCodeEntered(codeEditText.text.toString())
        }
        // A plain resend; the button is enabled only once the countdown reaches 0.
        resendButton.setOnClickListener { getPresenter().resendCode(force = false) }
        // Runs last, so the subclass finds every view and listener already in place.
        attachView()
    }

    override fun showCodeState(codeState: CodeState, secondsToResend: Int) {
        // For example, 42 seconds left gives a disabled button labelled with 42, and 0 gives an
        // enabled button with the plain resend label.
        resendButton.isEnabled = secondsToResend == 0
        resendButton.text = if (secondsToResend == 0) {
            getString(R.string.vk_auth_resend_code)
        } else {
            getString(R.string.vk_auth_resend_code_timer, secondsToResend)
        }
    }

    override fun showProgress(progress: Boolean) {
        loader.visibility = if (progress) View.VISIBLE else View.GONE
        // Continue is disabled while a request runs, so the same code is not sent twice; the
        // resend button is left as it is.
        continueButton.isEnabled = !progress
    }

    override fun showErrorMessage(message: String, useDialog: Boolean) {
        // A dialog's OK button only closes it, while an inline error stays until the next continue
        // click.
        if (useDialog) {
            AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        } else {
            errorTextView.text = message
            errorTextView.visibility = View.VISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its code state and resend deadline into the same bundle.
        getPresenter().onSaveState(outState)
    }

    override fun onDestroyView() {
        // Detaching first stops the presenter's timer and drops its view reference while the views
        // still exist.
        getPresenter().detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Also drops the presenter's running requests.
        getPresenter().onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_LOGIN = "login"
        private const val KEY_VALIDATION_SID = "validationSid"
        private const val KEY_PRESENTER_INFO = "presenterInfo"
        private const val KEY_INITIAL_CODE_STATE = "initialCodeState"

        fun createBaseArgs(login: String, validationSid: String, presenterInfo: CheckPresenterInfo, initialCodeState: CodeState?): Bundle =
            Bundle(4).apply {
                putString(KEY_LOGIN, login)
                putString(KEY_VALIDATION_SID, validationSid)
                putParcelable(KEY_PRESENTER_INFO, presenterInfo)
                putParcelable(KEY_INITIAL_CODE_STATE, initialCodeState)
            }
    }
}
