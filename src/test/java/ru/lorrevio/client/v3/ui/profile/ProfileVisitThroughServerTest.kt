package ru.lorrevio.client.v3.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.mvp.profile.ProfileContactState
import ru.lorrevio.client.v3.mvp.profile.ProfileViewModel
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileBlockItem
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v3.ui.splash.SplashAnimationActivity
import unnamed.AuthorizeCallback

/**
 * A profile opened from the search tab is a visit: the signed-in user taps the man the search finds and sees his
 * card as the stand-in keeps it (its more and super-like buttons in words, his goal with its icon, his city, his interest, his photos
 * beyond those shown); signed in as him, the
 * bottom menu's events tab lists her.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ProfileVisitThroughServerTest {

    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** The shown Compose nodes of the activity's window, each root drawn first (the test window draws no frames). */
    private fun shownNodes(a: Activity) = views(a.window.decorView).filter { it is ViewRootForTest && it.isShown }.flatMap {
        runCatching { it.draw(Canvas()) }
        nodes((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun label(n: SemanticsNode) =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(n.config.getOrNull(SemanticsProperties.TestTag)))
            .joinToString(" ")

    private fun tap(a: Activity, part: String) = waitFor("\"$part\" to tap") {
        shownNodes(a).firstOrNull { part in label(it) }?.let { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** Waits for a shown text with part, scrolling the screen's list (its scroll-to-index action) a row further each step. */
    private fun waitForShown(a: Activity, part: String) {
        var row = 0
        waitFor("\"$part\" shown") {
            val shown = shownNodes(a)
            shown.firstOrNull { part in label(it) } ?: run {
                shown.firstOrNull { SemanticsActions.ScrollToIndex in it.config }?.let { runCatching { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(row++ % 16) } }
                null
            }
        }
    }

    /** Starts the launcher's activity (past the splash animation) on the signed-in account. */
    private fun launch(): Activity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val host = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        if (shadowOf(host).nextStartedActivity?.component?.className == SplashAnimationActivity::class.java.name) {
            LocalBroadcastManager.getInstance(host).sendBroadcast(Intent("SPLASH_ANIMATION_BORDER_ACTION"))
        }
        return host
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aProfileOpenedFromSearchIsAVisitThatTheVisitedSees() {
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        state.tx {
            boris.location = "1_10_100"
            repeat(6) { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, png, "image/png").let { state.photos[it.id] = it } }
            state.interests[7L] = "Chess"
            boris.interestIds += 7L
            boris.dating["datingGoals"] = com.google.gson.JsonArray().apply { add("FlirtationAndDating") }
        }
        // Animations off: Compose's loaders ease on a PathEasing, whose native library the JVM lacks.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The search asks for the device's location: granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        val host = launch()
        tap(host, "bottomNavigationItem_search")
        tap(host, "Boris")
        val intent = waitFor("the profile") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ProfileActivity::class.java.name } }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // His card's more and super-like buttons each show a word (letters and gaps across its middle, nothing above), not a square.
        val shot = Bitmap.createBitmap(profile.window.decorView.width, profile.window.decorView.height, Bitmap.Config.ARGB_8888)
        listOf("profile_card_more_button", "profile_card_super_like_button").forEach { tag ->
            val b = waitFor(tag) { shownNodes(profile).firstOrNull { tag in label(it) } }.boundsInWindow
            profile.window.decorView.draw(Canvas(shot))
            fun row(f: Float) = (b.left.toInt() + 2 until b.right.toInt() - 2).map { shot.getPixel(it, (b.top + b.height * f).toInt()) }.toSet()
            assertTrue(tag, row(0.15f).size == 1 && row(0.5f).size > 1)
        }
        // His card: the city of his place, his interest, and the photos beyond the four that it shows (ProfileBlocksBuilder);
        // his goal with its own icon.
        listOf("Flirtation and dating", "Moscow, Moscow region", "Chess", "+2").forEach { waitForShown(profile, it) }
        val card = ((profile as FragmentActivity).supportFragmentManager.findFragmentByTag(ProfileFragment.TAG) as ProfileFragment)
            .extractViewModel(ProfileViewModel::class.java).state.value as ProfileContactState.Data
        assertEquals(listOf(R.drawable.ic_lips_black), card.item.anketaComponents.filterIsInstance<ProfileBlockItem.IconWithTextItem>()
            .filter { it.text == "Flirtation and dating" }.map { it.icon })
        assertEquals(listOf(anna.id), state.tx { state.visits.filter { it.visitedId == boris.id }.map { it.visitorId } })

        // Signed in as him (the login screen's repository, as signIn does), from the launcher: the events tab.
        val answers = mutableListOf<String>()
        component.authorizeRepositoryProvider.get().doLogin("boris@example.org", "secret34", object : AuthorizeCallback {
            override fun onError(errorInfo: ProcessErrorInfo?) { answers += "login: $errorInfo" }
            override fun onCredentialsIncorrect(message: String?) { answers += "credentials: $message" }
        }, false)
        waitFor("his login") { answers.firstOrNull() ?: Injector.getAppComponent().accountGateway.userId.takeIf { it.toString() == boris.id.toString() } }
        val his = launch()
        tap(his, "bottomNavigationItem_account_events")
        waitForShown(his, "Anna")
    }
}
