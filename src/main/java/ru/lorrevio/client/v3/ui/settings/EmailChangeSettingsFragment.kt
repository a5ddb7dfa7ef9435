/*
 * Wires the e-mail form to IEmailChangeSettingsViewModel. onCreate hands the arguments to
 * extractParams. onViewCreated makes the send button call changeEmail with both fields, fills the
 * address from emailValue, and shows the password block per needVerifyPassword. It also swaps the
 * content and the progress per viewState, then calls checkPasswordRequirement. binding exists only
 * between onCreateView and onDestroyView.
 */
package ru.lorrevio.client.v3.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.FragmentV3EmailChangeSettingsBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.settings.model.EmailChangeSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.EmailChangeSettingsViewModel.EmailChangeSettingsState
import ru.lorrevio.client.v3.mvp.settings.model.IEmailChangeSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.view.IEmailChangeSettingsView
import ru.lorrevio.client.v3.ui.common.MvpFragment

/**
 * E-mail change form: the new address (prefilled with the current one) and, where the account
 * asks for it, the password; the form hides while the change is sent.
 */
class EmailChangeSettingsFragment : MvpFragment(), IEmailChangeSettingsView {

    override val viewModel: IEmailChangeSettingsViewModel by lazy {
        extractViewModel(EmailChangeSettingsViewModel::class.java, false)
    }

    private var binding: FragmentV3EmailChangeSettingsBinding? = null

    override val title: String
        get() = getString(R.string.settings_list_email_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists. Values it posts are delivered when the observers added in
        // onViewCreated start, since LiveData hands a new observer its latest value.
        viewModel.extractParams(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentV3EmailChangeSettingsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        binding?.apply {
            sendButton.setOnClickListener {
                // Null texts become empty strings, so changeEmail always gets two non-null,
                // possibly empty, strings. The password is sent even while its block is hidden.
                viewModel.changeEmail(email.text?.toString().orEmpty(), password.text?.toString().orEmpty())
            }
        }
        viewModel.emailValue.observe(viewLifecycleOwner) { value ->
            binding?.email?.setText(value)
        }
        viewModel.needVerifyPassword.observe(viewLifecycleOwner) { needed ->
            binding?.passwordBlock?.apply { if (needed == true) show() else hide() }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding?.apply {
                // Only LOADING hides the form. Every other state, SUCCESS included, shows the
                // content and hides the progress first.
                if (state == EmailChangeSettingsState.LOADING) {
                    pageContent.hide()
                    pageProgress.progressAnim.show()
                } else {
                    pageProgress.progressAnim.hide()
                    pageContent.show()
                }
            }
            if (state == EmailChangeSettingsState.SUCCESS) {
                // The toast takes the address from the text field as it stands, not from the view
                // model. The activity then finishes at once.
                Toast.makeText(requireContext(), getString(R.string.change_email_success_desc, binding?.email?.text), Toast.LENGTH_SHORT).show()
                activity?.finish()
            }
        }
        // Called after every observer is registered, so whatever it posts reaches the
        // needVerifyPassword observer.
        viewModel.checkPasswordRequirement()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree. The ?. calls in the observers then make any
        // late callback do nothing.
        binding = null
    }

    companion object {
        val TAG: String = EmailChangeSettingsFragment::class.java.simpleName
    }
}
