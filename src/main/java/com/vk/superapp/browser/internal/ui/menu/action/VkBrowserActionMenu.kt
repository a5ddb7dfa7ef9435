/*
 * Presents a web app's action menu in a modal bottom sheet and routes the user's picks to an
 * ActionMenuPresenter. The presenter builds the menu items and, through CoreMenuViewCallback,
 * pushes them into an ActionMenuAdapter shown by the sheet. The adapter's listeners send profile,
 * badge, picture-in-picture and some recommendation actions through an onboarding popup first, and
 * the presenter only runs the action from the popup's callback. The update methods cache each new
 * value and forward it to the presenter. show must be called first, because it stores the context
 * that every popup and layout decision reads; dismissal tears the presenter down and closes any
 * open popups.
 */
package com.vk.superapp.browser.internal.ui.menu.action

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import androidx.core.view.WindowInsetsCompat
import com.vk.core.extensions.requireContextWithComponents
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.toActivitySafe
import com.vk.core.ui.adapter.RecyclerViewState
import com.vk.core.ui.bottomsheet.BaseModalDialogFragment
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.bottomsheet.ModalBottomSheetDialog
import com.vk.core.ui.bottomsheet.internal.ModalBottomSheetBehavior
import com.vk.core.ui.design.palette.R
import com.vk.core.util.Screen
import com.vk.superapp.bridges.SuperappUiRouterBridge
import unnamed.ActionMenuView
import unnamed.BottomSheetKeyListener
import unnamed.BrowserMenu
import unnamed.BrowserMenuCallback
import unnamed.HorizontalActionListener
import unnamed.InterceptorDragHelper
import unnamed.OtherActionListener
import unnamed.SuperappBridges
import unnamed.VkBrowserDelegate

internal class VkBrowserActionMenu(
    private val delegate: VkBrowserDelegate,
    isShortcutsSupported: Boolean,
    callback: BrowserMenuCallback,
    isDevConsoleShowed: Boolean
) : BrowserMenu, ModalBottomSheetBehavior.InterceptStrategy {

    /**
     * Cached app flags, read once from the delegate at construction and later replaced by the
     * update methods.
     */
    private var isFavorite: Boolean
    private var isBadgesAllowed: Boolean
    private var recommendationState: Boolean?
    var recommendationAllowed: Boolean?
        private set
    /**
     * Nullable values mean unknown; the update methods store a null but do not forward it to the
     * presenter.
     */
    private var pipSupported: Boolean?
    private var isAppDisabled: Boolean
    private var hiddenActions: List<String>? = null
    private var scrollLocked: Boolean = false
    /**
     * Kept current by the sheet's recycler state listener and read by shouldIntercept to decide
     * who handles a drag.
     */
    private var scrollState: RecyclerViewState = RecyclerViewState.CAN_SCROLL_BOTTOM

    private val presenter: ActionMenuPresenter
    private val adapter: ActionMenuAdapter

    /**
     * Null until show builds the sheet, and reset to null on dismissal.
     */
    private var bottomSheet: ModalBottomSheet? = null
    private var context: Context? = null
    private var profileDialog: SuperappUiRouterBridge.Popup? = null
    private var badgesDialog: SuperappUiRouterBridge.Popup? = null
    private var recommendationDialog: SuperappUiRouterBridge.Popup? = null
    private var pipDialog: SuperappUiRouterBridge.Popup? = null

    init {
        isFavorite = delegate.isFavorite()
        isBadgesAllowed = delegate.getApp()?.isBadgesAllowed ?: false
        recommendationState = delegate.getApp()?.recommendationState
        recommendationAllowed = delegate.getApp()?.recommendationAllowed
        pipSupported = delegate.getApp()?.pipSupported
        // Disabled unless the app reports isEnabled as true: isEnabled true gives false, while a
        // null app or a null flag gives true.
        isAppDisabled = delegate.getApp()?.isEnabled?.not() ?: true

        presenter = ActionMenuPresenter(delegate, callback, isShortcutsSupported, isDevConsoleShowed)
        adapter = ActionMenuAdapter(
            presenter,
            object : OtherActionListener {
                override fun onAction(action: OtherAction, rect: Rect) {
                    when (action) {
                        OtherAction.ADD_TO_PROFILE, OtherAction.REMOVE_FROM_PROFILE -> showProfileAction(action, rect)
                        OtherAction.ALLOW_BADGES, OtherAction.DISALLOW_BADGES -> showBadgesAction(action, rect)
                        OtherAction.PIP_MODE -> showPipAction(action, rect)
                        else -> {}
                    }
                }
            },
            object : HorizontalActionListener {
                override fun onAction(action: HorizontalAction, rect: Rect) {
                    // Nothing happens before show has stored a context that resolves to an
                    // activity.
                    context?.toActivitySafe()?.let { activity ->
                        recommendationDialog?.dismiss()
                        // The onboarding appears only when recommendationAllowed is exactly false,
                        // since null does not match. The presenter then runs the action only from
                        // the popup's callback. In every other case the action runs at once and no
                        // popup is kept.
                        recommendationDialog = if (isAppDisabled &&
                            recommendationAllowed == false &&
                            (action == HorizontalAction.ADD_TO_RECOMMENDATION || action == HorizontalAction.REMOVE_FROM_RECOMMENDATION)
                        ) {
                            SuperappBridges.getUiRouter().showRecommendationOnboarding(activity, rect, true) {
                                presenter.onHorizontalAction(action)
                            }
                        } else {
                            presenter.onHorizontalAction(action)
                            null
                        }
                    }
                }
            }
        )
    }

    /**
     * The context is stored before the sheet is built because showBottomSheet and
     * applyWindowInsets read this.context. The presenter is attached after the sheet exists, so
     * its showMenu calls reach an adapter the sheet already holds.
     */
    override fun show(context: Context, tag: String, themeId: Int?) {
        this.context = context
        showBottomSheet(context, tag)
        presenter.attach(CoreMenuViewCallback())
    }

    override fun updatePipSupported(value: Boolean?) {
        pipSupported = value
        pipSupported?.let { presenter.setPipSupported(it) }
    }

    override fun updateBadgesAllowed(value: Boolean) {
        isBadgesAllowed = value

        presenter.setBadgesAllowed(value)
    }

    override fun updateFavorite(value: Boolean) {
        isFavorite = value
        presenter.setFavorite(value)
    }

    override fun dismiss() {
        bottomSheet?.hide()
    }

    override fun updateRecommendationState(value: Boolean?) {
        recommendationState = value
        recommendationState?.let(presenter::setRecommendationState)
    }

    override fun shouldIntercept(state: Int, deltaY: Float): Boolean {
        // 3 is the expanded state of the sheet
        val isExpanded = state == 3
        // Given the list's scroll state, intercept is false when the list can still scroll in the
        // drag's direction. With CAN_SCROLL_BOTTOM and deltaY 5 the inner test is true, so
        // intercept is false. With deltaY -5 the inner test is false, so intercept is true.
        // CAN_SCROLL_BOTH never intercepts, and any other state always does.
        val intercept =
            !(scrollState == RecyclerViewState.CAN_SCROLL_TOP && deltaY < 0 ||
                    scrollState == RecyclerViewState.CAN_SCROLL_BOTTOM && deltaY >= 0 ||
                    scrollState == RecyclerViewState.CAN_SCROLL_BOTH)
        // A sheet that is not expanded takes every drag; an expanded one takes it only when the
        // list cannot scroll that way.
        return intercept || !isExpanded
    }

    override fun updateScrollLocked(value: Boolean) {
        scrollLocked = value
        presenter.setScrollLocked(value)
    }

    override fun updateRecommendationAllowed(value: Boolean?) {
        recommendationAllowed = value
        recommendationAllowed?.let(presenter::setRecommendationAllowed)
    }

    override fun updateHiddenActions(value: List<String>?) {
        hiddenActions = value
        presenter.setHiddenActions(value)
    }

    private fun showProfileAction(action: OtherAction, rect: Rect) {
        context?.toActivitySafe()?.let { activity ->
            if (!isAppDisabled) {
                isAppDisabled = true
                profileDialog?.dismiss()
                profileDialog = SuperappBridges.getUiRouter().showProfileOnboarding(activity, rect) {
                    presenter.onOtherAction(action)
                }
            } else {
                presenter.onOtherAction(action)
            }
        }
    }

    private fun showBadgesAction(action: OtherAction, rect: Rect) {
        // Each badge action shows the onboarding with no gate, and the presenter acts only from
        // its callback.
        context?.requireContextWithComponents()?.let { activity ->
            badgesDialog = SuperappBridges.getUiRouter().showBadgesOnboarding(activity, rect) {
                presenter.onOtherAction(action)
            }
        }
    }

    private fun showPipAction(action: OtherAction, rect: Rect) {
        context?.requireContextWithComponents()?.let { activity ->
            pipDialog = SuperappBridges.getUiRouter().showPipOnboarding(activity, rect) {
                presenter.onOtherAction(action)
            }
        }
    }

    private fun showBottomSheet(context: Context, tag: String) {
        SuperappBridges.getCore()
        SuperappBridges.getCore()
        SuperappBridges.getCore()
        SuperappBridges.getCore()
        // The sheet opens expanded when the stored context is in landscape. In fullscreen mode
        // button clicks can cancel it, and on non-tablets it has no background.
        bottomSheet = ModalBottomSheet.SimpleBuilder(context, sheetCallback)
            .setBackgroundColor2(context.resolveColor(R.attr.vk_background_content))
            .setOnDismissListener2 { onSheetDismissed(it) }
            .setHandleToolbar2(false)
            .setWithoutToolbar2(true)
            .setSeparatorShadowMode2(false)
            .setContentSpace2(0)
            .setExpandedOnAppear2(this.context?.let(Screen::isLandscape) ?: false)
            .setOnKeyListener2(BottomSheetKeyListener(this, false, false, false))
            .setCustomTopPadding2(0)
            .setRecyclerViewStateListener { scrollState = it }
            .setDragInterceptor(InterceptorDragHelper(this))
            .setOnApplyWindowInsetsListener2 { _, insets -> applyWindowInsets(insets) }
            .apply {
                if (delegate.getOptions().isFullscreen()) {
                    setCancelableByButtonClicks2()
                    if (!Screen.isTablet(context)) {
                        setWithoutBackground2()
                    }
                }
            }
            .setCustomBottomPadding2(0)
            .setAdapter(adapter = adapter, initDefaultSharedPool = true)
            .showInActivity(tag)
    }

    /**
     * Forwards the sheet's open and close events to the presenter. It is initialised during
     * construction, before show can pass it to the builder.
     */
    private val sheetCallback: BaseModalDialogFragment.ModalTracker = object : BaseModalDialogFragment.ModalTracker {
        override fun onOpen() {
            presenter.onSheetOpened()
        }

        override fun onClose() {
            presenter.onSheetClosed()
        }
    }

    /**
     * Tears down the presenter and clears the adapter. Nulling bottomSheet turns a late
     * refreshSheetState into a no-op. Any onboarding popups still open are closed so none outlives
     * the menu.
     */
    private fun onSheetDismissed(di: DialogInterface) {
        presenter.onDestroy()
        adapter.setMenu(emptyList())
        bottomSheet = null
        profileDialog?.dismiss()
        recommendationDialog?.dismiss()
        badgesDialog?.dismiss()
        pipDialog?.dismiss()
    }

    /**
     * Fullscreen in landscape consumes all insets so the sheet ignores system bars; otherwise the
     * insets pass through unchanged.
     */
    private fun applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat =
        if (delegate.getOptions().isFullscreen() && context?.let(Screen::isLandscape) == true) WindowInsetsCompat.CONSUMED
        else insets

    /**
     * The view side the presenter drives: it redraws the sheet, replaces the menu items and closes
     * the menu.
     */
    private inner class CoreMenuViewCallback : ActionMenuView {

        /**
         * This only has an effect while the sheet's dialog is a ModalBottomSheetDialog.
         */
        override fun refreshSheetState() {
            (bottomSheet?.dialog as? ModalBottomSheetDialog)?.invalidateSheetState()
        }

        override fun showMenu(menuConfig: List<ActionMenuItem>) {
            adapter.setMenu(menuConfig)
        }

        /**
         * Closing goes through the menu's own dismiss, which hides the sheet if one is shown.
         */
        override fun close() {
            dismiss()
        }
    }

    private companion object
}
