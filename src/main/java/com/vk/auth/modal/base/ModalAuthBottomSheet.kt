/*
 * Builds a bottom-sheet dialog that asks the user to confirm a login, and leaves the presenter,
 * the initial data, the title and the error-view delegate to subclasses. onCreateDialog inflates
 * the layout and binds every view. It then picks one of three account-selection layouts from a
 * feature-toggle config, creates the presenter and hands it getInitData(). From then on the
 * presenter drives the sheet through renderState (Content, Loading, Error) and through the
 * switcher and navigation callbacks. Multi-account and session services are resolved lazily from
 * this fragment's DI container. When the host activity is ModalAuthHostActivity, dismissing the
 * sheet also finishes that activity.
 */
package com.vk.auth.modal.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pnikosis.materialishprogress.ProgressWheel
import com.vk.auth.common.R
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.terms.TermsControllerNew
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.ui.VkLoadingButton
import com.vk.auth.ui.consent.VkConsentScreenBottomSheetFragment
import com.vk.auth.ui.multiaccount.VkMultiAccountSelectorView
import com.vk.auth.multiaccount.MultiAccountUser
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.core.extensions.applyMargin
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.setGone
import com.vk.core.extensions.setInvisible
import com.vk.core.extensions.setVisible
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.design.palette.R as PaletteR
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.dto.common.id.UserId
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.multiaccount.api.MultiAccountEntryPoint
import com.vk.superapp.multiaccount.api.SwitcherActionCallback
import com.vk.superapp.multiaccount.api.SwitcherLaunchMode
import com.vk.toggle.anonymous.SakFeatures
import unnamed.ApiErrorHost
import unnamed.CommonApiErrorViewDelegate
import unnamed.ComponentLocator
import unnamed.DiComponentOwner
import unnamed.DiContainers
import unnamed.ColorResolver
import unnamed.ModalAuthView
import unnamed.MultiAccountList
import unnamed.MultiAccountProvider
import unnamed.MultiAccountSwitcher
import unnamed.SessionReadOnlyRepository
import unnamed.SessionRepositoryProvider
import unnamed.SheetInitializer
import unnamed.ServiceLocator
import unnamed.SwitcherHost
import unnamed.TermsLinkListener
import unnamed.TextBinder

/**
 * The presenter built by createPresenter has type P, but the field that stores it is typed
 * ModalAuthPresenter<*>. Code in this class therefore calls only the base presenter API.
 */
internal abstract class ModalAuthBottomSheet<P : ModalAuthPresenter<*>> : ModalBottomSheet(), ModalAuthView, SwitcherHost, ApiErrorHost, DiComponentOwner {

    /**
     * Filled from titleRes() once, while the dialog is being built.
     */
    lateinit var titleText: TextView

    private lateinit var toolbar: VkAuthToolbar

    private lateinit var btnTitle: TextView
    /**
     * Shows the phone number from each Content state, passed through VkPhoneFormatUtils.
     */
    lateinit var btnSubtitle: TextView

    lateinit var avatarView: VKPlaceholderView
    /**
     * Created in onCreateDialog. Its view takes the place of the avatarView placeholder once
     * Content is rendered, and Loading and Error then toggle that view rather than the
     * placeholder.
     */
    lateinit var avatarController: VKImageController<out View>
    /**
     * Draws the avatar as a circle with a 0.5 border, coloured from the theme's vk_image_border
     * attribute.
     */
    lateinit var endIconImageParams: VKImageController.ImageParams

    /**
     * The layout helpers below detach this view from container and add it back, and its margin
     * depends on the experiment variant.
     */
    private lateinit var selector: VkMultiAccountSelectorView
    private lateinit var container: LinearLayout
    private lateinit var continueButton: VkLoadingButton
    private lateinit var changeAccountButton: VkLoadingButton
    private lateinit var legalNotes: TextView
    private lateinit var termsMore: LinearLayout
    /**
     * The plain confirm row, with a progress wheel and an end avatar. Both selector variants hide
     * it and show continueButton instead.
     */
    private lateinit var button: ConstraintLayout

    private lateinit var scopesAdapter: InfoScopeAdapter

    private lateinit var scopesList: RecyclerView

    private lateinit var progressWheel: ProgressWheel

    private lateinit var attentionViewText: TextView
    private lateinit var attentionView: ConstraintLayout

    /**
     * Assigned in onCreateDialog. onDestroy and every click listener read it, and a lateinit
     * property throws if it is read before that assignment.
     */
    lateinit var presenter: ModalAuthPresenter<*>

    /**
     * Resolved on first use, which means the first showSwitcher call.
     */
    private val switcher: MultiAccountSwitcher by lazy {
        ComponentLocator
            .getComponent(DiContainers.from(this), MultiAccountProvider::class.java)
            .switcher()
    }

    /**
     * First read by the currentUserId initializer, so in practice it is resolved while the
     * fragment is being constructed.
     */
    private val sessionRepository: SessionReadOnlyRepository by lazy {
        ComponentLocator
            .getComponent(DiContainers.from(this), SessionRepositoryProvider::class.java)
            .sessionRepository()
    }

    /**
     * Read by the isSingleAccount initializer, so it too is resolved during construction, not
     * lazily on demand.
     */
    private val accounts: MultiAccountList by lazy {
        ComponentLocator
            .getComponent(DiContainers.from(this), MultiAccountProvider::class.java)
            .accounts()
    }

    /**
     * Read once from the session. Nothing in this class reassigns it, so every confirm click sends
     * this same id.
     */
    private var currentUserId: UserId = sessionRepository.getCurrentUserId()

    /**
     * Called exactly once, in onCreateDialog, with this sheet as the view.
     */
    abstract fun createPresenter(context: Context, view: ModalAuthView): P

    /**
     * Called in onCreateDialog and again on every onServiceDataClick, where its consentScreenInfo
     * must be non-null.
     */
    abstract fun getInitData(): ModalAuthInfo

    @StringRes
    abstract fun titleRes(): Int

    /**
     * Resolves the terms or privacy URL from the auth model on each click and opens it with the
     * link opener. requireContext() means it works only while the fragment is attached.
     */
    private var termsLinkCallbacks = object : TermsLinkListener {

        override fun onTermsLinkClick() {
            val intent = Uri.parse(AuthLibBridge.componentManager.authModel().termsUrl())
            ServiceLocator.linkOpener().openUrl(requireContext(), intent)
        }

        override fun onPrivacyLinkClick() {
            val intent = Uri.parse(AuthLibBridge.componentManager.authModel().privacyPolicyUrl())
            ServiceLocator.linkOpener().openUrl(requireContext(), intent)
        }

        var enabled: Boolean = true
    }

    /**
     * Computed once at construction. It is true only when the account list holds exactly one user,
     * and then the layouts keep the default attention background and never show the change-account
     * button.
     */
    private val isSingleAccount = accounts.users().size == 1

    internal companion object {
        internal const val MODAL_AUTH_FRAGMENT_TAG = "modal_auth_fragment_tag"
    }

    override fun closeModal() {
        hide()
    }

    /**
     * Called from onDismiss, so closing the sheet also ends a host activity that exists only to
     * show it.
     */
    fun finishActivityIfRequired() {
        if (isActivityCloseRequired) {
            requireActivity().finish()
        }
    }

    /**
     * True only when the fragment sits in a ModalAuthHostActivity.
     */
    val isActivityCloseRequired: Boolean
        get() = activity is ModalAuthHostActivity

    override fun getTheme() = R.style.VkIdBModalBottomSheetTheme

    /**
     * Every view field is bound before the presenter is created, because renderState and the click
     * listeners use those views. super.onCreateDialog is called last, after setCustomView has
     * registered the inflated layout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        SheetInitializer(this)
        // Wrapping the context in the sheet theme makes theme attributes in the layout resolve
        // against VkIdBModalBottomSheetTheme.
        val view = LayoutInflater.from(ContextThemeWrapper(requireContext(), theme)).inflate(R.layout.vk_fragment_qr_auth, null, false)
        setCustomView(view, true)

        endIconImageParams = VKImageController.ImageParams(
            isCircle = true,
            borderWidth = 0.5f,
            borderColor = view.context.resolveColor(PaletteR.attr.vk_image_border)
        )
        avatarController = ServiceLocator.imageBridge().imageControllerFactory().create(view.context)

        toolbar = view.findViewById(R.id.toolbar)
        btnTitle = view.findViewById(R.id.qr_login_btn_first_line)
        btnSubtitle = view.findViewById(R.id.qr_login_btn_second_line)
        titleText = view.findViewById(R.id.title)
        titleText.text = getString(titleRes())
        attentionView = view.findViewById(R.id.modal_auth_attention_view)
        attentionViewText = view.findViewById(R.id.vk_modal_auth_text)
        avatarView = view.findViewById(R.id.qr_btn_end_icon)
        legalNotes = view.findViewById(R.id.vk_terms)
        termsMore = view.findViewById(R.id.vk_terms_more)
        termsMore.setOnClickListener { onServiceDataClick() }
        button = view.findViewById(R.id.qr_login_btn_content)
        progressWheel = view.findViewById(R.id.qr_btn_progress_wheel)
        selector = view.findViewById(R.id.selector)

        selector.setOnClickListener {
            presenter.onSwitcherClick(true)
        }

        container = view.findViewById(R.id.container)
        continueButton = view.findViewById(R.id.continue_button)
        changeAccountButton = view.findViewById(R.id.change_account_button)

        // The toggle's config value picks the variant: DROP_DOWN_TOP gives the single-user layout,
        // DROP_DOWN_BOTTOM the selector layout, and BUTTON the change-account layout. A disabled
        // toggle or any other value, including a null config, keeps the default layout with the
        // secondary attention background and the "terms more" row hidden.
        val configOfExperimentType = SakFeatures.toggleManager().featureConfig(SakFeatures.Type.FEATURE_VKC_QR_ACCOUNT_SELECTION)
        if (SakFeatures.Type.FEATURE_VKC_QR_ACCOUNT_SELECTION.isEnabled()) {
            val params = MultiAccountInQrExperimentType.Companion.fromValue(configOfExperimentType?.value())
            when (params) {
                MultiAccountInQrExperimentType.DROP_DOWN_TOP -> showSingleUserLayout()
                MultiAccountInQrExperimentType.DROP_DOWN_BOTTOM -> showSelectorLayout()
                MultiAccountInQrExperimentType.BUTTON -> showChangeAccountLayout()
                else -> {
                    attentionView.setBackgroundResource(R.drawable.vk_bg_secondary_attention_background)
                    termsMore.setGone()
                }
            }
        } else {
            attentionView.setBackgroundResource(R.drawable.vk_bg_secondary_attention_background)
            termsMore.setGone()
        }

        // Writes the legal notes into legalNotes, with the continue button label as the referenced
        // button text, and routes link taps to termsLinkCallbacks.
        val terms = TermsControllerNew(
            termsLinkCallbacks,
            legalNotes,
            getString(R.string.vk_auth_account_continue),
            false,
            requireContext().resolveColor(PaletteR.attr.vk_text_subhead)
        )

        terms.updateButtonText(getString(R.string.vk_auth_account_continue))
        toolbar.setPicture(AuthLibBridge.toolbarPictureProvider().createPicture(requireContext()))

        scopesList = view.findViewById(R.id.consent_items)
        scopesAdapter = InfoScopeAdapter()
        // The scopes list is vertical and not reversed, and it is made visible whatever the layout
        // variant.
        scopesList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        scopesList.adapter = scopesAdapter
        scopesList.visibility = View.VISIBLE

        presenter = createPresenter(requireContext(), this)
        presenter.setInfo(getInitData())

        // This row and continueButton send the same confirm call. Only continueButton enters its
        // loading state first.
        button.setOnClickListener {
            presenter.onConfirmAuth(
                currentUserId,
                buildSelectedUser()
            )
        }

        continueButton.setOnClickListener {
            // Loading is cleared only by the Error state. The plain button below never sets it.
            continueButton.setLoading(true)
            presenter.onConfirmAuth(
                currentUserId,
                buildSelectedUser()
            )
        }

        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Returns NORMAL for every account list. The loop reads each user's data without affecting the
     * result.
     */
    private fun buildSelectedUser(): SelectedQrUserType {
        for (user in accounts.users()) {
            user.data
        }
        return SelectedQrUserType.NORMAL
    }

    abstract override fun createCommonApiErrorViewDelegate(): CommonApiErrorViewDelegate

    abstract override fun getEventScreen(): SchemeStatSak.EventScreen

    /**
     * super.onDestroy runs first, then the presenter is released. This relies on onCreateDialog
     * having assigned the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        finishActivityIfRequired()
    }

    /**
     * Opens the map sheet for the login location. The boolean argument is true only when this
     * sheet reports the QR_CODE_ASK_CONFIRM screen.
     */
    override fun onLocationClick(
        ipAddress: String,
        locationName: String,
        mapUrl: String,
        authId: String,
        appId: String
    ) {
        ModalMapBottomSheet
            .newInstance(
                ipAddress,
                locationName,
                mapUrl,
                getEventScreen() == SchemeStatSak.EventScreen.QR_CODE_ASK_CONFIRM,
                authId,
                appId
            )
            .show(requireActivity().supportFragmentManager, "qr_map_bottom_sheet")
    }

    /**
     * checkNotNull throws IllegalStateException with the given message when the init data carries
     * no consentScreenInfo, so the consent sheet is never opened without one.
     */
    override fun onServiceDataClick() {
        getInitData().let { initData ->
            VkConsentScreenBottomSheetFragment
                .newInstance(
                    checkNotNull(initData.consentScreenInfo) { "Modal Auth: ConsentScreenInfo must not be null" },
                    initData.termsUrl
                )
                .show(requireActivity().supportFragmentManager, "consentFragment")
        }
    }

    /**
     * Content fills the scopes, button text, phone, avatar and domain notice. Loading shows the
     * spinner and locks the scopes. Error reverts the loading visuals.
     */
    override fun renderState(state: ModalAuthState) {
        when (state) {
            is ModalAuthState.Content -> {
                scopesAdapter.updateScopes(state.scopes())

                val userName = state.userName()

                // A null or empty name falls back to the plain "continue" text. For example, a
                // name of "Anna" produces the "continue as" string with Anna inserted.
                val buttonFirstLineTitle = if (userName.isNullOrEmpty()) {
                    getString(R.string.vk_auth_account_continue)
                } else {
                    getString(R.string.vk_auth_account_continue_as, userName)
                }
                btnTitle.text = buttonFirstLineTitle
                TextBinder.bind(btnSubtitle, VkPhoneFormatUtils.format(state.phone()))

                avatarController.load(state.avatarUrl(), endIconImageParams)
                // Content hides the spinner and swaps the placeholder for the loaded avatar view.
                // Loading reverses this.
                progressWheel.setInvisible()
                avatarView.replaceWith(avatarController.view)
                avatarController.view.setVisible()
                showDomainAttention(state.domain())
            }

            is ModalAuthState.Loading -> {
                progressWheel.setVisible()
                avatarController.view.setInvisible()
                scopesAdapter.lockUiForCurrentScopes()
            }

            is ModalAuthState.Error -> {
                // Ends the loading started by continueButton and restores the avatar hidden by
                // Loading.
                continueButton.setLoading(false)
                progressWheel.setInvisible()
                avatarController.view.setVisible()
            }
        }
    }

    override fun selectUser(selectedUser: MultiAccountUser) {
        selectedUser.data
    }

    /**
     * Removing and then adding the selector moves it to the end of container, with a 4 dp margin.
     * The plain button row is hidden and continueButton is shown.
     */
    private fun showSelectorLayout() {
        container.removeView(selector)
        selector.applyMargin(Screen.dp(4))
        container.addView(selector)
        selector.setVisible()
        button.setGone()
        continueButton.setVisible()
        if (!isSingleAccount) {
            attentionView.setBackgroundResource(PaletteR.drawable.vk_bg_content_contrast_secondary_elevation_8)
        }
    }

    /**
     * Here attentionView, not the selector, is moved to the end of container, with a 6 dp margin.
     * The selector stays in place but gets a 14 dp margin.
     */
    private fun showSingleUserLayout() {
        selector.setVisible()
        container.removeView(attentionView)
        attentionView.applyMargin(Screen.dp(6))
        container.addView(attentionView)
        selector.applyMargin(Screen.dp(14))
        button.setGone()
        continueButton.setVisible()
        if (!isSingleAccount) {
            attentionView.setBackgroundResource(PaletteR.drawable.vk_bg_content_contrast_secondary_elevation_8)
        }
    }

    /**
     * The selector is removed entirely. The change-account button appears only for multiple
     * accounts, and its click passes false to onSwitcherClick, while a selector click passes true.
     */
    private fun showChangeAccountLayout() {
        container.removeView(selector)
        continueButton.setGone()
        if (!isSingleAccount) {
            changeAccountButton.setVisible()
            changeAccountButton.setOnClickListener {
                presenter.onSwitcherClick(false)
            }
            attentionView.setBackgroundResource(PaletteR.drawable.vk_bg_content_contrast_secondary_elevation_8)
        }
    }

    /**
     * Does nothing when fragmentManager is null, for example after the fragment is detached.
     * Otherwise the switcher opens with an Unknown entry point in callback mode.
     */
    override fun showSwitcher() {
        val callback = object : SwitcherActionCallback {
        }
        fragmentManager?.let { manager ->
            switcher.show(
                manager,
                MultiAccountEntryPoint.Unknown(),
                SwitcherLaunchMode.SwitcherCallbackMode(callback)
            )
        }
    }

    /**
     * The user picked in the selector's own switcher is passed straight to presenter.selectUser.
     */
    override fun showSwitcherFromSelector() {
        selector.openSwitcher(presenter::selectUser)
    }

    /**
     * A null or blank domain hides the notice. Otherwise the colour span covers the last
     * domain.length characters of the formatted text. For a 40-character text and the domain
     * "a.ru", that is characters 36 to 40, which is the domain only when the string resource ends
     * with it.
     */
    private fun showDomainAttention(domain: String?) {
        if (domain.isNullOrBlank()) {
            attentionView.setGone()
            return
        }
        attentionView.setVisible()
        val attentionText = getString(R.string.vk_modal_auth_attention_text, domain)
        val spanned = SpannableStringBuilder()
            .append(attentionText)
            .also {
                it.setSpan(
                    ForegroundColorSpan(
                        ColorResolver.getAttrColor(
                            requireContext(), PaletteR.attr.vk_header_text
                        )
                    ),
                    attentionText.length - domain.length,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        attentionViewText.text = spanned
    }
}
