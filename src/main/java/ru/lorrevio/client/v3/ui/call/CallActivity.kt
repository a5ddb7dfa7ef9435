/*
 * Shows a call screen that is driven entirely by CallStateViewModel. The intent builder passes the
 * opponent and the optional conversation id; onCreate hands them to initCall once and renders
 * uiState with Compose. The view model's side effects come back to handleAction, which either asks
 * for a runtime permission and reports the answer through onEvent, or finishes the screen.
 */
package ru.lorrevio.client.v3.ui.call

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v3.ui.call.model.CallEvent
import ru.lorrevio.client.v3.ui.call.model.CallStateViewModel
import ru.lorrevio.client.v3.ui.call.model.ScreenAction
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import ru.lorrevio.client.v2.navigation.ActivityScreen as ActivityIntentBuilder
import unnamed.AppTheme

/**
 * The call screen, outgoing or answered (a conversation id means the call is incoming). The view
 * model drives the call; this screen shows its state, asks for the permission it names and closes
 * when the view model says so.
 */
internal class CallActivity : MvpActivity() {

    private val viewModel: CallStateViewModel by lazy {
        extractViewModel(clazz = CallStateViewModel::class.java)
    }

    /**
     * Registered while the activity is being constructed, since a result launcher must exist
     * before the activity reaches STARTED. The user's answer comes back to the view model as a
     * permission event.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.onEvent(if (granted) CallEvent.PermissionsGranted else CallEvent.PermissionsCancelled)
        }

    class CallActivityIntentBuilder(
        private val opponentCallId: Long,
        private val conversationId: String?,
    ) : ActivityIntentBuilder() {

        override fun getActivityClass(): Class<out Activity> = CallActivity::class.java

        /**
         * A null conversationId is stored as a null extra, so getStringExtra later returns null
         * for it.
         */
        override fun prepareIntent(intent: Intent) {
            intent.putExtra(EXTRA_OPPONENT_CALL_ID, opponentCallId)
            intent.putExtra(EXTRA_CONVERSATION_ID, conversationId)
            // As the answer screen: it may be started from a service or a notification.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On phones the screen is held in portrait; tablets keep whatever orientation the system
        // gives.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
        )

        setContent {
            AppTheme(
                theme = MambaThemeType.DARK,
            ) {
                val state = viewModel.uiState.collectAsState()
                CallScreen(
                    state = state.value,
                    onEvent = viewModel::onEvent,
                )

                // The Unit key starts this collection once for the composition's lifetime, so side
                // effects are not collected twice on recomposition.
                LaunchedEffect(Unit) {
                    viewModel.sideEffects.collect { handleAction(it) }
                }
            }
        }

        // Skipped when the activity is restored, because the retained view model already holds the
        // call; starting it again would repeat initCall.
        if (savedInstanceState == null) {
            // A missing opponent id arrives here as -1.
            viewModel.initCall(
                this,
                intent.getLongExtra(EXTRA_OPPONENT_CALL_ID, -1L),
                intent.getStringExtra(EXTRA_CONVERSATION_ID),
            )
        }
    }

    private fun handleAction(action: ScreenAction) {
        when (action) {
            is ScreenAction.AskPermission -> {
                // If the permission is already held, the grant is reported at once and no system
                // dialog is shown.
                if (ContextCompat.checkSelfPermission(this, action.permission) == PackageManager.PERMISSION_GRANTED) {
                    viewModel.onEvent(CallEvent.PermissionsGranted)
                } else {
                    permissionLauncher.launch(action.permission)
                }
            }
            ScreenAction.Exit -> finish()
            // Mute is shown from the call state; the action carries nothing else for the screen.
            is ScreenAction.OnMuteChanged -> Unit
        }
    }

    private companion object {
        const val EXTRA_OPPONENT_CALL_ID = "EXTRA_OPPONENT_CALL_ID"
        const val EXTRA_CONVERSATION_ID = "EXTRA_CONVERSATION_ID"
    }
}
