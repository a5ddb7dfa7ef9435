/*
 * Loads one action suggestion for the current mini app from the app API, decides when it may be
 * shown (on start, on close or on a bridge request), shows the matching prompt, popup or snackbar,
 * and reports results to the page through the browser. onResume and onPause keep the resumed flag
 * and the suggestion timer in step. A suggestion that loads while the screen is paused waits in
 * pendingOnStart until the next onResume. The suggestion and pendingShortcut fields are shared by
 * loading, dispatching and the shortcut flow. requestAddShortcut swaps in its own
 * ADD_TO_MAIN_SCREEN suggestion, and the next onResume reports whether the shortcut was pinned,
 * then clears both fields.
 */
package com.vk.superapp.browser.internal.ui.shortcats

import android.app.Activity
import android.widget.TextView
import com.vk.core.snackbar.VkSnackbar
import com.vk.core.util.Screen
import com.vk.superapp.api.dto.app.AppLifecycleEvent
import com.vk.superapp.api.internal.requests.app.AddActionSuggestion
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.R
import com.vk.superapp.browser.internal.ui.shortcats.ShortcutPendingData.ShortcutSource
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.js.bridge.events.EventNames
import unnamed.ActionBrowser
import unnamed.ActionPresenter
import unnamed.AddToHomeScreenFailure
import unnamed.AddToHomeScreenResponse
import unnamed.BridgeErrors
import unnamed.PromptDialog
import unnamed.RecommendResponse
import unnamed.RecommendationCallback
import unnamed.ServiceLocator
import unnamed.ShortcutHelper
import unnamed.ShortcutSupport
import unnamed.SuggestionTimer
import unnamed.d03
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.qh1
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Every public entry point that touches the view goes through view.activity, and most give up
 * quietly when it is null.
 */
class ActionController(
    private val view: ActionView,
    private val presenter: ActionPresenter,
    private val browser: ActionBrowser,
) {
    /**
     * Read when a load completes, to choose between dispatching ON_START at once and deferring it
     * to onResume.
     */
    private var resumed: Boolean = false
    /**
     * Set only when a loaded suggestion wants ON_START while the screen is not resumed; the next
     * onResume consumes it and clears it.
     */
    private var pendingOnStart: Boolean = false
    private val timer = SuggestionTimer()
    /**
     * The single active suggestion; while it is non-null, triggerLoadSuggestion fetches nothing,
     * so at most one is ever loaded per controller.
     */
    private var suggestion: AddActionSuggestion? = null
    /**
     * Becomes true once a dispatch gets past its checks and nothing here sets it back, so every
     * later dispatchSuggestion call just runs onNoAction.
     */
    private var isPromptShown: Boolean = false
    /**
     * Holds a fresh UUID for each pin request; onResume uses that id to ask ShortcutHelper whether
     * the shortcut now exists.
     */
    private var pendingShortcut: ShortcutPendingData? = null
    /**
     * Non-null while a suggestion request is under way, which keeps repeated triggers from
     * starting a second request.
     */
    private var loadDisposable: d03? = null
    /**
     * Kept so that onPause can dismiss the recommendation snackbar.
     */
    private var snackbar: VkSnackbar? = null

    /**
     * Runs onNoAction on every path that shows nothing; when it dispatches, dispatchSuggestion
     * gets onNoAction and calls it on its own early exits.
     */
    fun onAppClose(onNoAction: (() -> Unit)?) {
        val s = suggestion
        if (s != null) {
            if (s.action == AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN) {
                val activity = view.activity
                // a shortcut can't be suggested when pinning isn't supported or it already exists
                if (activity == null || !ShortcutSupport.isSupported(activity) ||
                    ShortcutHelper.hasShortcut(activity, presenter.getAppId())
                ) {
                    onNoAction?.invoke()
                    return
                }
            }
            // For example, with showOnCloseDelay 30 and 12 elapsed, 30 <= 12 fails and only
            // onNoAction runs; with 40 elapsed the ON_CLOSE suggestion is dispatched.
            val elapsed = timer.getElapsedTime()
            if (s.needShowOnClose && s.showOnCloseDelay <= elapsed) {
                dispatchSuggestion(AppLifecycleEvent.ON_CLOSE, onNoAction)
            } else {
                onNoAction?.invoke()
            }
            return
        }
        onNoAction?.invoke()
    }

    fun stopTimer() = timer.stop()

    /**
     * Loads whatever the app settings say, unlike scheduleLoadIfReady.
     */
    fun scheduleLoadSuggestion() {
        ThreadUtils.runOnUiThread { triggerLoadSuggestion() }
    }

    fun scheduleLoadIfReady() {
        ThreadUtils.runOnUiThread {
            val app = presenter.getOptionalApp()
            // Loads only when the app is known and suggestions are either enabled or forced. If
            // they are disabled but forced, it loads. If they are disabled and not forced, or the
            // app is null, it does nothing.
            if (app != null && (!app.isSuggestionsDisabled || app.isSuggestionsForced)) {
                triggerLoadSuggestion()
            }
        }
    }


    fun onPause() {
        resumed = false
        timer.pause()
        // This keeps a recommendation snackbar from outliving the paused screen.
        snackbar?.dismiss()
    }

    fun onResume() {
        resumed = true
        timer.resume()

        if (pendingOnStart) {
            pendingOnStart = false
            val s = suggestion
            // The allowance is checked again here because things may have changed since the load,
            // for example a shortcut now exists.
            if (s != null && s.needShowOnStart && isSuggestionAllowed()) {
                dispatchSuggestion(AppLifecycleEvent.ON_START)
            }
        }

        // Reports to the page the outcome of an earlier shortcut request, or the current
        // recommendation state.
        when (suggestion?.action) {
            AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN -> {
                val data = pendingShortcut
                // With no pending shortcut id, nothing is reported and the ADD_TO_MAIN_SCREEN
                // suggestion stays in place.
                if (data?.id == null) return

                val context = view.activity?.applicationContext
                val shortcutAddedResult =
                    if (context != null) {
                        ShortcutHelper.isShortcutAdded(
                            context,
                            presenter.getAppId(),
                            pendingShortcut!!.id
                        )
                    } else {
                        null
                    }
                // A null context makes shortcutAddedResult null, which counts as "not added" and
                // sends the error.
                if (shortcutAddedResult == true) {
                    presenter.getAnalytics()?.trackShortcutAdded(pendingShortcut?.source == ShortcutSource.REQUEST)
                    browser.sendSuccess(
                        EventNames.AddToHomeScreen,
                        AddToHomeScreenResponse(data = AddToHomeScreenResponse.Data(true))
                    )
                } else {
                    browser.sendError(
                        EventNames.AddToHomeScreen,
                        AddToHomeScreenFailure(error = BridgeErrors.createError(EventNames.AddToHomeScreen, browser))
                    )
                }
                // Clearing both means a later resume reports nothing more, and
                // triggerLoadSuggestion may fetch a new suggestion.
                pendingShortcut = null
                suggestion = null
            }

            AddActionSuggestion.Action.RECOMMEND -> {
                // Sent on every resume while the suggestion is RECOMMEND; a null isRecommended is
                // reported as false.
                browser.sendSuccess(
                    EventNames.Recommend,
                    RecommendResponse(data = RecommendResponse.Data(presenter.getApp().isRecommended == true))
                )
            }

            else -> Unit
        }
    }

    /**
     * Shows the UI for the current suggestion, then reports the event and the action code to the
     * app API. onNoAction runs only on the early exits: no activity, a prompt already shown, no
     * suggestion, or an app already recommended.
     */
    fun dispatchSuggestion(event: AppLifecycleEvent, onNoAction: (() -> Unit)? = null) {
        val activity = view.activity ?: run {
            onNoAction?.invoke()
            return
        }
        if (isPromptShown) {
            onNoAction?.invoke()
            return
        }
        if (suggestion == null) {
            onNoAction?.invoke()
            return
        }

        // For the two recommendation actions, an app with isRecommended true suppresses the
        // suggestion; false, null or no app at all lets it through. Every other action passes.
        val shouldShow =
            when (suggestion?.action) {
                // If this suggestion is a recommendation
                AddActionSuggestion.Action.RECOMMEND,
                AddActionSuggestion.Action.RECOMMENDATION_FROM_NOTIFICATION -> {
                    val app = presenter.getOptionalApp()

                    // app is already recommended? do nothing
                    !(app?.isRecommended == true && presenter.getOptionalApp()?.isRecommended != null)
                }

                else -> true
            }

        if (!shouldShow) {
            onNoAction?.invoke()
            return
        }


        when (suggestion?.action) {
            AddActionSuggestion.Action.RECOMMEND -> {
                // don't show the recommendation dialog on start in case we have a hint
                if (event != AppLifecycleEvent.ON_START || !presenter.getView().isRecommendationHintWouldBeShown()) {
                    val title = activity.getString(R.string.vk_apps_recommendation_dialog_title)
                    val subtitle = activity.getString(R.string.vk_apps_recommendation_dialog_subtitle)
                    // The callback gets this controller, so the prompt's answer is handled outside
                    // this class.
                    ServiceLocator.getUiRouter().showPrompt(
                        SuperappUiRouterBridge.PromptData.Recommendation(title, subtitle),
                        RecommendationCallback(this)
                    )
                }
            }

            AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN -> {
                showAddShortcutDialog(activity, ShortcutSource.REQUEST)
            }

            AddActionSuggestion.Action.NOTIFICATIONS_AUTO_PERMISSION -> {
                // The app is marked as having notifications enabled before the popup is shown.
                presenter.getApp().areNotificationsEnabled = true
                presenter.getView().showNotificationsPopup(presenter.isHtmlGame())
            }

            AddActionSuggestion.Action.PERSONAL_DISCOUNT -> {
                val message = suggestion?.message
                // A null message shows nothing, but the code still marks the prompt as shown and
                // still sends the event below.
                if (message != null) {
                    presenter.getView().showPersonalDiscountPopup(message)
                }
            }

            AddActionSuggestion.Action.RECOMMENDATION_FROM_NOTIFICATION -> {
                val title = suggestion?.message
                if (title != null) {
                    // Inflated with no parent because the snackbar builder takes the view itself.
                    val v = activity.layoutInflater.inflate(R.layout.vk_recommendation_request_snackbar, null)
                    v?.findViewById<TextView>(R.id.tv_title)?.text = title
                    snackbar = VkSnackbar.Builder(activity)
                        .apply {
                            setView(v)
                            setDuration(SNACKBAR_DURATION_MS)
                            setCornerRadius(Screen.dp(8))
                        }
                        .build()
                        .showIn(activity.window)
                }
            }

            // NONE leaves before the flag and the event, and it does not call onNoAction.
            AddActionSuggestion.Action.NONE -> return

            else -> Unit
        }

        // This is also reached when the RECOMMEND dialog was held back on start because of the
        // hint, so that case also counts as shown.
        isPromptShown = true

        // The event result is ignored, errors are only logged, and the subscription is handed to
        // the view's disposables.
        val disposable = ServiceLocator.getSuperappApi().getAppApi()
            .sendActionEvent(presenter.getAppId(), event, suggestion!!.action.code)
            .j0({}, WebLogger::e)
        view.disposables.c(disposable)
    }

    /**
     * Gates each action before it is shown on start. NOTIFICATIONS_AUTO_PERMISSION passes only
     * while notifications are not yet allowed. NONE and any other action are refused.
     */
    private fun isSuggestionAllowed(): Boolean {
        return when {
            suggestion?.action == AddActionSuggestion.Action.RECOMMEND -> true

            suggestion?.action == AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN -> {
                val act = view.activity
                act != null &&
                        ShortcutSupport.isSupported(act) &&
                        !ShortcutHelper.hasShortcut(act, presenter.getAppId())
            }

            suggestion?.action == AddActionSuggestion.Action.RECOMMENDATION_FROM_NOTIFICATION -> true

            suggestion?.action == AddActionSuggestion.Action.PERSONAL_DISCOUNT -> true

            suggestion?.action == AddActionSuggestion.Action.NOTIFICATIONS_AUTO_PERMISSION -> !presenter.isNotificationsAllowed()

            else -> false
        }
    }

    /**
     * Unit.also with return@also acts as an early return. loadDisposable is set and cleared by the
     * two callbacks around the request. The loaded suggestion is stored even if it is never shown,
     * and that alone blocks any later reload.
     */
    private fun triggerLoadSuggestion() = Unit.also {
        if (suggestion != null) return@also
        if (loadDisposable != null) return@also
        ServiceLocator.getSuperappApi().getAppApi()
            .getActionSuggestion(presenter.getAppId(), presenter.getSourceUrl())
            .x { d -> loadDisposable = d; view.disposables.c(d) }
            .q { loadDisposable = null }
            .j0({ loaded ->
                suggestion = loaded
                // If it loads while paused, ON_START waits for onResume. If it loads while
                // resumed, it is dispatched here.
                if (loaded.needShowOnStart && isSuggestionAllowed()) {
                    if (resumed) {
                        pendingOnStart = false
                        dispatchSuggestion(AppLifecycleEvent.ON_START)
                    } else {
                        pendingOnStart = true
                    }
                }
            }, WebLogger::e)
    }

    /**
     * A bridge request skips the loaded suggestion and isSuggestionAllowed entirely. The BRIDGE
     * source also means that confirming tracks no analytics.
     */
    fun onBridgeShortcutRequest() {
        ThreadUtils.runOnUiThread {
            val activity = view.activity ?: return@runOnUiThread
            showAddShortcutDialog(activity, ShortcutSource.BRIDGE)
        }
    }

    /**
     * Picks game or app wording from isHtmlGame. With no app, the title is formatted with a null
     * app title, and the icon URL falls back to an empty string.
     */
    private fun showAddShortcutDialog(
        activity: Activity,
        source: ShortcutSource
    ) {
        val isGame = presenter.isHtmlGame()
        val app = presenter.getOptionalApp()
        val title =
            if (isGame) {
                activity.getString(
                    R.string.vk_apps_add_game_to_home_screen_shortcut_title,
                    app?.title
                )
            } else {
                activity.getString(
                    R.string.vk_apps_add_app_to_home_screen_shortcut_title,
                    app?.title
                )
            }

        val subtitle =
            if (presenter.isHtmlGame()) {
                activity.getString(
                    R.string.vk_apps_add_game_to_home_screen_shortcut_subtitle
                )
            } else {
                activity.getString(
                    R.string.vk_apps_add_app_to_home_screen_shortcut_subtitle
                )
            }

        val iconUrl = presenter.getOptionalApp()?.icon?.getImageByWidth(Screen.dp(72))?.url.orEmpty()

        ServiceLocator.getUiRouter().showPrompt(
            SuperappUiRouterBridge.PromptData.AddToHomeScreen(iconUrl, title, subtitle),
            ShortcutAddCallback(source)
        )
    }

    /**
     * Dismiss and cancel send the same AddToHomeScreen error. Confirm goes on to the pin request.
     */
    private inner class ShortcutAddCallback(private val source: ShortcutSource) :
        PromptDialog.Callback {
        override fun onDismiss() {
            browser.sendError(
                EventNames.AddToHomeScreen,
                AddToHomeScreenFailure(error = BridgeErrors.createError(EventNames.AddToHomeScreen, browser))
            )
        }

        override fun onCancel() {
            browser.sendError(
                EventNames.AddToHomeScreen,
                AddToHomeScreenFailure(error = BridgeErrors.createError(EventNames.AddToHomeScreen, browser))
            )
        }

        override fun onConfirm() {
            if (source == ShortcutSource.REQUEST) {
                presenter.getAnalytics()?.trackAddShortcutConfirm()
            }
            requestAddShortcut(source)
        }
    }

    /**
     * Builds the shortcut icon off the main thread and requests the pin on the main thread. The
     * synthetic ADD_TO_MAIN_SCREEN suggestion set on success makes the next onResume check and
     * report the pin result.
     */
    fun requestAddShortcut(source: ShortcutSource) {
        val activity = view.activity ?: return
        val app = presenter.getApp()

        view.disposables.c(
            Single.defer {
                val iconUrl = app.icon
                    .getImageByWidth(ShortcutHelper.getIconSize(activity))
                    .url

                val iconBitmapSingle = ServiceLocator.getImageBridge().getLoader().load(iconUrl)

                iconBitmapSingle.w { bitmapIcon -> ShortcutHelper.createShortcutIcon(bitmapIcon, app) }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ icon ->
                    suggestion = AddActionSuggestion(
                        false,
                        false,
                        0L,
                        AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN,
                        "",
                    )

                    // Each request overwrites the previous id, so only the latest pin request is
                    // checked on resume.
                    pendingShortcut =
                        ShortcutPendingData(
                            id = UUID.randomUUID().toString(),
                            source = source
                        )
                    ShortcutHelper.requestPinShortcut(activity, icon, pendingShortcut?.id)
                }, WebLogger::e)
        )
    }

    fun observeAppState() = ServiceLocator.getSuperappApi().getStateApi().getState()

    private companion object {
        // 10 seconds, that is 10000 ms, for the recommendation snackbar.
        private val SNACKBAR_DURATION_MS = TimeUnit.SECONDS.toMillis(10L)
    }

    /**
     * Implemented by the host screen. activity may be null, and callers here check it and back off
     * when it is.
     */
    interface ActionView {

        val disposables: qh1

        val activity: Activity?

    }

}
