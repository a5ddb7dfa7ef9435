package ru.lorrevio.client.v3.ui.call

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ReportFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.stepFor
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.android.notifications.PushNavigationIntents
import unnamed.NavigationIntents
import unnamed.NoOpActivityLifecycleCallbacks
import java.time.LocalDate

/**
 * The call screens after signing in on the stand-in, each opened by the intent the app builds for it: the call
 * (Navigator.openCall's IntentFactory.getCallIntent, as the chat's call action) and the incoming call's answer
 * screen (the call notification's intent). Both show the opponent that the app's client fetched
 * (OpponentProfileQuery); the call asks for the microphone before calling, and answering opens the call. On a phone
 * below API 27 the answer screen shows over the lock screen and turns the screen on as well.
 */
@RunWith(RobolectricTestRunner::class)
class CallScreensThroughServerTest {

    private val server = BackendServer()

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Destroys the screens (their Compose animations would keep drawing frames into the next test), then the server. */
    @After
    fun stop() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** Waits for the node of the activity's Compose screen that matches, drawing the screen at each step. */
    private fun waitForNode(activity: Activity, what: String, match: (SemanticsNode) -> Boolean): SemanticsNode = waitFor(what) {
        runCatching { activity.window.decorView.draw(Canvas()) }
        composeRoot(activity.window.decorView)?.let { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull(match) }
    }

    private fun hasText(part: String): (SemanticsNode) -> Boolean =
        { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { part in it.text } }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .also { started += it }.setup().get()

    /** Signs in and makes the other user, Boris: the component and his id. */
    private fun signInWithBoris() =
        signIn(server) to server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2)).id

    @Test
    fun theCallShowsTheOpponentAndAsksForTheMicrophone() {
        val (component, boris) = signInWithBoris()
        val call = start(component.intentFactoryProvider.get().getCallIntent(boris, null))

        waitForNode(call, "the opponent's name", hasText("Boris"))
        waitFor("the microphone asked for") { shadowOf(call).lastRequestedPermission?.requestedPermissions?.firstOrNull() }
            .let { assertEquals(Manifest.permission.RECORD_AUDIO, it) }
    }

    @Test
    fun theAnswerScreenShowsTheCallerAndAnswerOpensTheCall() {
        val boris = signInWithBoris().second
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The call comes while the phone is locked (the screen shows over the lock screen and asks to dismiss it;
        // Robolectric's keyguard refuses a dismissal of an unlocked one through the callback, which the screen omits).
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val notification = PushNavigationIntents(NavigationIntents(app, app.packageName), app).createPendingIntent(boris, "call-1")
        val answerScreen = start(shadowOf(notification).savedIntent)

        waitForNode(answerScreen, "the caller's name", hasText("Boris"))
        val answer = waitForNode(answerScreen, "the answer button") { node ->
            node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.contains(app.getString(ru.lorrevio.client.R.string.call_action_answer))
        }
        // The answer button is the IconButton that holds the icon with this description.
        generateSequence(answer) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

        val opened = waitFor("the call opened") { shadowOf(answerScreen).nextStartedActivity }
        assertEquals("ru.lorrevio.client.v3.ui.call.CallActivity", opened.component!!.className)
        assertEquals(boris, opened.getLongExtra("EXTRA_OPPONENT_CALL_ID", -1))
        assertEquals("call-1", opened.getStringExtra("EXTRA_CONVERSATION_ID"))
    }

    @Test
    fun theCallEndingAfterTheAnswerScreenCameBackClosesIt() {
        val boris = signInWithBoris().second
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val notification = PushNavigationIntents(NavigationIntents(app, app.packageName), app).createPendingIntent(boris, "call-1")
        val answerScreen = start(shadowOf(notification).savedIntent)
        waitForNode(answerScreen, "the caller's name", hasText("Boris"))

        // The user leaves the screen and comes back; then the call's notification service ends.
        started.last().pause().stop().restart().resume()
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("ru.lorrevio.client.service.HeadsUpCallNotificationService"))

        assertTrue(stepFor("the answer screen closed") { answerScreen.isFinishing.takeIf { it } })
    }

    @Test
    fun onAnAndroid8PhoneTheAnswerScreenShowsOverTheLockScreenAndTurnsTheScreenOn() {
        val boris = signInWithBoris().second
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val intent = shadowOf(PushNavigationIntents(NavigationIntents(app, app.packageName), app).createPendingIntent(boris, "call-1")).savedIntent
        // Below API 29 the app-wide lifecycle reads each activity's report fragment once it is created, which the startup
        // provider's dispatcher puts in on a device (here that provider ran for the test JVM's first app only).
        app.registerActivityLifecycleCallbacks(object : NoOpActivityLifecycleCallbacks() {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) = ReportFragment.injectIfNeededIn(activity)
        })
        // API 26: below the activity's own lock-screen methods (27), the window's flags show it.
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.O)
        val flags = try { start(intent).window.attributes.flags } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk) }
        val wanted = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        assertEquals(wanted, flags and wanted)
    }
}
