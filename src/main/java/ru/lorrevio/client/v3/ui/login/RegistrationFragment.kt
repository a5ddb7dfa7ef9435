/*
 * Shows the registration screen, which holds a form rendered from the view model's form model, a
 * register button with progress, an error page with retry and a support button. Arguments built by
 * create pick one of two modes: normal sign-up with an embedded social sign-in fragment, or
 * finishing a registration with a visible title. onCreate lets the view model start or restore
 * from the saved bundle. onViewCreated wires click listeners and LiveData observers to the view
 * binding, which is released in onDestroyView. Navigation goes through the onboarding navigation
 * manager when the host is an OnboardingActivity.
 */
package ru.lorrevio.client.v3.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import ru.mail.love.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.databinding.RegistrationFragmentBinding
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.ui.widget.progress.ProgressButton
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.formbuilder.view.component.FormBuilderUiFactory
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiComponentFactory
import ru.lorrevio.client.v2.formbuilder.view.render.FormBuilderRenderer
import ru.lorrevio.client.v3.mvp.login.model.RegistrationViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.login.socialauth.SocialAuthorizationFragment
import ru.lorrevio.client.v3.ui.popup.PopupType
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.BrandHelper
import unnamed.ReplaceViewIdInteractorFactory
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor
import unnamed.SocialAuthVendorUtils
import ru.lorrevio.client.v2.analytics.AnalyticsManager

/**
 * Fragment with registration form and registration btn
 */
class RegistrationFragment : MvpFragment() {

    /**
     * None of these lateinit fields are assigned in this class, so they must be set before
     * onCreate and onViewCreated read them. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var noticeInteractor: NoticeInteractor
    lateinit var replaceViewIdInteractorFactory: ReplaceViewIdInteractorFactory
    lateinit var restartAfterAuthInteractor: RestartAfterAuthInteractor
    lateinit var navigator: Navigator
    private lateinit var uiFactory: IFormBuilderUiComponentFactory
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Null when the fragment is detached or hosted by any other activity, so each use below is
     * null-safe and its navigation is skipped in that case.
     */
    private val navigationManager: OnboardingNavigationManager?
        get() {
            val activity = activity
            return if (activity is OnboardingActivity) {
                activity.navigationManager
            } else null
        }

    /**
     * Created on first access, which is the initIfNeed call in onCreate.
     */
    private val viewModel: RegistrationViewModel by lazy {
        extractViewModel(RegistrationViewModel::class.java)
    }

    /**
     * Set between onCreateView and onDestroyView; code outside that window reads it through ?.let.
     */
    private var binding: RegistrationFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh open. Recreation after a configuration change passes a
        // bundle, so the screen event is not sent twice.
        if (savedInstanceState == null) {
            analyticsManager.sendOpenScreenEvent("Registration")
        }
        // Passing the bundle lets the view model read back what saveInstanceState wrote into it.
        viewModel.initIfNeed(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegistrationFragmentBinding.inflate(inflater, container, false)
        // The field was assigned on the line above, so the assertion refers to that new binding.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt with each new view and used by the registrationForm observer to create form
        // widgets.
        uiFactory = FormBuilderUiFactory(requireActivity())

        initToolbar(view)

        // When binding is null, no listener or observer below is registered.
        binding?.let { binding ->

            val isForFinishRegistration = arguments?.getBoolean(ARG_FOR_REGISTRATION_FINISH) ?: false

            // Stays null when the argument is absent; it is used only for the title in finish
            // mode.
            val socialVendor = arguments?.getSerializable(ARG_AUTH_VENDOR) as AuthVendor?

            if (isForFinishRegistration) {
                binding.doregistrationTitle.visibility = View.VISIBLE
            } else {
                binding.doregistrationTitle.visibility = View.GONE
                // After recreation the child fragment is restored by the fragment manager.
                // Replacing it again would discard its state, so it is added only when the
                // container is empty.
                if (childFragmentManager.findFragmentById(R.id.social_container) == null) {
                    childFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.social_container,
                            SocialAuthorizationFragment.newInstance(false)
                        )
                        .commit()
                }
            }

            if (BrandHelper.isOrangeStyle()) {
                binding.registerButton.btnStyle = ProgressButton.BtnStyle.ORANGE
                binding.backgroundColorContainer.setBackgroundResource(R.color.onboarding_universal_background_layer_color)
            } else {
                binding.registerButton.btnStyle = ProgressButton.BtnStyle.LIGHT_BLUE
                binding.backgroundColorContainer.setBackgroundResource(R.color.dark_sky_blue)
            }

            binding.registerButton.setOnClickListener { viewModel.onRegisterClick() }

            binding.pageError.errorRetryButton.setOnClickListener { viewModel.onRetryClick() }

            binding.supportBtn.setOnClickListener { navigator.openSupport(this, true) }

            // The popup is shown only after the handler pops the onboarding back stack, when a
            // navigation manager exists.
            viewModel.showRegistrationBlockedPopup.observe(asLifecycle(), Observer {
                showRegistrationBlockedPopup()
            })

            // For SUCCESS, LOADING or ERROR exactly one of the data, progress and error views is
            // visible. Any other state hides all three, and a null value leaves the previous
            // visibility unchanged.
            viewModel.loadingState.observe(asLifecycle(), Observer { loadingState ->
                if (loadingState == null) {
                    return@Observer
                }

                val dataVisibility = if (loadingState == LoadingState.SUCCESS) 
                    View.VISIBLE else View.GONE

                binding.dataContainer.visibility = dataVisibility

                val progressVisibility = if (loadingState == LoadingState.LOADING) 
                    View.VISIBLE else View.GONE

                binding.pageProgress.progressAnim.visibility = progressVisibility

                val errorVisibility = if (loadingState == LoadingState.ERROR) 
                    View.VISIBLE else View.GONE

                binding.pageError.pageError.visibility = errorVisibility
            })

            viewModel.registrationInProgress.observe(asLifecycle(), Observer { inProgress ->
                if (inProgress == null) {
                    return@Observer
                }

                binding.registerButton.progressVisible = inProgress
            })

            viewModel.registerEnabled.observe(asLifecycle(), Observer { enabled ->
                if (enabled == null) {
                    return@Observer
                }

                binding.registerButton.isEnabled = enabled
            })

            // Every emission shows the same fixed notice, whatever value it carries.
            viewModel.showError.observe(asLifecycle(), Observer {
                noticeInteractor.showResourceNotice(
                    requireActivity(),
                    R.string.error_title, R.string.payment_error_occurred_message
                )
            })

            viewModel.registrationForm.observe(asLifecycle(), Observer { formModel ->
                if (formModel == null) {
                    return@Observer
                }

                // Clearing first makes a new form model replace the rendered form instead of
                // stacking beneath it; form options are read again on each render.
                binding.formContainer.removeAllViews()
                binding.formContainer.addView(
                    FormBuilderRenderer(uiFactory).render(
                        formModel,
                        viewModel.getFormOptions()
                    )
                )
            })

            viewModel.registrationSuccess.observe(asLifecycle(), Observer {
                restartAfterAuthInteractor.onSuccessAuth(this@RegistrationFragment)
            })

            // In normal mode the toolbar title set in initToolbar stays and no onboarding title is
            // shown.
            if (!isForFinishRegistration) {
                return
            }

            // With a vendor argument the title is that vendor's name from SocialAuthVendorUtils;
            // with a null vendor it falls back to the attention label string.
            activity?.let { activity ->
                val title = socialVendor?.let { SocialAuthVendorUtils.getVendorName(it) }
                    ?: getString(R.string.attention_label)
                navigationManager?.showTitle(activity, title)
            }
        }
    }

    private fun showRegistrationBlockedPopup() {
        navigationManager?.popBackStack()
        navigator.showPopup(this, PopupType.REGISTRATION_BLOCKED)
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)

        val toolbar = toolbar

        if (toolbar != null) {
            toolbar.setTitle(R.string.sign_up)
            toolbar.setNavigationIcon(R.drawable.universal_ic_close_blue)
            toolbar.setNavigationOnClickListener {
                // The activity is finished when popBackStack returns false or the navigation
                // manager is null. Closing therefore either steps back within onboarding or leaves
                // the screen.
                if (navigationManager?.popBackStack() != true) {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun bindPresenterWithLifecycle() {

    }

    override fun unbindPresenterFromLifecycle() {

    }

    companion object ArgsFactory {

        private const val ARG_FOR_REGISTRATION_FINISH = "ARG_FOR_REGISTRATION_FINISH"
        private const val ARG_AUTH_VENDOR = "ARG_AUTH_VENDOR"

        /**
         * onViewCreated reads both arguments. A null authVendor is allowed and gives the fallback
         * title in finish mode.
         */
        fun create(forRegistrationFinish: Boolean, authVendor: AuthVendor?): RegistrationFragment {
            val fragment = RegistrationFragment()

            val args = Bundle()
            args.putBoolean(ARG_FOR_REGISTRATION_FINISH, forRegistrationFinish)
            args.putSerializable(ARG_AUTH_VENDOR, authVendor)

            fragment.arguments = args

            return fragment
        }
    }
}
