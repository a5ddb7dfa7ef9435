/*
 * Shows the sign-in start screen and turns the auth-method list from the shared view model into
 * one main social button and two bottom-sheet menus. Each list emission is filtered by
 * checkForMessengerSupport. The first remaining method drives the main button, and the rest fill
 * the menus. A picked sheet item comes back through the fragment result listener set in onCreate
 * and is sent on by its integer type in processBottomSheetAction. onCreate must register the
 * launcher, the listener and fragmentNavigator before any sheet opens, and views are reached only
 * through the nullable binding.
 */
package ru.lorrevio.client.v3.ui.login

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

import ru.mail.love.R
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.databinding.FragmentV3OnboardingBinding
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.ui.presenter.BiometricAuthPresenter
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.view.goneIf
import ru.lorrevio.client.v2.view.hide
import unnamed.applyClickableLinks
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetList
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetListElement
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetOptions
import ru.lorrevio.client.v3.mvp.login.model.AuthMethod
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthorizationViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.navigation.attachFragmentResultListener
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment
import ru.lorrevio.client.util.autotest.maintenance.replace_id.ReplaceIdEnvironment

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.ActivityNavigator
import unnamed.BrandHelper
import unnamed.FragmentNavigator
import unnamed.FragmentRoutes
import unnamed.LinkClickListener
import unnamed.LinkInfo
import unnamed.Logger
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor
import unnamed.ReplaceViewIdInteractorFactory
import unnamed.ToastUtils
import unnamed.hideKeyboardOnTouchParent

class OnboardingFragment : MvpFragment() {

    /**
     * Set in onCreate only when an activity is attached; while null, showBottomMenuFragment shows
     * nothing.
     */
    var fragmentNavigator: FragmentNavigator? = null

    /**
     * Holds views only between onCreateView and onDestroyView, so every view access goes through a
     * null-safe call.
     */
    private var binding: FragmentV3OnboardingBinding? = null

    /**
     * Assigned in onCreate; until then a notice event from the view model is silently dropped.
     */
    private var uniNoticeActivityLauncher: ActivityResultLauncher<INotice>? = null

    /**
     * Lazy, so extractViewModel first runs when onCreate calls initIfNeed, not when the fragment
     * is constructed.
     */
    private val viewModel: SocialAuthorizationViewModel by lazy {
        extractViewModel(SocialAuthorizationViewModel::class.java)
    }

    /**
     * These lateinit dependencies must be assigned before onCreate, which reads navigator,
     * analyticsManager and biometricAuthPresenter; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    lateinit var analyticsManager: AnalyticsManager

    lateinit var biometricAuthPresenter: BiometricAuthPresenter

    lateinit var replaceViewIdInteractorFactory: ReplaceViewIdInteractorFactory

    lateinit var restartAfterAuthInteractor: RestartAfterAuthInteractor

    lateinit var onboardingUiFactory: OnboardingUiFactory

    /**
     * Called from onViewCreated on every view creation; observers are tied to viewLifecycleOwner,
     * so they stop with the view and are added again for a new one.
     */
    private fun bindViewModel() = with(viewModel) {
        authMethods.observe(viewLifecycleOwner) { methodList ->
            methodList?.let {
                // Example: a filtered list [A, B, C] puts A on the main button and [B, C] into
                // both menus, so index 0 must exist after filtering.
                val customMethodList = checkForMessengerSupport(it.toMutableList())

                setupMethodLoginButton(customMethodList.drop(1))
                setupSocialMethodLoginButton(customMethodList[0])
                setupOtherMethodsButton(customMethodList.drop(1))
            }
        }

        // The event carries no data; it only starts the presenter's biometric prompt.
        showFingerprintDialog.observe(viewLifecycleOwner) {
            biometricAuthPresenter.authenticate()
        }

        // View-model sign-in and biometric finish both end in the same restart call on this
        // fragment.
        authSuccess.observe(viewLifecycleOwner) {
            restartAfterAuthInteractor.onSuccessAuth(this@OnboardingFragment)
        }

        // A sign-in that the vendor refused or that failed is told on the screen.
        error.observe(viewLifecycleOwner) { message ->
            ToastUtils.showToast(requireContext(), message.ifEmpty { getString(R.string.vk_auth_error) })
        }

        // The launcher's result is handled by the callback registered in onCreate.
        onNoticeEvent.observe(viewLifecycleOwner) { notice: INotice ->
            uniNoticeActivityLauncher?.launch(notice)
        }

        navigateFinishRegistration.observe(viewLifecycleOwner) { authVendor: AuthVendor ->
            getNavigationManager()?.openRegistration(true, authVendor)
        }

        openMegafonVipAuthDialog.observe(viewLifecycleOwner) {
            navigator.openMegafonVipAuth(false, this@OnboardingFragment)
        }

        // goneIf(!show) removes the notice when the flag is false and shows it otherwise.
        showRecommendedTechnology.observe(viewLifecycleOwner) { show ->
            binding?.recommendedTechnologiesBtn?.goneIf(!show)
        }

        biometricAuthPresenter.finishEvent.observe(viewLifecycleOwner) {
            restartAfterAuthInteractor.onSuccessAuth(this@OnboardingFragment)
        }
    }


    /**
     * Folds into a new list in the original order. Fingerprint methods are always kept. Social
     * methods whose vendor name is not in checkList are kept. Those whose name is in checkList are
     * kept only if resolveActivity finds a handler for the vendor URL. Any other AuthMethod kind
     * matches no branch and is dropped. With no activity, packageManager is null, so every
     * messenger method is dropped.
     */
    private fun checkForMessengerSupport(methodsList: MutableList<AuthMethod>): ArrayList<AuthMethod> {
        val messengerPackage = Intent(Intent.ACTION_VIEW)
        val packageManager = activity?.packageManager
        val checkList = arrayOf(
            AuthVendor.WHATSAPP.stringRepresentation,
            AuthVendor.TELEGRAM.stringRepresentation,
            AuthVendor.VIBER.stringRepresentation
        )

        // Messenger methods are kept only when an installed app can open their link
        return methodsList.fold(arrayListOf<AuthMethod>()) { acc, method ->
            when (method) {
                is AuthMethod.FingerprintAuthMethod -> acc.add(method)
                is AuthMethod.SocialAuthMethod -> {
                    when (method.vendor.name) {
                        in checkList -> {
                            // One Intent is reused, and its data is replaced for each messenger
                            // before the check.
                            messengerPackage.data = Uri.parse(method.vendor.url)
                            packageManager?.let { pm ->
                                if (messengerPackage.resolveActivity(pm) != null) {
                                    acc.add(method)
                                }
                            }
                        }

                        else -> acc.add(method)
                    }
                }
            }
            acc
        }
    }

    /**
     * Reads the current LiveData value rather than waiting for an emission; a null value becomes
     * an empty list.
     */
    private fun collectAuthMethods(): ArrayList<AuthMethod> = checkForMessengerSupport(
        methodsList = viewModel.authMethods.value.orEmpty().toMutableList()
    )

    private fun collectLoginBottomSheetVariants(): ArrayList<BottomSheetListElement> {
        // Drops the first method like bindViewModel does, because that one sits on the main
        // button. mapNotNullTo leaves out non-social methods.
        return collectAuthMethods().drop(1).mapNotNullTo(arrayListOf()) { method ->
            when (method) {
                is AuthMethod.SocialAuthMethod -> BottomSheetListElement(
                    type = getMethodType(method),
                    title = onboardingUiFactory.getButtonMethodName(method),
                    color = resources.getColor(R.color.universal_clickable_text_color),
                    icon = onboardingUiFactory.getIconResId(method)
                )

                else -> null
            }
        }
    }

    /**
     * These ids are what processBottomSheetAction later matches. A social method whose vendor has
     * no inner vendor gets -100 and is ignored. A fingerprint method gets 0 and starts biometrics.
     * Any other kind gets -1 and opens the login screen.
     */
    private fun getMethodType(authMethod: AuthMethod): Int = when (authMethod) {
        is AuthMethod.SocialAuthMethod -> authMethod.vendor.vendor?.typeId ?: -100
        is AuthMethod.FingerprintAuthMethod -> 0
        else -> -1
    }

    /**
     * Null when the host is not OnboardingActivity, so the navigation calls made through it are
     * skipped.
     */
    private fun getNavigationManager() = (activity as? OnboardingActivity)?.navigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let { fragmentActivity ->
            fragmentNavigator = FragmentNavigator(
                fragmentActivity.supportFragmentManager,
                screenLevel
            )
        }

        // Registered in onCreate because AndroidX result launchers must be registered before the
        // fragment is STARTED. The variants sheet reopens only for an EXTERNAL_MESSENGER_OPEN
        // notice closed with ActionId.NONE.
        uniNoticeActivityLauncher = navigator.registerNoticeLauncher(this) { result ->
            if (
                result?.noticeId == NoticeId.EXTERNAL_MESSENGER_OPEN &&
                result?.actionId == ActionId.NONE
            ) {
                openLoginVariantsBottomSheet()
            }
        }
        // The open-screen event is sent only on a fresh start, not after state restore.
        if (savedInstanceState == null) {
            analyticsManager.sendOpenScreenEvent("Authorisation")
        }
        // Gets savedInstanceState so it can restore what saveInstanceState wrote in
        // onSaveInstanceState.
        viewModel.initIfNeed(true, true, savedInstanceState, this)

        biometricAuthPresenter.subscribe(this)

        // Reads the chosen element from the result bundle; a missing element leads to no action,
        // and otherwise its type decides the action.
        attachFragmentResultListener(FragmentRoutes.bottomSheetRequestKey(), this) { _, bundle ->
            val bottomElement = with(BottomSheetFragment.ResultListItemHolder) { bundle.resultListItem }
            Logger.debug(this@OnboardingFragment, "Bottom variant type ${bottomElement?.type}")
            bottomElement?.let { processBottomSheetAction(it.type) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the root view itself.
        return FragmentV3OnboardingBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references after the view is gone, so later callbacks that reach views
        // through binding do nothing.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel()

        binding?.apply {
            hideKeyboardOnTouchParent(root, contentContainer)

            // On tablets the content box shrinks to its content instead of keeping the layout's
            // height.
            if (MambaApplication.isTablet()) {
                contentContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // The preloader fades out only on first creation; after restore it is hidden at once.
            if (savedInstanceState == null) {
                hidePreloader()
            } else {
                progressAnim.hide()
            }

            buttonRegistration.setOnClickListener {
                // The brand check picks between view-model registration and navigator registration
                // with no vendor.
                when (BrandHelper.isMailRu()) {
                    true -> viewModel.registerByMailru()
                    false -> getNavigationManager()?.openRegistration(false, null)
                }
            }

            // LinkMovementMethod is needed for the clickable spans to receive taps; onLinkClick
            // ignores index, so any link opens the same screen.
            recommendedTechnologiesBtn?.movementMethod = LinkMovementMethod.getInstance()
            recommendedTechnologiesBtn?.text = getString(R.string.recommended_technologies_alert).applyClickableLinks(
                object : LinkClickListener {
                    override fun onLinkClick(index: Int) {
                        navigator.openRecommendedTechnologies(this@OnboardingFragment)
                    }
                }, LinkInfo(
                    getString(R.string.recommended_technologies_alert_link)
                )
            )

            privacyBtn?.setOnClickListener {
                navigator.openPrivacyPolicy(this@OnboardingFragment)
            }

            socialTermsView.setupTermsLink {
                navigator.openUserAgreement(this@OnboardingFragment as ActivityNavigator)
            }
            initLogoImage()
        }
    }

    private fun hidePreloader() {
        binding?.let { binding ->
            val hideProgress = ObjectAnimator.ofFloat(binding.progressAnim, "alpha", 1f, 0f)
            // Fades alpha from 1 to 0 over 800 ms; the view stays in the layout, only transparent.
            hideProgress.duration = 800L
            AnimatorSet().apply {
                play(hideProgress)
                start()
            }
        }
    }

    private fun initLogoImage() {
        binding?.apply {
            context?.let { context ->
                when (BrandHelper.isMamba()) {
                    true -> {
                        logo.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.logo_blue)
                        )
                        girl.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.mamba_girl)
                        )
                        logo.setColorFilter(
                            ContextCompat.getColor(context, R.color.onboarding_universal_background_layer_color),
                            PorterDuff.Mode.SRC_IN,
                        )
                    }

                    false -> {
                        logo.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.logo_mail)
                        )
                        girl.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.mailru_girl)
                        )
                    }
                }
            }
            // Waits for a layout pass so screen positions are real, then removes itself, so the
            // check runs once and hiding the image triggers no further run.
            girl.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (isViewOverlapping(promo, girl) && !MambaApplication.isTablet()) {
                        girl.hide()
                    }
                    girl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Tests whether the two on-screen rectangles intersect, using strict comparisons so edges that
     * only touch do not count. Example: first at x 0 with width 100 and second at x 100 gives 0 <
     * 200 true but 100 > 100 false, so no overlap.
     */
    private fun isViewOverlapping(firstView: View, secondView: View): Boolean {
        val firstCoordinates = IntArray(2)
        val secondCoordinates = IntArray(2)

        firstView.getLocationOnScreen(firstCoordinates)
        secondView.getLocationOnScreen(secondCoordinates)

        return (firstCoordinates[0] < secondCoordinates[0] + secondView.width &&
            firstCoordinates[0] + firstView.width > secondCoordinates[0] &&
            firstCoordinates[1] < secondCoordinates[1] + secondView.height &&
            firstCoordinates[1] + firstView.height > secondCoordinates[1])
    }

    /**
     * Uses the same filtered list as the menus, so messengers with no installed app are not
     * offered.
     */
    private fun openLoginVariantsBottomSheet() {
        showBottomMenuFragment(collectLoginBottomSheetVariants(), BottomSheetOptions())
    }

    // -100: no action, -1: other login variants, 0: fingerprint, otherwise the vendor type of a social method
    private fun processBottomSheetAction(type: Int) {
        when (type) {
            -100 -> {}
            -1 -> {
                getNavigationManager()?.openLoginScreen()
            }
            0 -> {
                biometricAuthPresenter.authenticate()
            }
            else -> {
                // Searches the unfiltered list for the first social method whose vendor typeId
                // equals type; if none matches, nothing happens.
                viewModel.authMethods.value?.firstOrNull { method ->
                    when (method) {
                        is AuthMethod.FingerprintAuthMethod -> false
                        is AuthMethod.SocialAuthMethod -> method.vendor.vendor?.typeId == type
                        else -> false
                    }
                }?.let { authMethod ->
                    viewModel.onMethodClick(authMethod)
                }
            }
        }
    }

    /**
     * Builds a fixed entry of type -1 first, made from the factory with a null method, followed by
     * the social methods; fingerprint entries are skipped. Each list emission rebuilds the list
     * and replaces the click listener.
     */
    private fun setupMethodLoginButton(socialAuthList: List<AuthMethod>?) {
        val bottomMenuList = ArrayList<BottomSheetListElement>()

        bottomMenuList.add(
            BottomSheetListElement(
                type = -1,
                title = onboardingUiFactory.getButtonMethodName(null),
                color = resources.getColor(R.color.universal_clickable_text_color),
                icon = onboardingUiFactory.getIconResId(null)
            )
        )

        socialAuthList?.forEach { method ->
            when (method) {
                is AuthMethod.SocialAuthMethod -> bottomMenuList.add(
                    BottomSheetListElement(
                        type = getMethodType(method),
                        title = onboardingUiFactory.getButtonMethodName(method),
                        color = resources.getColor(R.color.universal_clickable_text_color),
                        icon = onboardingUiFactory.getIconResId(method)
                    )
                )

                else -> {}
            }
        }

        binding?.loginButton?.setOnClickListener {
            showBottomMenuFragment(bottomMenuList, BottomSheetOptions())
        }
    }

    /**
     * Same list as the login button but without the -1 entry; it also re-enables the button.
     */
    private fun setupOtherMethodsButton(socialAuthList: List<AuthMethod>?) {
        binding?.authMethodsButton?.apply {
            isEnabled = true
            val bottomMenuList = mutableListOf<BottomSheetListElement>()

            socialAuthList?.forEach { method ->
                when (method) {
                    is AuthMethod.SocialAuthMethod -> bottomMenuList.add(
                        BottomSheetListElement(
                            type = getMethodType(method),
                            title = onboardingUiFactory.getButtonMethodName(method),
                            color = this@OnboardingFragment.resources.getColor(R.color.universal_clickable_text_color),
                            icon = onboardingUiFactory.getIconResId(method)
                        )
                    )

                    else -> {}
                }
            }

            setOnClickListener {
                showBottomMenuFragment(bottomMenuList, BottomSheetOptions())
            }
        }
    }

    /**
     * Enables the main button and sends its method to the view model on click. Background, icon,
     * text colour and a format string filled with the method name all come from the factory.
     */
    private fun setupSocialMethodLoginButton(socialAuthMethod: AuthMethod) {
        binding?.buttonSocialAuth?.apply {
            isEnabled = true
            setOnClickListener { viewModel.onMethodClick(socialAuthMethod) }
        }
        binding?.buttonSocialAuth?.background =
            onboardingUiFactory.getButtonBackground(socialAuthMethod)
        binding?.iconSocialAuth?.setImageDrawable(
            onboardingUiFactory.getButtonIcon(socialAuthMethod)
        )
        binding?.textSocialAuth?.apply {
            text = getString(
                onboardingUiFactory.getButtonTextRes(
                    socialAuthMethod
                ),
                onboardingUiFactory.getButtonMethodName(
                    socialAuthMethod
                )
            )
            setTextColor(
                onboardingUiFactory.getButtonTextColor(socialAuthMethod)
            )
        }
    }

    /**
     * Both lifecycle hooks are empty; the biometric presenter is subscribed directly in onCreate
     * instead.
     */
    override fun bindPresenterWithLifecycle() = Unit

    override fun unbindPresenterFromLifecycle() = Unit

    private fun showBottomMenuFragment(
        bottomItems: List<BottomSheetListElement>,
        options: BottomSheetOptions
    ) {
        // Uses a fixed dialog tag. Each new sheet gets a replace-view-id interactor for the
        // ONBOARDING environment; with no fragmentNavigator nothing is shown.
        fragmentNavigator?.showDialog(
            "BottomSheetFragmentTag",
            BottomSheetFragment.newInstance(
                BottomSheetList(
                    bottomItems,
                    options
                )
            ).apply {
                setReplaceViewIdInteractor(
                    replaceViewIdInteractorFactory.create(ReplaceIdEnvironment.ONBOARDING)
                )
            }
        )
    }

    companion object {
        /**
         * Takes no arguments, so the fragment depends on no arguments bundle.
         */
        fun create() = OnboardingFragment()
    }
}
