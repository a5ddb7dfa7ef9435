/*
 * Shows an incoming-call screen over the lock screen and offers two paths. Declining sends
 * AnswerCallService's cancel pending intent. Answering stops the heads-up call service and opens
 * the call through the navigator. The call id and conversation id travel as intent extras, written
 * by AnswerCallIntentBuilder and read back through AnswerCallIntentExtras. The view model gets the
 * intent in onCreate, feeds state to the Compose CallScreen and emits CloseScreen, which finishes
 * the activity. While the activity is started, a local broadcast for the heads-up call service
 * action asks the view model to close the screen.
 */
package ru.lorrevio.client.v3.ui.call

import android.app.Activity
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.service.call.AnswerCallService
import ru.lorrevio.client.service.call.HeadsUpCallNotificationService
import ru.lorrevio.client.v3.ui.call.model.AnswerCallScreenViewModel
import ru.lorrevio.client.v3.ui.call.model.CallEvent
import ru.lorrevio.client.v3.ui.call.model.ScreenEvent
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import ru.lorrevio.client.v2.navigation.ActivityScreen as ActivityIntentBuilder
import unnamed.AppTheme
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import ru.lorrevio.client.v3.extension.delegate.intent.base.Long
import ru.lorrevio.client.v3.extension.delegate.intent.base.String

internal class AnswerCallActivity : MvpActivity() {

    /**
     * Resolved lazily, so extractViewModel runs only on first use, which comes after
     * super.onCreate.
     */
    private val viewModel: AnswerCallScreenViewModel by lazy {
        extractViewModel(clazz = AnswerCallScreenViewModel::class.java)
    }

    object AnswerCallIntentExtras {
        /**
         * Both extras read back as null when absent; the methods below turn a missing call id into
         * -1.
         */
        var Intent.opponentCallId: Long? by IntentExtra.Long(null, null)
        var Intent.conversationId: String? by IntentExtra.String(null, null)
    }

    class AnswerCallIntentBuilder(
        private val opponentCallId: Long,
        private val conversationId: String?,
    ) : ActivityIntentBuilder() {

        override fun getActivityClass(): Class<out Activity> {
            return AnswerCallActivity::class.java
        }

        override fun prepareIntent(intent: Intent) {
            with(AnswerCallIntentExtras) {
                intent.opponentCallId = opponentCallId
                intent.conversationId = conversationId
            }
            // Replaces any earlier flags. NEW_TASK lets the launch start from a non-activity
            // context, SINGLE_TOP stops another copy from stacking when this one is already on
            // top, and NO_USER_ACTION keeps the launch from counting as a user action for
            // onUserLeaveHint.
            intent.flags = (
                Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_NO_USER_ACTION
                )
        }
    }

    /**
     * The broadcast contents are ignored: any matching broadcast asks the view model to close the
     * screen.
     */
    private val callStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.closeAnswerScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the lock-screen settings are in place before the base
        // activity sets anything up.
        showOverKeyguard()
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep free rotation.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Draws behind both system bars with transparent backgrounds; the dark style keeps the bar
        // icons light against the dark theme.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
        )

        setContent {
            AppTheme(
                theme = MambaThemeType.DARK,
            ) {
                // Each new state value recomposes CallScreen.
                val state = viewModel.state.collectAsState()
                CallScreen(
                    state = state.value,
                    onEvent = { event ->
                        when (event) {
                            // Declining sends the cancel intent and finishes, and answering opens
                            // the call. Every other event is ignored here.
                            CallEvent.CancelIncomingCall -> acceptCall()
                            CallEvent.AnswerCall -> openCallScreen()
                            else -> {}
                        }
                    },
                )

                // Keyed on Unit, so a single collector lives as long as the composition and is
                // cancelled with it.
                LaunchedEffect(Unit) {
                    viewModel.events.collect {
                        when (it) {
                            ScreenEvent.CloseScreen -> finish()
                        }
                    }
                }
            }
        }

        // Hands the launch intent to the view model once per onCreate.
        passIntentToModel()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the receiver is live only while the activity is
        // started.
        registerCallReceiver()
    }

    override fun onStop() {
        super.onStop()

        // From onStop until onStart again, broadcasts no longer close the screen.
        getLocalBroadcastManager().unregisterReceiver(callStateReceiver)
    }

    private fun passIntentToModel() {
        viewModel.extractParams(intent)
    }

    private fun getLocalBroadcastManager() = LocalBroadcastManager.getInstance(this)

    private fun acceptCall() {
        with(AnswerCallIntentExtras) {
            AnswerCallService.createCancelPendingIntent(
                this@AnswerCallActivity,
                intent.opponentCallId ?: -1L,
                intent.conversationId
            ).send()
        }
        finish()
    }

    private fun showOverKeyguard() {
        // API 27+ has activity-level lock-screen methods. Older versions use the window flags for
        // the same, and keep the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            // KEEP_SCREEN_ON holds the display on while this screen is shown, and
            // ALLOW_LOCK_WHILE_SCREEN_ON still lets the device lock itself normally.
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
        // The keyguard can be asked to go away from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                .requestDismissKeyguard(this, null)
        }
    }

    private fun registerCallReceiver() {
        // The action string must match the one the broadcaster sends, and only broadcasts sent
        // through this app's LocalBroadcastManager reach the receiver.
        val filter = IntentFilter("ru.lorrevio.client.service.HeadsUpCallNotificationService")
        getLocalBroadcastManager().registerReceiver(callStateReceiver, filter)
    }

    private fun openCallScreen() {
        // The heads-up call service is stopped before the call screen is opened.
        HeadsUpCallNotificationService.stopCallService(this)

        with(AnswerCallIntentExtras) {
            navigator.openCall(
                this@AnswerCallActivity,
                intent.opponentCallId ?: -1L,
                intent.conversationId
            )
        }

        // Finishing takes the answer screen off the back stack once the call screen has been
        // requested.
        finish()
    }
}
