/*
 * Binds the password form to IPasswordChangeSettingsViewModel. The send button compares the two
 * new fields locally and calls changePassword only when they match. errorMessage fills in the
 * current password's error. viewState disables the button during LOADING, and on SUCCESS shows a
 * toast and finishes the activity. binding is held from onCreateView to onDestroyView.
 */
package ru.lorrevio.client.v3.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.FragmentV3PasswordChangeSettingsBinding
import ru.lorrevio.client.v3.mvp.settings.model.IPasswordChangeSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.PasswordChangeSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.PasswordChangeSettingsViewModel.PasswordChangeSettingsState
import ru.lorrevio.client.v3.mvp.settings.view.IPasswordChangeSettingsView
import ru.lorrevio.client.v3.ui.common.MvpFragment

/**
 * Password change form: the current password and the new one twice; the two new ones must match
 * before the change is sent. A refusal shows the server's message on the current password.
 */
class PasswordChangeSettingsFragment : MvpFragment(), IPasswordChangeSettingsView {

    override val viewModel: IPasswordChangeSettingsViewModel by lazy {
        extractViewModel(PasswordChangeSettingsViewModel::class.java, false)
    }

    private var binding: FragmentV3PasswordChangeSettingsBinding? = null

    override val title: String
        get() = getString(R.string.settings_list_change_password_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentV3PasswordChangeSettingsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        binding?.apply {
            sendButton.setOnClickListener {
                val newValue = newPassword.text?.toString().orEmpty()
                // Both errors are cleared on every tap, so a message from an earlier attempt never
                // sits beside a new result.
                newRetryPasswordLayout.error = null
                passwordLayout.error = null
                // The comparison happens after null texts become empty. Two empty fields therefore
                // match and are sent as an empty new password. "abc" against "abd" sets the retry
                // error and sends nothing.
                if (newValue != newRetryPassword.text?.toString().orEmpty()) {
                    newRetryPasswordLayout.error = getString(R.string.password_retry_error)
                } else {
                    // The new password goes first, the current one second.
                    viewModel.changePassword(newValue, password.text?.toString().orEmpty())
                }
            }
        }
        // Refusals from the view model show on the current password's layout, not on the
        // new-password fields.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            binding?.passwordLayout?.error = message
        }
        // The button is disabled only while LOADING, so a request cannot be sent twice while one
        // runs. Any other state enables it again.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding?.sendButton?.isEnabled = state != PasswordChangeSettingsState.LOADING
            if (state == PasswordChangeSettingsState.SUCCESS) {
                Toast.makeText(requireContext(), R.string.change_password_success_desc, Toast.LENGTH_SHORT).show()
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        val TAG: String = PasswordChangeSettingsFragment::class.java.simpleName
    }
}
