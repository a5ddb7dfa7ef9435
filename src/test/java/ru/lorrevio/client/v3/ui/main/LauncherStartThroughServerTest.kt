/*
 * Robolectric tests that start the app from its launcher intent against an in-process
 * BackendServer, then check fragments, Compose semantics nodes and drawn bitmaps. The data each
 * screen must show is written straight into the server's state inside state.tx blocks before the
 * screens load it. Fragments are found by polling with waitFor until they exist and have views,
 * because launches, tab switches and activity starts finish on later looper turns. The
 * Choreographer is paused only around the logout sheet's confirming tap, and the @After method
 * clears that pause again for the next test.
 */
package ru.lorrevio.client.v3.ui.main

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Contact as ServerContact
import ru.lorrevio.backend.Message as ServerMessage
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.backend.Visit
import ru.lorrevio.backend.Vote
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.bottomMenu
import ru.lorrevio.client.SignedInThroughServer.composeRoots
import ru.lorrevio.client.SignedInThroughServer.launchFromLauncher
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.semanticsNodes
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.startOnServer
import ru.lorrevio.client.SignedInThroughServer.tapText
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForComposeTexts
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.ui.account.AccountFragment
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import ru.lorrevio.client.v3.ui.encounters.EncountersFragment
import ru.lorrevio.client.v3.ui.event.AccountEventsFragment
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment
import ru.lorrevio.client.v3.ui.search.SearchFragment

/**
 * The start from the launcher (the v3 navigation host, through its splash view model): a new install shows the
 * onboarding; a signed-in account gets the bottom menu on its start tab, whose tabs, each tapped, show the account's
 * data from the stand-in, and the settings' logout ends on the onboarding again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class LauncherStartThroughServerTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own server and its
     * own state.
     */
    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() {
        server.stop()
        // This runs even when a test fails between pausing and resuming frames, so a paused
        // Choreographer never carries over into a later test.
        ShadowChoreographer.setPaused(false)
    }

    /**
     * The fragment only counts once its view exists, so a fragment that has been added but not yet
     * inflated is not returned before its texts can be read.
     */
    private fun onboarding(host: FragmentActivity): Fragment = waitFor("the onboarding") {
        host.supportFragmentManager.fragments.firstOrNull { it is OnboardingFragment && it.view != null }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewInstallOpensTheOnboarding() {
        // No sign-in comes before this launch, so the app has no account and opens as a new
        // install.
        startOnServer(server)
        val host = launchFromLauncher()
        assertEquals(NavigationHostActivity::class.java, host.javaClass)
        waitForComposeTexts(onboarding(host), app.getString(R.string.create_profile), app.getString(R.string.sign_in))
        // The agreement's text and its links ("User agreement", ...) stand out from the screen drawn beside them.
        val agreement = FromTheLauncher.waitForNode(host, app.getString(R.string.user_agreement))
        // Draws the whole decor view into an ARGB bitmap. The pixel at x = 1 on the agreement's
        // vertical centre is taken as the background that the text sits on.
        val shot = host.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply { it.draw(Canvas(this)) } }
        val behind = shot.getPixel(1, agreement.boundsInWindow.center.y.toInt())
        // The GetTextLayoutResult action appends the node's layout to the list. single() fails
        // unless exactly one layout comes back.
        val layout = mutableListOf<TextLayoutResult>().also { agreement.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        (listOf(layout.layoutInput.style.color) + layout.layoutInput.text.spanStyles.map { it.item.color }).forEach {
            // Checks the text's base colour and every span's colour, such as the links, against
            // that pixel at the 4.5:1 ratio used for normal-size text. Black on white, for
            // example, gives 21:1. The message names the colour and the background hex to help
            // when the check fails.
            assertTrue("$it on #${Integer.toHexString(behind)}", ColorUtils.calculateContrast(it.toArgb(), behind) >= 4.5)
        }
    }

    @Test
    fun aSignedInLaunchReachesEachTabAndTheLogoutEndsOnTheOnboarding() {
        GcmManager.instance = null // the process-wide manager of an earlier test's app holds that app's network manager
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        // A second account that the signed-in one will see in search, contacts and events.
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx {
            anna.aboutMe = "Hiking"
            boris.dating["height"] = JsonObject().apply { addProperty("value", 1850) }
            // A one-byte JPEG record in the second account's default album, so that account has a
            // photo.
            StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it }
            state.contacts += ServerContact(anna.id, boris.id, null)
            // The contact and this message supply the name and the "Hello" that the contacts tab
            // must show.
            state.messages += ServerMessage(state.nextId(), boris.id, anna.id, "Hello")
            state.visits += Visit(boris.id, anna.id)
            state.votes += Vote(boris.id, anna.id, true)
        }
        // The search and encounters ask for the device's location: granted and on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)!!
        shadowOf(locations).setLocationEnabled(true)
        // Every provider gets a fix stamped with the current time, so no provider is left without
        // a fresh last-known location.
        locations.allProviders.forEach { provider ->
            shadowOf(locations).setLastKnownLocation(provider, Location(provider).apply { latitude = 55.75; longitude = 37.62; time = System.currentTimeMillis() })
        }

        // The start tab is the account's start screen on the stand-in; the second launch finds it in the app's settings.
        state.tx { anna.startScreen = "Search" }
        // launchFromLauncher sits inside the polled lambda, so each poll starts a new launch until
        // one lands on the search tab. The second account's name is then expected in its results.
        waitForComposeTexts(waitFor("the search tab") { bottomMenuTab(launchFromLauncher()) as? SearchFragment }, "Boris")
        val host = launchFromLauncher()
        assertEquals(NavigationHostActivity::class.java, host.javaClass)
        waitFor("the search tab again") { bottomMenuTab(host) as? SearchFragment }
        // With the launcher shown the app-wide lifecycle is on (its foreground phase, requests not sent as background).
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // Each openTab call switches the bottom menu to a tab and returns that tab's fragment. The
        // next assertion reads that fragment's Compose texts.
        waitForComposeTexts(openTab(host, BottomMenuItem.ENCOUNTERS, EncountersFragment::class.java), app.getString(R.string.app_menu_encounters))
        waitForComposeTexts(openTab(host, BottomMenuItem.CONTACTS, ContactsFragment::class.java), "Boris", "Hello")
        waitForComposeTexts(openTab(host, BottomMenuItem.ACCOUNT_EVENTS, AccountEventsFragment::class.java), "Boris")
        waitForComposeTexts(openTab(host, BottomMenuItem.SEARCH, SearchFragment::class.java), "Boris")
        // The account tab is kept because its view holds the settings icon tapped below.
        val account = openTab(host, BottomMenuItem.ACCOUNT, AccountFragment::class.java)
        waitForComposeTexts(account, "Anna", "Hiking")
        // The menu puts the messages and events shortcuts on the launcher.
        waitFor("the shortcuts") { runCatching { ShortcutManagerCompat.getDynamicShortcuts(app) }.getOrNull()?.takeIf { it.isNotEmpty() } }

        // The account's settings, their "log out" and the sheet's confirming "log out".
        tapText({ account.view }, "ic_settings_mw")
        // Robolectric records the started intent but does not run it. The settings activity is
        // therefore built by hand from the intent's class name. The cast throws if that class is
        // not a FragmentActivity.
        val settingsIntent = waitFor("the settings") { shadowOf(host).nextStartedActivity }
        val settings = Robolectric.buildActivity(Class.forName(settingsIntent.component!!.className).asSubclass(FragmentActivity::class.java), settingsIntent).setup().get()
        val logOut = app.getString(R.string.settings_list_log_out_title)
        tapText({ settings.window.decorView }, logOut)
        // Frames only as the test's clock moves: the sheet's animations otherwise ask for frames without end on this host.
        ShadowChoreographer.setPaused(true)
        // The confirming button sits in the latest dialog, and only while that dialog is still
        // showing.
        tapText({ ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }, logOut)
        // Frames are resumed as soon as the tap is done, so the screens that follow animate and
        // load normally.
        ShadowChoreographer.setPaused(false)

        // The logout starts the next screen from the settings activity, not from the host.
        val start = waitFor("the start after the logout") { shadowOf(settings).nextStartedActivity }
        val signedOut = Robolectric.buildActivity(Class.forName(start.component!!.className).asSubclass(FragmentActivity::class.java), start).setup().get()
        waitForComposeTexts(onboarding(signedOut), app.getString(R.string.sign_in))
        // Besides the onboarding being shown, the app's account gateway must no longer hold an
        // authorized profile.
        assertFalse(Injector.getAppComponent().accountGateway.hasAuthorizedProfile())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachBottomMenuTabShowsItsOwnWord() {
        signIn(server)
        val menu = bottomMenu(launchFromLauncher())
        // The tabs are told apart from other nodes by the "bottomNavigationItem_" prefix of their
        // test tags. Unmerged nodes are used so each item is read on its own.
        fun tabs(root: androidx.compose.ui.platform.ViewRootForTest) = semanticsNodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("bottomNavigationItem_") == true }
        // Polls the menu's Compose roots until one of them holds exactly five tabs, and returns
        // that root together with its tabs.
        val (root, tabs) = waitFor("the menu's tabs") { composeRoots(menu.view).firstNotNullOfOrNull { r -> tabs(r).takeIf { it.size == 5 }?.let { r to it } } }
        // The cast relies on the Compose root being a View, which it needs for its size and for
        // drawing.
        val view = root as android.view.View
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Each tab's icon, a square at its centre: its word ("Cards", "Search", "Chats", ...) sets the four unselected
        // tabs, tinted alike, apart.
        val side = (24 * view.resources.displayMetrics.density).toInt()
        // Reads a side × side square centred on each tab. At density 2 that is 48 × 48 = 2304
        // pixels. getPixels throws if the square runs past the bitmap's edge.
        val icons = tabs.map { val c = it.boundsInRoot.center; IntArray(side * side).also { px -> drawn.getPixels(px, 0, side, c.x.toInt() - side / 2, c.y.toInt() - side / 2, side, side) }.toList() }
        // The set merges icons whose pixels are identical. A size of 5 therefore means no two tabs
        // draw the same icon.
        assertEquals(5, icons.toSet().size)
    }

    /**
     * The last child fragment with a view is the tab now on screen. The result is null until the
     * menu fragment has been added, which keeps waitFor polling.
     */
    private fun bottomMenuTab(host: FragmentActivity): Fragment? = host.supportFragmentManager.fragments
        .filterIsInstance<BottomMenuFragment>().firstOrNull()?.childFragmentManager?.fragments?.lastOrNull { it.view != null }
}
