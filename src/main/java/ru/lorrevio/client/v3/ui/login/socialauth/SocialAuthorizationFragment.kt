/*
 * Shows the sign-in screen, where the available authorization methods appear as a row of icons and
 * any methods that do not fit go into a "more" dialog. The view model sends the loading state and
 * the method list through LiveData. Messenger methods are kept only when some installed app can
 * open the vendor URL, and the icon layout waits for the container to be measured before working
 * out how many icons fit. A click on an icon or a dialog row goes back to viewModel.onMethodClick.
 * Other view model events start the biometric prompt, restart after auth, show an error toast,
 * open registration or launch a notice. The public lateinit collaborators must be assigned before
 * onCreate, which uses the navigator, the factory and the presenter.
 */
package ru.lorrevio.client.v3.ui.login.socialauth

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import ru.mail.love.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.databinding.FragmentSocialAuthorizationBinding
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.ui.presenter.BiometricAuthPresenter
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.view.findView
import ru.lorrevio.client.v3.mvp.login.model.AuthMethod
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthorizationViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.login.OnboardingActivity
import ru.lorrevio.client.v3.ui.login.OnboardingNavigationManager
import unnamed.ActivityNavigator
import unnamed.BrandHelper
import unnamed.ReplaceViewIdInteractor
import unnamed.ReplaceViewIdInteractorFactory
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor
import unnamed.SocialAuthVendorUtils
import unnamed.ToastUtils
import unnamed.VendorViewIdParams

class SocialAuthorizationFragment : MvpFragment() {

    /**
     * The view model is created lazily on first access, which happens in onCreate through
     * initIfNeed.
     */
    private val viewModel by lazy {
        extractViewModel(SocialAuthorizationViewModel::class.java)
    }

    /**
     * The public lateinit properties are set from outside; reading any of them before assignment
     * throws.
     */
    lateinit var biometricAuthPresenter: BiometricAuthPresenter
    lateinit var navigator: Navigator
    lateinit var replaceViewIdInteractorFactory: ReplaceViewIdInteractorFactory
    /**
     * This is built from the factory in onCreate, so setupAuthIcons and MethodsAdapter can only
     * run after onCreate.
     */
    private lateinit var replaceViewIdInteractor: ReplaceViewIdInteractor
    lateinit var restartAfterAuthInteractor: RestartAfterAuthInteractor

    /**
     * It stays null until onCreate registers it; launches made while it is null are skipped by the
     * safe call.
     */
    private var uniNoticeActivityLauncher: ActivityResultLauncher<INotice>? = null

    /**
     * The binding is non-null only between onCreateView and onDestroyView, so a callback that
     * arrives after the view is gone does nothing.
     */
    private var binding: FragmentSocialAuthorizationBinding? = null

    companion object {
        /**
         * These sizes are in dp and are multiplied by the display density; at density 3, 60 dp
         * gives icons of at most 180 px.
         */
        private const val AUTH_IMAGE_SIZE_MAX_DP = 60
        private const val AUTH_IMAGE_PADDING_DP_MAILRU = 16
        private const val AUTH_IMAGE_PADDING_DP = 6
        private const val ARG_READY_FOR_FINGERPRINT_DIALOG = "ARG_READY_FOR_FINGERPRINT_DIALOG"
        private const val SHOW_FINGERPRINT_DIALOG_ON_START = "SHOW_FINGERPRINT_DIALOG_ON_START"

        /**
         * Both flags are stored in the arguments Bundle, so a recreated fragment reads the same
         * values in onCreate.
         */
        fun newInstance(
            readyForFingerprintDialog: Boolean,
            showFingerprintDialogOnStart: Boolean = true
        ): SocialAuthorizationFragment =
            SocialAuthorizationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_READY_FOR_FINGERPRINT_DIALOG, readyForFingerprintDialog)
                    putBoolean(SHOW_FINGERPRINT_DIALOG_ON_START, showFingerprintDialogOnStart)
                }
            }
    }

    /**
     * A method is dropped only when it is a social method whose vendor name is among the three
     * listed messengers and no activity resolves ACTION_VIEW for its URL. All other methods pass
     * through in their original order. With no activity, packageManager is null and the listed
     * messengers are always dropped.
     */
    private fun checkForMessengerSupport(ways: List<AuthMethod>): ArrayList<AuthMethod> {
        // One intent is reused for every check, and only its data URI changes for each method.
        val intent = Intent(Intent.ACTION_VIEW)
        val packageManager = activity?.packageManager

        val arrayToCheck = arrayOf(
            AuthVendor.WHATSAPP.stringRepresentation,
            AuthVendor.TELEGRAM.stringRepresentation,
            AuthVendor.VIBER.stringRepresentation
        )

        val checkedList = java.util.ArrayList<AuthMethod>()

        ways.forEach { method ->
            if (method is AuthMethod.SocialAuthMethod) {
                if (method.vendor.name in arrayToCheck) {
                    intent.data = Uri.parse(method.vendor.url)
                    if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                        checkedList.add(method)
                    }
                } else {
                    checkedList.add(method)
                }
            } else {
                checkedList.add(method)
            }
        }
        return checkedList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, both flags fall back to false, even though newInstance
        // defaults the second flag to true.
        val readyForBiometricDialog = arguments?.getBoolean(ARG_READY_FOR_FINGERPRINT_DIALOG) ?: false
        val showBiometricDialogOnStart = arguments?.getBoolean(SHOW_FINGERPRINT_DIALOG_ON_START) ?: false


        // When a notice comes back as the external-messenger notice with no action, the callback
        // clicks the "more" icon, which reopens the dialog of remaining methods. If no such icon
        // exists because nothing overflowed, the lookup yields null and nothing happens.
        uniNoticeActivityLauncher = navigator.registerNoticeLauncher(this) {
            if (it?.noticeId == NoticeId.EXTERNAL_MESSENGER_OPEN && it?.actionId == ActionId.NONE) {
                findView<View>(R.id.social_auth_more)?.performClick()
            }
        }
        // savedInstanceState is passed on so the view model can restore what saveInstanceState
        // wrote in onSaveInstanceState.
        viewModel.initIfNeed(readyForBiometricDialog, showBiometricDialogOnStart, savedInstanceState, this)
        replaceViewIdInteractor = replaceViewIdInteractorFactory.create()

        // The presenter is subscribed here, and its finishEvent is observed later in
        // onViewCreated.
        biometricAuthPresenter.subscribe(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSocialAuthorizationBinding.inflate(inflater, container, false)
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

    /**
     * Both lifecycle hooks do nothing here; the only presenter wiring is the subscribe call in
     * onCreate.
     */
    override fun bindPresenterWithLifecycle() {}
    override fun unbindPresenterFromLifecycle() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // For a non-primary brand, the extra views are shown and the methods container is
            // centered horizontally.
            if(!BrandHelper.isPrimaryBrand()) {
                this.socialMailruDeliver.visibility = View.VISIBLE
                this.socialMailruText.visibility = View.VISIBLE
                val layout = this.authMethodsContainer.layoutParams as LinearLayout.LayoutParams
                layout.gravity = Gravity.CENTER_HORIZONTAL
                this.authMethodsContainer.layoutParams = layout
            }
            this.socialTermsView.setupTermsLink { navigator.openUserAgreement(this@SocialAuthorizationFragment as ActivityNavigator) }

            viewModel.vendorsLoadingState.observe(viewLifecycleOwner) { state ->
                state ?: return@observe
                // The root is visible only for SUCCESS; a null state leaves visibility unchanged.
                this.socialAuthRoot.visibility = if (state == LoadingState.SUCCESS)
                    View.VISIBLE
                else
                    View.GONE
            }
            viewModel.authMethods.observe(viewLifecycleOwner) { methods ->
                methods ?: return@observe

                // The filtering runs again on every emission, so a newly installed messenger app
                // shows up on the next update.
                val checkedList = checkForMessengerSupport(methods.toList())
                // Before the first layout, the measured width is 0 and the icon count would be
                // wrong, so the setup waits for a global layout. The listener removes itself so it
                // runs once, and it skips the setup if the container has been detached in the
                // meantime.
                if (this.authMethodsContainer.measuredWidth <= 0)
                    this.authMethodsContainer.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                authMethodsContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                if (ViewCompat.isAttachedToWindow(authMethodsContainer))
                                    setupAuthIcons(checkedList)
                            }
                        })
                else
                    setupAuthIcons(checkedList)
            }

            // Every emission starts a new biometric authentication.
            viewModel.showFingerprintDialog.observe(viewLifecycleOwner) {
                biometricAuthPresenter.authenticate()
            }

            viewModel.authSuccess.observe(viewLifecycleOwner) {
                restartAfterAuthInteractor.onSuccessAuth(this@SocialAuthorizationFragment)
            }
            // A sign-in that the vendor refused or that failed is told on the screen.
            viewModel.error.observe(viewLifecycleOwner) { message ->
                ToastUtils.showToast(requireContext(), message.ifEmpty { getString(R.string.vk_auth_error) })
            }
            viewModel.navigateFinishRegistration.observe(viewLifecycleOwner) { method ->
                getOnboardingNavigationManager()?.openRegistration(true, method)
            }

            viewModel.onNoticeEvent.observe(viewLifecycleOwner) { notice ->
                uniNoticeActivityLauncher?.launch(notice)
            }

            biometricAuthPresenter.finishEvent.observe(viewLifecycleOwner) {
                //biometric check was successful
                restartAfterAuthInteractor.onSuccessAuth(this@SocialAuthorizationFragment)
            }
        }
    }

    /**
     * Each row title comes from the vendor utils, or the fingerprint string for a non-social
     * method, so a row's position indexes the same item in items.
     */
    inner class MethodsAdapter(
        val items: List<AuthMethod>
    ) : ArrayAdapter<CharSequence?>(
        requireContext(),
        R.layout.dialog_single_text_select_item,
        items.map {
            if (it is AuthMethod.SocialAuthMethod) SocialAuthVendorUtils.getTitle(it.vendor.vendor)
            else getString(R.string.settings_main_fingerprint)
        }.toTypedArray()
    ) {
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // The ids are set again on each call because the row view may be a recycled
            // convertView. This gives dialog rows the same ids as the matching icons in the row.
            val view = super.getView(position, convertView, parent)
            items[position].let {
                if (it is AuthMethod.SocialAuthMethod) {
                    replaceViewIdInteractor.replaceId(view, VendorViewIdParams(it.vendor.vendor))
                } else {
                    view.id = R.id.auth_fingerprint
                }
            }

            return view
        }
    }

    private fun setupAuthIcons(authMethods: List<AuthMethod>) {
        binding?.authMethodsContainer?.run {
            // Clearing the container first keeps repeated emissions from stacking icons; an empty
            // list leaves it empty.
            removeAllViews()
            if (authMethods.isEmpty())
                return


            val displayMetrics = requireContext().resources.displayMetrics
            val density = displayMetrics.density
            val maxIconsCount: Int
            val availableWidth = measuredWidth
            val iconMaxWidth = AUTH_IMAGE_SIZE_MAX_DP * density
            // The padding is 6 dp for the primary brand and 16 dp otherwise.
            val innerPadding = (if (BrandHelper.isPrimaryBrand()) AUTH_IMAGE_PADDING_DP else AUTH_IMAGE_PADDING_DP_MAILRU) * density


            if (!BrandHelper.isPrimaryBrand()) {
                // For a non-primary brand, every method gets an icon and nothing overflows; the
                // icons shrink instead.
                maxIconsCount = authMethods.size
            } else {

                //Starting from 2 icons, add icons until the icons (with the "more" icon if some methods don't fit)
                //and the paddings exceed the available width or all methods are shown; at most 3 icons are shown
                var i = 2
                // Example at density 1, with 60 px icons, 6 px padding and 200 px width. With 5
                // methods: at i=2, three slots need 192 px, which fits; at i=3, four slots need
                // 258 px, which does not fit, so i stays 3. With 4 methods: i=3 fails the same
                // way, and since i+1 equals 4, i becomes 4, which the cap cuts to 3. With a single
                // method, i is 1.
                if (i <= authMethods.size) {
                    while (true) {
                        val shownCount = i + if (authMethods.size > i) 1 else 0
                        val summaryIconsSize = shownCount * iconMaxWidth
                        if (summaryIconsSize + innerPadding * (shownCount - 1) > availableWidth
                        ) {
                            //the only remaining method takes the place of the "more" icon
                            if ((i + 1) == authMethods.size) {
                                i++
                            }
                            break
                        }
                        if (i == authMethods.size) {
                            break
                        }
                        i++
                    }
                } else {
                    i = 1
                }

                maxIconsCount = minOf(i, 3)
            }

            val overflowed = maxIconsCount < authMethods.size
            // The width is shared by the icons, the "more" slot if methods overflow, and one
            // padding between each pair. With 3 icons plus "more" in 200 px: (200 − 18) / 4 =
            // 45.5, so the size is 45. With 2 icons and no overflow: (200 − 6) / 2 = 97, which the
            // cap of 60 reduces to 60.
            val iconWidth = (availableWidth - (maxIconsCount + if (overflowed) 0 else -1) * innerPadding) /
                            (maxIconsCount + if (overflowed) 1 else 0)
            val size = minOf(iconWidth, iconMaxWidth).toInt()

            // Only the first icon actually added gets no leading padding. If an item's drawable is
            // null, that item is skipped and the next one becomes first.
            var first = true

            for (i in 0 until maxIconsCount) {
                val item = authMethods[i]
                val drawable = if(item is AuthMethod.SocialAuthMethod) {
                         val vendor = item.vendor.vendor
                         if (BrandHelper.isPrimaryBrand()) {
                             SocialAuthVendorUtils.getIcon(vendor, requireContext())
                         }
                         else {
                            SocialAuthVendorUtils.getAlternativeIcon(vendor, requireContext())
                         }
                    } else {
                        ResourcesCompat.getDrawable(this@SocialAuthorizationFragment.resources, R.drawable.ic_fingerprint, null)
                    }

                drawable?.let { dr ->
                    val icon = createIcon(size, !first, innerPadding.toInt(), dr)
                    if (item is AuthMethod.SocialAuthMethod) {
                        replaceViewIdInteractor.replaceId(icon, VendorViewIdParams(item.vendor.vendor))
                    } else {
                        icon.id = R.id.auth_fingerprint
                    }
                    addView(icon)
                    icon.setOnClickListener {
                        // The click hands the chosen method to the view model, which decides how
                        // to sign in.
                        viewModel.onMethodClick(item)
                    }
                    first = false
                }
            }

            if (overflowed) {
                // These are the methods beyond maxIconsCount, kept in their original order for the
                // dialog.
                val otherItems = authMethods.subList(maxIconsCount, authMethods.size)
                ResourcesCompat.getDrawable(this@SocialAuthorizationFragment.resources, R.drawable.universal_ic_more, null)?.let { dr ->
                    val icMore = createIcon(size, true, innerPadding.toInt(), dr)
                    // This id lets the notice callback in onCreate find and click the icon.
                    icMore.id = R.id.social_auth_more
                    addView(icMore)

                    icMore.setOnClickListener {
                        showOtherMethodsDialog(otherItems)
                    }
                }
            }
        }
    }

    /**
     * The padding is added to the width as start padding, so the image area stays size by size px.
     * Because the padding is relative, it sits on the right in right-to-left layouts.
     */
    private fun createIcon(size: Int, addPadding: Boolean, paddingPx: Int, icon: Drawable): AppCompatImageView =
        AppCompatImageView(requireContext()).apply {
            layoutParams =
                LinearLayout.LayoutParams(if (addPadding) size + paddingPx else size, size)
            setImageDrawable(icon)
            if (addPadding) {
                ViewCompat.setPaddingRelative(this, paddingPx, 0, 0, 0)
            }
        }

    /**
     * The adapter is built from the same otherItems list, so the clicked index maps straight back
     * to its method after the dialog is dismissed.
     */
    private fun showOtherMethodsDialog(otherItems: List<AuthMethod>) {
        AlertDialog.Builder(requireActivity(), R.style.UniversalDialogSingleSelectStyle)
            .setTitle(R.string.onboarding_other_auth_methods)
            .setNegativeButton(R.string.cancel, null)
            .setAdapter(MethodsAdapter(otherItems)) { dialog, idx ->
                dialog.dismiss()
                viewModel.onMethodClick(otherItems[idx])
            }
            .show()
    }

    /**
     * Return NavigationManager of onboarding flow if it is available.
     */
    private fun getOnboardingNavigationManager(): OnboardingNavigationManager? {
        // Outside OnboardingActivity this returns null, and the registration navigation request is
        // then dropped.
        return (activity as? OnboardingActivity)?.navigationManager
    }
}
