/*
 * Shows a password entry screen for verifying through one PasswordVerificationVendor, passed into
 * the fragment as the enum's ordinal in its arguments. Each edit goes to
 * VerificationPasswordViewModel through onEditPassword, and the send button submits the text with
 * onCheckPasswordClick. The fragment then mirrors the view model's LiveData back into the views:
 * whether the button is enabled, the error or normal description, and a toast on server error. On
 * a successful check, the vendor and the typed password go to the navigation view model, which
 * also handles the toolbar back arrow. A keyboard observer hides a spacer while the soft keyboard
 * is open.
 */
package ru.lorrevio.client.v3.ui.verification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import android.widget.Button
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.verification.PasswordVerificationVendor
import ru.lorrevio.client.util.MambaUiUtils
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.verification.model.VerificationNavigationViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPasswordViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment

class VerificationPasswordFragment : MvpFragment() {

    // The layout's views by id, under the names the code uses (Kotlin synthetics are gone).
    private val send_button: Button get() = requireView().findViewById(R.id.send_button)
    /**
     * Each getter runs requireView and findViewById on every access, so it throws
     * IllegalStateException when no view exists, such as before onCreateView or after
     * onDestroyView.
     */
    private val password: AppCompatEditText get() = requireView().findViewById(R.id.password)
    private val password_layout: TextInputLayout get() = requireView().findViewById(R.id.password_layout)
    private val description_msg: TextView get() = requireView().findViewById(R.id.description_msg)
    private val extra_space: Space get() = requireView().findViewById(R.id.extra_space)

    companion object {

        val TAG: String = VerificationPasswordFragment::class.java.simpleName

        private const val ARG_VENDOR = "ARG_VENDOR"

        fun newInstance(
            vendor: PasswordVerificationVendor
        ) =
            VerificationPasswordFragment().apply {
                arguments = Bundle().apply {
                    // Only the ordinal is stored. onCreate, onViewCreated and the success observer
                    // map it back with values()[ordinal], so reordering the enum constants changes
                    // which vendor an existing fragment's arguments select.
                    putInt(ARG_VENDOR, vendor.ordinal)
                }
            }
    }

    /**
     * Resolved lazily, on the first back click or the first successful check.
     */
    private val navigationViewModel by lazy {
        extractViewModel(VerificationNavigationViewModel::class.java, false)
    }

    val viewModel by lazy {
        extractViewModel(VerificationPasswordViewModel::class.java)
    }

    private val keyboardStatusObserver =
        Observer<KeyboardTriggerBehavior.Status> {
            // Only OPEN and CLOSED change the spacer; any other status leaves its visibility
            // unchanged.
            when (it) {
                KeyboardTriggerBehavior.Status.OPEN -> {
                    hideExtraSpace()
                }
                KeyboardTriggerBehavior.Status.CLOSED -> {
                    showExtraSpace()
                }
                else -> {
                    //NOP
                }
            }
        }

    override val title: String get() = ""

    /**
     * There is no presenter to bind; all state comes from the two view models.
     */
    override fun bindPresenterWithLifecycle() = Unit

    override fun unbindPresenterFromLifecycle() = Unit

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.setNavigationOnClickListener {
            navigationViewModel.navigateBack()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registered against viewLifecycleOwner, so the subscription ends with the view. The check
        // on activity skips registration when the fragment has no activity.
        activity?.let {
            KeyboardTriggerBehavior(it).observe(viewLifecycleOwner, keyboardStatusObserver)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments or the key are missing, the expression yields 0 and selects the first
        // declared vendor; an ordinal past the last constant throws
        // ArrayIndexOutOfBoundsException.
        viewModel.initIfNeed(
            PasswordVerificationVendor.values()[arguments?.getInt(ARG_VENDOR, 0) ?: 0]
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.verification_password_fragment, container, false)

    override fun onResume() {
        super.onResume()
        // The keyboard is shown and the field focused on every resume, and it is hidden again in
        // onPause before super runs.
        MambaUiUtils.showSoftKeyboard(password)
        password.requestFocus()
    }

    override fun onPause() {
        MambaUiUtils.hideSoftKeyboard(activity)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)

        val vendor = PasswordVerificationVendor.values()[arguments?.getInt(ARG_VENDOR, 0) ?: 0]

        // Because the when is used as an expression over the enum, the compiler rejects it unless
        // every vendor has a title. PHONE uses a declined form of its title.
        val vendorName = when (vendor) {
            PasswordVerificationVendor.FACEBOOK -> R.string.facebook_method_title
            PasswordVerificationVendor.VK_CONNECT -> R.string.vk_method_title
            PasswordVerificationVendor.TELEGRAM -> R.string.telegram_method_title
            PasswordVerificationVendor.VIBER -> R.string.viber_method_title
            PasswordVerificationVendor.WHATSAPP -> R.string.whatsapp_method_title
            PasswordVerificationVendor.PHONE -> R.string.phone_method_title_declination
            PasswordVerificationVendor.YANDEX -> R.string.yandex_method_title
        }

        // Formats the button label with the vendor's title, for example the Telegram title for
        // TELEGRAM.
        send_button.text = getString(R.string.verification_password_social_button, getString(vendorName))
        send_button.setOnClickListener {
            viewModel.onCheckPasswordClick(password.text.toString())
        }

        password.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // Every character change is forwarded, so the view model always holds the field's
                // full current text; a null sequence is sent as an empty string.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    viewModel.onEditPassword(s?.toString() ?: "")

            }
        )
        // The same hint goes on both the edit text and its TextInputLayout.
        password.hint = getString(R.string.password_verification_hint, getString(R.string.app_name))
        password_layout.hint = getString(R.string.password_verification_hint, getString(R.string.app_name))
        viewModel.loadingState.observe(asLifecycle(), LoadingStateObserver)
        viewModel.passwordCheckedSuccess.observe(asLifecycle(), Observer {
            // Reads the field again when success arrives and passes the vendor and that text on to
            // navigation.
            navigationViewModel.onPasswordChecked(
                PasswordVerificationVendor.values()[arguments?.getInt(ARG_VENDOR, 0) ?: 0],
                password.text.toString()
            )
        })
        viewModel.serverError.observe(asLifecycle(), Observer {
            Toast.makeText(requireContext(), R.string.error_unknown_try_begin, Toast.LENGTH_SHORT).show()
        })
        viewModel.passwordErrorShow.observe(asLifecycle(), Observer {
            // True switches to the error look: the layout's error is set to an empty string, and
            // the description shows the error text in the error colour.
            if (it) {
                clearPasswordError()
                description_msg.setTextColor(ResourcesCompat.getColor(resources, R.color.universal_error_color, null))
                description_msg.text = getString(R.string.verification_password_description_error)
            } else {
                // False clears the layout error with null and restores the normal description text
                // and colour.
                showPasswordNormalState()
                description_msg.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.chat_incoming_message_comment_color,
                        null
                    )
                )
                description_msg.text = getString(R.string.verification_password_description)
            }
        })
        viewModel.sendBtnEnabled.observe(asLifecycle(), Observer {
            // A null value is ignored, so the button keeps its last enabled state.
            it?.let {
                send_button.isEnabled = it
            }
        })
    }

    fun showPasswordNormalState() {
        password_layout.error = null
    }

    fun hideExtraSpace() {
        extra_space.hide()
    }

    fun showExtraSpace() {
        extra_space.show()
    }

    /**
     * The layout error is set to an empty string here, while showPasswordNormalState sets it to
     * null.
     */
    fun clearPasswordError() {
        password_layout.error = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
