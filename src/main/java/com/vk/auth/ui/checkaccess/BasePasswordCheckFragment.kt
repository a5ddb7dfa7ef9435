/*
 * Runs a password check in a bottom sheet and implements PasswordCheckView, so the presenter
 * drives what it shows. The order matters: onCreate builds the presenter, onViewCreated binds the
 * views and reads the check data from the arguments, and then it asks the presenter to start the
 * check. The presenter then calls back into the view. showContent or showErrorAndRetryButton ends
 * the first load, the progress methods drive the continue button, and screenSucceed closes the
 * sheet. The screenSucceeded flag is the only state shared between success and teardown, and it
 * decides whether listeners hear about a cancellation.
 */
package com.vk.auth.ui.checkaccess

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.vk.auth.common.R
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.auth.main.AuthLib
import com.vk.auth.ui.VkAuthBottomSheetFragment
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.ui.VkAuthTextView
import com.vk.auth.ui.VkLoadingButton
import com.vk.core.extensions.getTintedDrawable
import com.vk.core.extensions.hide
import com.vk.core.extensions.show
import unnamed.AuthError
import unnamed.CommonApiErrorViewDelegate
import unnamed.PasswordCheckRouter
import unnamed.PasswordCheckView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.addTo
import com.vk.core.icons.sak.generated.R as IconsR
import com.vk.core.ui.design.palette.R as PaletteR

abstract class BasePasswordCheckFragment : VkAuthBottomSheetFragment(), PasswordCheckView {
    /**
     * Public so that subclasses can call it, for example forgotPassword. It is only valid after
     * onCreate.
     */
    lateinit var presenter: PasswordCheckPresenter
    /**
     * Read once in onViewCreated and passed unchanged to every startPasswordCheck and
     * checkPassword call.
     */
    private lateinit var checkPasswordData: PasswordCheckInitStructure

    private lateinit var passwordEditText: VkAuthPasswordView

    private lateinit var errorView: TextView

    private lateinit var continueBtn: VkLoadingButton

    private lateinit var contentGroup: Group

    private lateinit var progress: ProgressBar

    /**
     * Public so that subclasses can resize it after the base binding.
     */
    lateinit var retryBtn: VkAuthTextView

    lateinit var errorImage: ImageView

    private lateinit var retryLayout: LinearLayout
    private lateinit var errorTitle: TextView
    private lateinit var errorDescription: TextView

    /**
     * Set only by screenSucceed and read in onDestroy.
     */
    private var screenSucceeded = false
    /**
     * Holds the password-change subscription until onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onViewCreated, because the click listeners and the first
        // startPasswordCheck there need it.
        presenter = PasswordCheckPresenter(requireContext(), this, PasswordCheckRouter(requireContext()))
    }

    override fun onDestroy() {
        presenter.release()
        disposables.dispose()
        // Any close without screenSucceed, such as the exit button or dismissing the sheet, makes
        // each AuthLib listener get onPasswordCheckCancelled.
        if (!screenSucceeded) {
            AuthLib.forEachListener { it.onPasswordCheckCancelled() }
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = view.findViewById<TextView>(R.id.description)
        errorView = view.findViewById(R.id.error_view)
        passwordEditText = view.findViewById(R.id.password_container)
        progress = view.findViewById(R.id.progress)
        contentGroup = view.findViewById(R.id.content_group)
        continueBtn = view.findViewById(R.id.next)
        retryBtn = view.findViewById(R.id.retry_button)
        retryLayout = view.findViewById(R.id.retry_layout)
        errorTitle = view.findViewById(R.id.load_error_title)
        errorDescription = view.findViewById(R.id.load_error_description)
        errorImage = view.findViewById(R.id.load_error_icon)

        // The !! throws if the arguments bundle or its KEY_STRUCTURE parcelable is missing, so
        // callers must always supply it.
        checkPasswordData = arguments?.getParcelable<PasswordCheckInitStructure>(KEY_STRUCTURE)!!

        continueBtn.setOnClickListener {
            presenter.checkPassword(passwordEditText.getPassword(), checkPasswordData)
        }

        // A tap anywhere on the retry layout reloads, the same as the default retry button.
        retryLayout.setOnClickListener {
            showLayout()
        }

        // Starts the first load, whose outcome arrives through showContent or
        // showErrorAndRetryButton.
        presenter.startPasswordCheck(checkPasswordData)
        // Keeps the continue button in step with the input: typing "a" enables it and deleting
        // back to empty disables it.
        passwordEditText.onCodeChanged().subscribe {
            continueBtn.isEnabled = passwordEditText.getPassword().isNotEmpty()
        }.addTo(disposables)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getTheme(): Int = R.style.VkFastLoginBottomSheetTheme

    override fun screenSucceed() {
        screenSucceeded = true
        // The dismiss leads to onDestroy, which now skips the cancellation callback.
        dialog?.dismiss()
    }

    override fun showContent() {
        contentGroup.show()
        progress.hide()
    }

    override fun showError(text: String) {
        errorView.text = text
        errorView.show()
        passwordEditText.setPasswordBackgroundId(R.drawable.vk_auth_bg_edittext_error)
    }

    /**
     * Hides the spinner and shows the retry layout. For code 106, the icon, texts and a
     * security-page action are set inside commonError.handle's lambda. Any other code, null
     * included, gets the network-error texts and a retry that calls showLayout.
     */
    override fun showErrorAndRetryButton(code: Int?, commonError: AuthError) {
        progress.hide()
        retryLayout.show()
        when (code) {
            106 -> {
                commonError.handle {
                    retryBtn.setOnClickListener { presenter.openSecurityPage() }
                    errorImage.setImageDrawable(
                        context?.getTintedDrawable(
                            IconsR.drawable.vk_icon_info_outline_56,
                            PaletteR.attr.vk_dynamic_blue
                        )
                    )
                    errorTitle.text = context?.getString(R.string.vk_auth_load_not_enough_parameters)
                    errorDescription.text =
                        context?.getString(R.string.vk_auth_load_user_has_neither_password_nor_phone)
                    retryBtn.text = context?.getString(R.string.vk_auth_phone_bind_phone)
                }
            }
            else -> {
                retryBtn.setOnClickListener { showLayout() }
                errorImage.setImageDrawable(
                    context?.getTintedDrawable(
                        IconsR.drawable.vk_icon_globe_cross_outline_56,
                        PaletteR.attr.vk_icon_secondary
                    )
                )
                errorTitle.text = context?.getString(R.string.vk_auth_load_network_title_error)
                errorDescription.text = context?.getString(R.string.vk_auth_load_network_error)
            }
        }
    }

    /**
     * Open for subclasses. It shows the full-screen spinner again and restarts the load with the
     * same data.
     */
    open fun showLayout() {
        progress.show()
        retryLayout.hide()
        presenter.startPasswordCheck(checkPasswordData)
    }

    /**
     * Only the continue button's loading state changes here, not the full-screen progress bar used
     * for loading.
     */
    override fun hideProgress() {
        continueBtn.setLoading(false)
    }

    override fun showProgress() {
        continueBtn.setLoading(true)
    }

    /**
     * This screen does not display user details.
     */
    override fun showUser(userName: String, maskedPhone: String, userAvatarLink: String?) {
        // empty
    }

    override fun createCommonApiErrorViewDelegate(): CommonApiErrorViewDelegate =
        DefaultCommonApiErrorViewDelegate(requireContext())

    protected companion object {
        // The arguments key under which the check data must be stored.
        const val KEY_STRUCTURE = "structure"
    }
}
