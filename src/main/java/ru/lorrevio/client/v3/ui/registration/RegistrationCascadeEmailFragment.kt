/*
 * Collects the user's email as one step of a registration cascade, checks it as the user types and
 * starts registration from the save button. The cascade view model is shared state: this screen
 * writes the email into it, calls registerUser, and reacts to its error, success and promo
 * streams. Back, and any error tied to a field other than email, are handed to the navigation
 * manager of the hosting RegistrationCascadeActivity. The button label and style depend on a
 * boolean argument given through newInstance.
 */
package ru.lorrevio.client.v3.ui.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentV3RegistrationEmailBinding
import ru.lorrevio.client.ui.widget.progress.ProgressButton
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.registration.model.RegistrationCascadeViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.KeyboardUtils
import unnamed.RegistrationCascadeUiFactory
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor

class RegistrationCascadeEmailFragment : MvpFragment() {

    companion object {

        /**
         * Bundle key for the social pre-registration flag, built from a class simple name plus a
         * suffix; newInstance writes it and onViewCreated reads it.
         */
        private val ARG_IS_SOCIAL_PRE_REGISTRATION = RegistrationCascadeSearchParametersFragment::class.java
            .simpleName + "_is_social_pre_registration"

        /**
         * Creates the fragment with the flag in its arguments, so the choice of button label and
         * style lives in the argument bundle.
         */
        fun newInstance(isSocialPreRegistration: Boolean): RegistrationCascadeEmailFragment {
            return RegistrationCascadeEmailFragment().also {
                it.arguments = Bundle().also {
                    it.putBoolean(ARG_IS_SOCIAL_PRE_REGISTRATION, isSocialPreRegistration)
                }
            }
        }
    }

    lateinit var registrationCascadeUiFactory: RegistrationCascadeUiFactory

    lateinit var noticeInteractor: NoticeInteractor

    lateinit var restartAfterAuthInteractor: RestartAfterAuthInteractor

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * callbacks that fire while no view exists do nothing to the view.
     */
    private var binding: FragmentV3RegistrationEmailBinding? = null

    /**
     * Resolved on first access, which is bindViewModel during onCreate.
     */
    val cascadeViewModel: RegistrationCascadeViewModel by lazy {
        extractViewModel(RegistrationCascadeViewModel::class.java, false)
    }

    /**
     * Registered once in onCreate with the fragment lifecycle rather than the view lifecycle, so
     * these observers stay active across view recreation and rely on the nullable binding.
     */
    private fun bindViewModel() {
        cascadeViewModel.also { viewModel ->
            viewModel.userEmail.observe(asLifecycle()) {
                binding?.email?.setText(it ?: "")
            }
            // The first element names a field and the second is an optional message; a null
            // message falls back to the generic error text.
            viewModel.registrationError.observe(asLifecycle()) {
                noticeInteractor.showTitledNotice(
                    requireActivity(),
                    R.string.error_title,
                    (it.second as String?) ?: getString(R.string.payment_error_occurred_message)
                )
                // The stored email is cleared on every registration error, whatever field it
                // names.
                cascadeViewModel.setEmail("")
                // An email error keeps the user here and only ends the progress state; any other
                // field, or an empty string when the field is null, is passed to the navigation
                // manager.
                if(it.first == "email"){
                    hideProgress()
                }else {
                    getNavigationManager()?.navigateToField(it.first as String? ?: "")
                }
            }
            viewModel.registrationSuccess.observe(asLifecycle()) {
                restartAfterAuthInteractor.onSuccessAuth(this@RegistrationCascadeEmailFragment)
            }
            // Shows the generic error notice for every event, ignoring the event value.
            viewModel.showError.observe(asLifecycle()) {
                noticeInteractor.showResourceNotice(
                    requireActivity(),
                    R.string.error_title,
                    R.string.payment_error_occurred_message
                )
            }
        }
    }

    private fun enableButton() {
        binding?.saveBtn?.isEnabled = true
    }

    private fun disableButton() {
        binding?.saveBtn?.isEnabled = false
    }

    /**
     * Progress and the button state move together: showing progress disables the button and hiding
     * it enables the button again.
     */
    private fun showProgress() {
        binding?.pageProgress?.progressAnim?.show()
        disableButton()
    }

    private fun hideProgress() {
        binding?.pageProgress?.progressAnim?.hide()
        enableButton()
    }

    /**
     * Returns null when the host is not a RegistrationCascadeActivity, in which case back and
     * field navigation do nothing.
     */
    private fun getNavigationManager(): RegistrationCascadeNavigationManager? {
        return (activity as? RegistrationCascadeActivity)?.navigationManager
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)

        toolbar?.let { toolbar ->
            toolbar.setNavigationIcon(R.drawable.universal_ic_back)
            toolbar.setNavigationOnClickListener {
                getNavigationManager()?.let {
                    it.navigateBack()
                }
            }
        }
    }

    /**
     * Both lifecycle hooks are left empty; this screen works only through the view model
     * observers.
     */
    override fun bindPresenterWithLifecycle() {
    }

    override fun unbindPresenterFromLifecycle() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentV3RegistrationEmailBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the view lifecycle, so this observer is added again for each new view, and each
        // emission adds one more promo view to the container.
        cascadeViewModel.showRegistrationPromo.observe(viewLifecycleOwner) {
            binding?.promoContainer?.addView(registrationCascadeUiFactory.createPromoView(view as ViewGroup, it))
        }
        binding?.let { binding ->
            if (this@RegistrationCascadeEmailFragment.arguments?.getBoolean(ARG_IS_SOCIAL_PRE_REGISTRATION) == true) {
                binding.saveBtn.text = getString(R.string.password_verification_button)
                binding.saveBtn.btnStyle = ProgressButton.BtnStyle.LIGHT_BLUE
            } else {
                binding.saveBtn.text = getString(R.string.registration_button)
                binding.saveBtn.btnStyle = ProgressButton.BtnStyle.ORANGE
            }
            initToolbar(view)
            binding.email.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    when {
                        text.isNullOrEmpty() -> showEmailErrorState(resources.getString(R.string.empty_error))

                        !Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() ->
                            showEmailErrorState(resources.getString(R.string.email_error))

                        else -> showEmailNormalState()
                    }
                }
            })
            binding.saveBtn.setOnClickListener {
                showProgress()
                KeyboardUtils.hideKeyboard(requireContext(), binding.email.windowToken)
                // The saved email is trimmed the same way the validator trims it.
                cascadeViewModel.setEmail(binding.email.text.toString().trim())
                cascadeViewModel.registerUser()
            }
        }
    }

    /**
     * Public so the state can be set from outside as well as from the text watcher.
     */
    fun showEmailErrorState(text: String) {
        binding?.let { binding ->
            binding.emailLayout.error = text
            binding.saveBtn.isEnabled = false
        }
    }

    fun showEmailNormalState() {
        binding?.let { binding ->
            binding.emailLayout.error = null
            binding.saveBtn.isEnabled = true
        }
    }
}
