package ru.lorrevio.client

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v2.view.home.HomeActivity
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.ui.account.AccountFragment
import ru.lorrevio.client.v3.ui.splash.SplashAnimationActivity
import unnamed.SplashInitFlag

/**
 * For the screen tests that go as a user goes: the app from its launcher entry, the activities that taps start, and
 * taps and typing on the Compose nodes that the screens show (their own click and text actions).
 */
object FromTheLauncher {

    /** Shows the activity of intent. */
    fun open(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    /** The launch from the launcher, as a process start: the splash runs its initialization phases again (an earlier test's start marked them done). */
    fun launch(): FragmentActivity {
        SplashInitFlag.enabled = false
        return SignedInThroughServer.launchFromLauncher().also { SignedInThroughServer.bottomMenu(it) }
    }

    /** Signed in, from the launcher: the account tab, then its settings button; answers the menu and the settings. */
    fun openSettings(): Pair<Activity, Activity> {
        val menu = launch()
        SignedInThroughServer.openTab(menu, BottomMenuItem.ACCOUNT, AccountFragment::class.java)
        tap(menu, "ic_settings_mw")
        return menu to started("the settings")
    }

    /**
     * The old home (v2 HomeActivity), opened as a push of screen opens it: the notification's intent
     * (NotificationIntentFactory), the splash and its animation; answers the home shown.
     */
    fun oldHomeFromPush(component: DaggerApplicationComponent, screen: String): HomeActivity {
        val push = Bundle().apply { putString("navigate_to_screen", """{"screen":"$screen"}""") }
        val splash = open(component.notificationIntentFactoryProvider.get().buildNotificationIntent(push)!!)
        val started = generateSequence { shadowOf(splash).nextStartedActivity }
        val home = waitFor("the old home") {
            started.firstNotNullOfOrNull {
                if (it.component?.className == SplashAnimationActivity::class.java.name) {
                    open(it)
                    LocalBroadcastManager.getInstance(splash).sendBroadcast(Intent("SPLASH_ANIMATION_BORDER_ACTION"))
                }
                it.takeIf { it.component?.className == HomeActivity::class.java.name }
            }
        }
        return open(home) as HomeActivity
    }

    /** Waits for the activity that a tap started, and shows it. */
    fun started(what: String): Activity = open(waitFor(what) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity })

    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * The shown Compose nodes of the activity, merged as a user sees them, laid out anew (the test window draws no frames;
     * a canvas with a bitmap, as native graphics draws only so).
     */
    fun nodes(a: Activity): List<SemanticsNode> {
        runCatching { a.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        return views(a.window.decorView).filter { it.isShown }.filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    fun label(n: SemanticsNode): String = listOfNotNull(
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
        n.config.getOrNull(SemanticsProperties.EditableText)?.text,
        n.config.getOrNull(SemanticsProperties.TestTag)
    ).joinToString(" | ")

    /** Waits until a shown node's label contains part. */
    fun waitForNode(a: Activity, part: String): SemanticsNode = try {
        waitFor(part) { nodes(a).firstOrNull { part in label(it) } }
    } catch (e: AssertionError) {
        throw AssertionError("no node \"$part\" among ${nodes(a).map { label(it) }.filter { it.isNotEmpty() }}")
    }

    /** Taps the shown clickable node whose label contains part (the last such, the innermost row), once it shows. */
    fun tap(a: Activity, part: String) {
        waitForNode(a, part)
        waitFor(part) { nodes(a).lastOrNull { SemanticsActions.OnClick in it.config && part in label(it) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types text into the shown text field whose label contains part. */
    fun type(a: Activity, part: String, text: String) {
        waitFor(part) { nodes(a).firstOrNull { SemanticsActions.SetText in it.config && part in label(it) } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** A finger's swipe from (x, y) of view (its middle unless told), dx pixels to the side, in ten moves a frame apart. */
    fun swipe(view: View, dx: Float, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * step / 10, y, 0)
            .also { view.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            send(MotionEvent.ACTION_MOVE, step)
        }
        send(MotionEvent.ACTION_UP, 10)
    }
}
