/*
 * Runs the first registration screen. On it the user picks a gender to move on in the cascade, or
 * opens a bottom sheet of sign-in choices built from the social view model's auth methods. Choices
 * from that sheet come back through a fragment result listener and are dispatched by their integer
 * type. Results from notices and from a started activity are also turned into navigation.
 * Navigation goes through the host activity's navigation manager, so every call through it does
 * nothing while the fragment is detached or hosted by another activity.
 */
package ru.lorrevio.client.v3.ui.registration

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentV3RegistrationRootBinding
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.ui.presenter.BiometricAuthPresenter
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.view.withLinks
import ru.lorrevio.client.v2.view.setHidden
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.login.model.AuthMethod
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetListElement
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetOptions
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthorizationViewModel
import ru.lorrevio.client.v3.mvp.registration.model.RegistrationCascadeViewModel
import ru.lorrevio.client.v3.mvp.registration.presenter.IRegistrationCascadeRootPresenter
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.navigation.attachFragmentResultListener
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment
import unnamed.FragmentRoutes
import unnamed.LinkClickListener
import unnamed.LinkSpec
import unnamed.Logger
import unnamed.Logger2
import ru.lorrevio.client.v3.ui.login.OnboardingUiFactory
import unnamed.RegistrationCascadeRootView
import unnamed.RegistrationCascadeUiFactory
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor
import unnamed.SocialAuthVendorUtils
import unnamed.ToastUtils

class RegistrationCascadeRootFragment : MvpSimpleFragment<IRegistrationCascadeRootPresenter>(),
        RegistrationCascadeRootView {

    companion object {
        private val TAG: String = RegistrationCascadeRootFragment::class.java.simpleName

        fun newInstance() = RegistrationCascadeRootFragment()
    }

    /**
     * Created on first access. Observers, click handlers and the overridden view property all
     * reach the same instance.
     */
    override val cascadeViewModel: RegistrationCascadeViewModel by lazy {
        extractViewModel(RegistrationCascadeViewModel::class.java, false)
    }

    private val socialAuthorizationViewModel by lazy {
        extractViewModel(SocialAuthorizationViewModel::class.java)
    }

    /**
     * Holds the views only between onCreateView and onDestroyView, and is null outside that span.
     * Every use goes through ?. or let, so late view-model emissions after the view is gone do
     * nothing.
     */
    private var binding: FragmentV3RegistrationRootBinding? = null

    /**
     * Registered in onCreate, which the activity result API requires to happen before the fragment
     * is started. The notice observer launches through it.
     */
    private var openUniNoticeResultLauncher: ActivityResultLauncher<INotice>? = null

    /**
     * Called from onViewCreated, so it runs again whenever the view is recreated. All observers
     * use viewLifecycleOwner, which stops them when the view is destroyed, so old views get no
     * events.
     */
    private fun bindViewModel() {
        socialAuthorizationViewModel.apply {
            // Each emission rebuilds the login buttons from the current list. The emitted value
            // itself is not used.
            authMethods.observe(viewLifecycleOwner) {
                setupMethodLoginButton()
            }

            showFingerprintDialog.observe(viewLifecycleOwner){
                biometricAuthPresenter.authenticate()
            }

            // The emitted value is the vendor, used for the finish screen's title.
            // Pre-registration is started on the cascade view model before that screen opens.
            navigateFinishRegistration.observe(viewLifecycleOwner) {
                cascadeViewModel.imitatePreRegistration()
                activity?.let { act ->
                    val title = SocialAuthVendorUtils.getTitle(it)
                    navigationManager?.openFinishRegistration(act, title)
                }
            }
            authSuccess.observe(viewLifecycleOwner) {
                restartAfterAuthInteractor.onSuccessAuth(this@RegistrationCascadeRootFragment)
            }
            // A sign-in that the vendor refused or that failed is told on the screen.
            error.observe(viewLifecycleOwner) { message ->
                ToastUtils.showToast(requireContext(), message.ifEmpty { getString(R.string.vk_auth_error) })
            }
            onNoticeEvent.observe(viewLifecycleOwner) { notice ->
                openUniNoticeResultLauncher?.launch(notice)
            }
            showRecommendedTechnology.observe(viewLifecycleOwner) { needToShow ->
                binding?.recommendedTechnologiesBtn?.setHidden(!needToShow)
            }
        }

        // Biometric success ends the same way as a social sign-in success.
        biometricAuthPresenter.finishEvent.observe(viewLifecycleOwner) {
            restartAfterAuthInteractor.onSuccessAuth(this)
        }

        cascadeViewModel.apply {
            showRegistrationPromo.observe(viewLifecycleOwner) {
                binding?.apply {
                    // Adds the promo only while the container is empty, so repeated emissions
                    // never stack promo views.
                    if (promoContainer.childCount == 0) {
                        promoContainer.addView(
                                registrationCascadeUiFactory.createPromoView(view as ViewGroup, it)
                        )
                    }
                }
            }
            socialRedirectionUrl.observe(viewLifecycleOwner) {
                navigationManager?.openUrl(this@RegistrationCascadeRootFragment, it, null, null, false)
            }
            // A null gender is skipped. Any value other than MALE or FEMALE leaves both buttons as
            // they are.
            userGender.observe(viewLifecycleOwner){ gender ->
                if (gender == null) return@observe
                binding?.apply {
                    when (gender) {
                        Gender.MALE -> male.isChecked = true
                        Gender.FEMALE -> female.isChecked = true
                        else -> {}
                    }
                }
            }
            openMegafonVipAuthDialog.observe(viewLifecycleOwner) {
                navigator.openMegafonVipAuth(false,this@RegistrationCascadeRootFragment)
            }
        }
    }

    /**
     * Keeps the input order. Social methods whose vendor name matches one of the three messenger
     * vendors are kept only if some installed activity can open the vendor's URL. Every other
     * method passes through unchanged. If there is no activity, the package manager is null and
     * all messenger methods are dropped.
     */
    private fun checkForMessengerSupport(authMethods: MutableList<AuthMethod>): ArrayList<AuthMethod> {
        val intent = Intent(Intent.ACTION_VIEW)
        val packageManager = activity?.packageManager
        val whatsapp = AuthVendor.WHATSAPP
        val telegram = AuthVendor.TELEGRAM
        val viber = AuthVendor.VIBER
        val socialVendors = arrayOf(whatsapp.stringRepresentation, telegram.stringRepresentation, viber.stringRepresentation)
        val finalAuthMethods = arrayListOf<AuthMethod>()
        authMethods.forEach { method ->
            if (method is AuthMethod.SocialAuthMethod) {
                if (socialVendors.contains(method.vendor.name)) {
                    intent.data = Uri.parse(method.vendor.url)
                    if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                        finalAuthMethods.add(method)
                    }
                } else {
                    finalAuthMethods.add(method)
                }
            } else {
                finalAuthMethods.add(method)
            }
        }
        return finalAuthMethods
    }

    /**
     * Reads the latest list without waiting. With no value yet it returns an empty list.
     */
    private fun collectAuthMethods(): ArrayList<AuthMethod> {
        var result = socialAuthorizationViewModel.authMethods.value ?: listOf()
        return checkForMessengerSupport(result.toMutableList())
    }

    /**
     * The first entry always has type -1 and a null method, which opens the default login. After
     * it comes one entry per social method, in filtered order. Non-social methods such as
     * fingerprint get no entry in the sheet.
     */
    private fun collectLoginBottomSheetVariants(): ArrayList<BottomSheetListElement> {
        val authMethods = collectAuthMethods()
        val result = ArrayList<BottomSheetListElement>()
        result.add(
            BottomSheetListElement(
                -1,
                onboardingUiFactory.getButtonMethodName(null),
                true,
                resources.getColor(R.color.universal_clickable_text_color),
                onboardingUiFactory.getIconResId(null)
            )
        )
        authMethods.forEach { authMethod ->
            when (authMethod) {
                is AuthMethod.SocialAuthMethod -> {
                    result.add(
                        BottomSheetListElement(
                            getMethodType(authMethod),
                            onboardingUiFactory.getButtonMethodName(authMethod),
                            true,
                            resources.getColor(R.color.universal_clickable_text_color),
                            onboardingUiFactory.getIconResId(authMethod)
                        )
                    )
                }
            }
        }
        return result
    }

    /**
     * Produces the type codes that processBottomSheetAction reads. A social method whose vendor
     * has no inner vendor gets -100, so tapping it is ignored.
     */
    private fun getMethodType(authMethod: AuthMethod): Int {
        return if (authMethod is AuthMethod.SocialAuthMethod)
            authMethod.vendor.vendor?.typeId ?: -100
        else if (authMethod is AuthMethod.FingerprintAuthMethod)
            0
        else -1
    }

    /**
     * Null when the host is not a RegistrationCascadeActivity or the fragment is detached.
     */
    private val navigationManager: RegistrationCascadeNavigationManager?
        get() {
            return (activity as? RegistrationCascadeActivity)?.navigationManager
        }

    private fun openLoginVariantsBottomSheet(){
        navigationManager?.showBottomSheet(collectLoginBottomSheetVariants(), BottomSheetOptions(true))
    }

    /**
     * -100 is ignored, -1 opens the default login, 0 starts biometric auth,
     * any other value is the id of an auth vendor.
     */
    private fun processBottomSheetAction(action: Int) {
        when (action) {
            -100 -> {}
            -1 -> navigationManager?.openLoginScreen()
            0 -> biometricAuthPresenter.authenticate()
            else -> {
                // Searches the unfiltered list and takes the first social method whose typeId
                // equals the action. For example, action 7 picks the first vendor with typeId 7.
                // If nothing matches, the tap is dropped.
                val method = socialAuthorizationViewModel.authMethods.value?.firstOrNull {
                    when (it) {
                        is AuthMethod.SocialAuthMethod -> {
                            it.vendor.vendor?.typeId == action
                        }
                        else -> false
                    }
                }
                if (method != null)
                    socialAuthorizationViewModel.onMethodClick(method)
            }
        }
    }

    private fun setupMethodLoginButton() {
        binding?.let {
            val authMethods = collectAuthMethods()
            // The fingerprint button appears only when the filtered list ends with a fingerprint
            // method. Nothing here hides it again. Click listeners are replaced on each call, so
            // repeated calls do not add more handlers.
            if (authMethods.isNotEmpty() && authMethods.last() is AuthMethod.FingerprintAuthMethod) {
                it.fingerprintButton.show()
                it.fingerprintButton.setOnClickListener {
                    biometricAuthPresenter.authenticate()
                }
            }
            it.loginButton.setOnClickListener {
                openLoginVariantsBottomSheet()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            10069 -> {
                activity?.let {
                    // The vendor comes back as a serializable extra. If it is missing or of
                    // another type, the generic attention title is used instead.
                    val authVendor = data?.getSerializableExtra("RESULT_AUTH_VENDOR") as? AuthVendor
                    val screenTitle = if (authVendor != null) {
                        SocialAuthVendorUtils.getTitle(authVendor)
                    } else {
                        getString(R.string.attention_label)
                    }
                    navigationManager?.openFinishRegistration(it, screenTitle)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the user returns from the external-messenger notice without choosing an action, the
        // sign-in sheet opens again.
        openUniNoticeResultLauncher = navigator.registerNoticeLauncher(this) { result ->
            if (result?.noticeId == NoticeId.EXTERNAL_MESSENGER_OPEN && result?.actionId == ActionId.NONE) {
                openLoginVariantsBottomSheet()
            }
        }
        // Subscribed here, before any observer in bindViewModel can call authenticate.
        biometricAuthPresenter.subscribe(this)
        socialAuthorizationViewModel.initIfNeed(true, true, savedInstanceState, this)

        // Receives the item chosen in the bottom sheet. A bundle without an item is only logged.
        attachFragmentResultListener(FragmentRoutes.getBottomSheetRequestKey(), this) { _, bundle ->
            val bottomSheetElement = with(BottomSheetFragment.ResultListItemHolder) { bundle.resultListItem }
            Logger.debug(this,"Bottom variant type " +  "${bottomSheetElement?.type}")
            if (bottomSheetElement != null)
                processBottomSheetAction(bottomSheetElement.type)
        }
    }

    /**
     * Must be set before onCreate runs, because onCreate subscribes it. An unset lateinit throws
     * on first access.
     */
    lateinit var biometricAuthPresenter: BiometricAuthPresenter

    /**
     * Must be set before the bottom sheet is built, because it supplies each entry's name and
     * icon.
     */
    lateinit var onboardingUiFactory: OnboardingUiFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is not attached to the container here. The fragment machinery adds the
        // returned root view itself.
        return FragmentV3RegistrationRootBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they are not held past the view's lifetime while the
        // fragment stays alive.
        binding = null
    }

    /**
     * Used in onCreate to register the notice launcher, so it must be assigned before then.
     */
    lateinit var navigator: Navigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.logo.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_mamba_unfilled_logo
                    )
            )
            it.socialTermsView.setupTermsLink {
                presenter.openUserAgreement()
            }
            // Each gender button saves its choice in the cascade view model before advancing. The
            // next step can then read the gender.
            it.male.setOnClickListener {
                cascadeViewModel.setUserGender(Gender.MALE)
                Logger2.log(TAG, "User gender is MALE")
                navigationManager?.openNextStep()
            }
            it.female.setOnClickListener {
                cascadeViewModel.setUserGender(Gender.FEMALE)
                Logger2.log(TAG, "User gender is FEMALE")
                navigationManager?.openNextStep()

            }
            it.privacyBtn.setOnClickListener {
                navigator.openPrivacyPolicy(this)
            }

            // Without LinkMovementMethod the clickable span from withLinks would not receive taps.
            // The listener ignores the link index and always opens recommended technologies.
            it.recommendedTechnologiesBtn.movementMethod = LinkMovementMethod.getInstance()
            it.recommendedTechnologiesBtn.text = getString(R.string.recommended_technologies_alert).withLinks(
                object : LinkClickListener {
                    override fun onLinkClick(index: Int) {
                        navigator.openRecommendedTechnologies(this@RegistrationCascadeRootFragment)
                    }
                }, LinkSpec(getString(R.string.recommended_technologies_alert_link), false)
            )
        }
        // Runs after the click handlers are set. An emission delivered at once on observing will
        // then find the binding and handlers in place.
        bindViewModel()
    }

    /**
     * Used only when a promo emission arrives, to build the promo view under the fragment's root
     * view.
     */
    lateinit var registrationCascadeUiFactory: RegistrationCascadeUiFactory

    /**
     * Called on both social and biometric success, so it must be set before either can happen.
     */
    lateinit var restartAfterAuthInteractor: RestartAfterAuthInteractor
}
