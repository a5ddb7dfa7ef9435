package ru.lorrevio.client.v3.ui.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.splash.SplashAnimationActivity
import java.time.LocalDate

/**
 * The search filters as a signed-in user changes them from the launcher: the bottom menu's search tab, its filters
 * button, the looked-for genders' "Men and women" and the save button; back on the tab, the results hold the woman
 * that the stand-in's search now finds too, with no refresh by hand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SearchFilterChangeThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** The shown Compose nodes of the activity's window, each root drawn first (the test window draws no frames). */
    private fun shownNodes(a: Activity) = views(a.window.decorView).filter { it is ViewRootForTest && it.isShown }.flatMap {
        runCatching { it.draw(Canvas()) }
        nodes((it as ViewRootForTest).semanticsOwner.rootSemanticsNode)
    }

    private fun label(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(n.config.getOrNull(SemanticsProperties.TestTag)))
        .joinToString(" ")

    private fun tap(a: Activity, part: String) = waitFor("\"$part\" to tap") {
        shownNodes(a).firstOrNull { SemanticsActions.OnClick in it.config && part in label(it) }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun waitForShown(a: Activity, part: String) = waitFor("\"$part\" shown") { shownNodes(a).firstOrNull { part in label(it) } }

    @Test
    fun aSavedFilterChangeShowsInTheResults() {
        signIn(server)
        server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        server.state.createAccount("vera@example.org", "secret56", "Vera", "F", LocalDate.of(1992, 3, 4))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Animations off: Compose's loaders ease on a PathEasing, whose native library the JVM lacks.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The search asks for the device's location: granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val host = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        // A device classed at least average shows the splash animation first; its border broadcast navigates.
        if (shadowOf(host).nextStartedActivity?.component?.className == SplashAnimationActivity::class.java.name) {
            LocalBroadcastManager.getInstance(host).sendBroadcast(Intent("SPLASH_ANIMATION_BORDER_ACTION"))
        }

        tap(host, "bottomNavigationItem_search")
        waitForShown(host, "Boris")
        assertTrue(shownNodes(host).none { "Vera" in label(it) })
        tap(host, app.getString(R.string.app_menu_filters))
        tap(host, "Men and women")
        tap(host, app.getString(R.string.action_save))
        waitForShown(host, "Vera")
        assertEquals("MF", server.state.tx { server.state.findByLogin("anna@example.org")!!.searchOptions["lookFor"] })
    }
}
