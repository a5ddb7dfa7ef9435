package ru.lorrevio.client.v3.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import java.net.URL
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowServiceManager
import ru.lorrevio.backend.Api
import ru.lorrevio.backend.AuthRoutes
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.DefaultRoutes
import ru.lorrevio.backend.Router
import ru.lorrevio.backend.Routes
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.SignedInThroughServer.shownTexts
import ru.lorrevio.client.SignedInThroughServer.startSignedOut
import ru.lorrevio.client.SignedInThroughServer.stepFor
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.restore.RestorePasswordSuccessFragment
import ru.ok.android.sdk.OkAuthActivity

/**
 * The onboarding that the launcher shows on a new install, on the backend stand-in, by taps on what
 * the screens show (Compose nodes' own click and text actions): the sign-up (to the start screen through the new
 * account's phone verification), the sign-in with a wrong
 * and then the right password, the password's restore by e-mail, and the social sign-ins that their services refuse.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFromLauncherThroughServerTest {

    /** The sign-in requests (Api5 login/) the stand-in answered. */
    private val logins = AtomicInteger()
    /** Whether each look at the screen draws it first (not while the text fields of the sign-up's first steps take focus). */
    private var drawn = false
    private val server = BackendServer(routes = listOf(object : Routes {
        val login = Router().also { AuthRoutes.register(it) }.find(Api.V5, "POST", "login/")!!.first
        override fun register(router: Router) = router.post(Api.V5, "login/") { call -> logins.incrementAndGet(); login(call) }
    }) + DefaultRoutes.all())

    /** The launcher's last activity, whose lifecycle goes on while another activity is in front. */
    private lateinit var host: ActivityController<out Activity>

    @After
    fun stopServer() = server.stop()

    /** The launcher's activity, following each activity it starts, as a new install opens it. */
    private fun launch(): Activity {
        startSignedOut(server)
        // The host has no credential service (as a device without one): saving the password is refused at once.
        ShadowServiceManager.setServiceAvailability(android.content.Context.CREDENTIAL_SERVICE, false)
        server.state.createAccount("anna@example.org", "secret12", "Anna", "F", LocalDate.of(1995, 4, 12))
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            host = Robolectric.buildActivity(type, intent).setup()
            activity = host.get()
            intent = stepFor("the start") { shadowOf(app).nextStartedActivity ?: Intent().takeIf { nodes().isNotEmpty() } }
                .takeIf { it.component != null }
        }
        return activity!!
    }

    /** The shown Compose nodes of every window (a sheet has its own). */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = ArrayList(global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>)
        fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // The host's window is never told it is shown here, so Compose lays out what it composed (a scaffold's
        // content) only when the window is drawn.
        if (drawn) roots.forEach { runCatching { it.draw(android.graphics.Canvas()) } }
        return roots.flatMap { all(it) }.filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun text(n: SemanticsNode) = listOfNotNull(n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
        n.config.getOrNull(SemanticsProperties.EditableText)?.text).joinToString(" ")

    private fun texts() = nodes().map { text(it) }.filter { it.isNotBlank() }

    private fun waitForNode(part: String) = step("\"$part\" on the screen") { nodes().lastOrNull { part in text(it) } }

    /** As stepFor, but idles the looper in frames (the screens' transitions), and names the shown texts on a failure. */
    private fun <T> step(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
        throw AssertionError("no $what among ${texts()} (logins ${logins.get()})")
    }

    /** Taps the (last drawn) node that shows part, or its clickable parent. */
    private fun tap(part: String) {
        // A user's pause: the app's buttons drop a tap that follows the last one too closely.
        repeat(60) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
        var node: SemanticsNode? = waitForNode(part)
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types into the n-th shown text field. */
    private fun type(n: Int, value: String) {
        step("text field $n") { nodes().filter { it.config.contains(SemanticsActions.SetText) }.getOrNull(n) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    private fun openSignIn(): Activity {
        val activity = launch()
        tap("Sign in")
        tap("Email and password")
        // The variants' sheet closes on the choice.
        step("the sheet closed") { Unit.takeIf { texts().none { "Email and password" in it } } }
        return activity
    }

    @Test
    fun aWrongPasswordIsToldOnceAndTheRightOneSignsIn() {
        val activity = openSignIn() as FragmentActivity
        waitForNode("I dont remember password")
        type(0, "anna@example.org")
        type(1, "wrong-one")
        tap("Sign in")
        waitForNode("Wrong login or password")
        repeat(50) { shadowOf(android.os.Looper.getMainLooper()).runOneTask() }
        assertEquals(1, logins.get())
        assertEquals(1, texts().count { "Wrong login or password" in it })

        type(1, "secret12")
        tap("Sign in")
        stepFor("the start screen") { activity.supportFragmentManager.fragments.firstOrNull { it is BottomMenuFragment } }
        assertEquals(2, logins.get())
        assertTrue(server.state.tx { server.state.sessions.values.contains(server.state.findByLogin("anna@example.org")!!.id) })
    }

    /** The restore screen from the sign-in's "forgotten password", with e-mail typed and sent. */
    private fun restore(email: String): FragmentActivity {
        val activity = openSignIn() as FragmentActivity
        tap("I dont remember password")
        waitForNode("Restore login hint")
        type(0, email)
        tap("Restore next button")
        return activity
    }

    @Test
    fun theRestoreOfAKnownEmailRecordsItsLink() {
        val activity = restore("anna@example.org")
        stepFor("the success page") { activity.supportFragmentManager.fragments.firstOrNull { it is RestorePasswordSuccessFragment } }
        waitForNode("We send you link for change password on email")
        assertTrue(server.state.tx { server.state.passwordResetLinks["anna@example.org"] }!!.startsWith("http://127.0.0.1"))
    }

    @Test
    fun theRestoreOfAnUnknownEmailIsRefused() {
        val activity = restore("nobody@example.org")
        // The server refuses it as RestorePasswordViewModel's 506: the restore field tells the e-mail error.
        waitForNode("Email error")
        assertTrue(activity.supportFragmentManager.fragments.none { it is RestorePasswordSuccessFragment })
        assertTrue(server.state.tx { server.state.passwordResetLinks.isEmpty() })
    }

    @Test
    fun signUpMakesTheAccountAndItsVerifiedPhoneOpensTheStartScreen() {
        val activity = launch() as FragmentActivity
        tap("Create profile")
        tap("Im a woman")
        waitForNode("What is your name")
        type(0, "Olga")
        tap("ButtonContentIcon")
        waitForNode("choose your birthday")
        type(0, "05"); type(1, "06"); type(2, "1995")
        tap("ButtonContentIcon")
        tap("Goal relations")
        waitForNode("Reg email text")
        // No e-mail: the form comes back with the field's error, and no account is made.
        tap("Register")
        waitForNode("Enter a valid e-mail")
        assertTrue(server.state.tx { server.state.accounts.size } == 1)

        type(0, "olga@example.org")
        tap("Register")
        val olga = step("the account") { server.state.findByLogin("olga@example.org") }
        assertEquals("Olga" to LocalDate.of(1995, 6, 5), olga.name to olga.birth)
        // The new account's verification: the stand-in offers its phone; the code it sends (as by SMS) verifies it.
        drawn = true
        tap("Phone method title")
        waitForNode("Verification phone desc")
        type(0, "+79123456789")
        tap("Password verification button")
        waitForNode("Verification code")
        // The code step counts the stand-in's 60 s down in seconds.
        step("the timer in seconds") { texts().firstOrNull { Regex("You will receive message in seconds [1-6]?\\d\\b").containsMatchIn(it) } }
        type(0, step("the sent code") { server.state.tx { olga.phoneVerification } }.second)
        tap("Password verification button")
        tap("Onboarding reg success start button")
        stepFor("the start screen") { activity.supportFragmentManager.fragments.firstOrNull { it is BottomMenuFragment } }
        assertTrue(server.state.tx { olga.verifiedPhone } != null)
        // The chosen goal reaches her profile and her search filter.
        step("the goal in the search filter") { server.state.tx { olga.searchOptions["datingGoals"] }?.takeIf { it == "SeriousRelationship" } }
        assertEquals("[\"SeriousRelationship\"]", server.state.tx { olga.dating["datingGoals"].toString() })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h1200dp")
    fun theEmailStepsSignInCirclesAndNextButtonShowTheirWords() {
        val activity = launch()
        tap("Create profile")
        tap("Im a woman")
        waitForNode("What is your name")
        type(0, "Olga")
        tap("ButtonContentIcon")
        waitForNode("choose your birthday")
        type(0, "05"); type(1, "06"); type(2, "1995")
        tap("ButtonContentIcon")
        tap("Goal relations")
        waitForNode("Reg email text")
        // The sign-in circles and the next button, drawn: each placeholder icon shows its own word ("VK", "Next", ...).
        val root = activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val side = (24 * root.resources.displayMetrics.density).toInt()
        val icons = nodes().filter { "ButtonContentIcon" in text(it) }.map { val c = it.boundsInWindow.center
            IntArray(side * side).also { px -> shot.getPixels(px, 0, side, c.x.toInt() - side / 2, c.y.toInt() - side / 2, side, side) }.toList() }
        assertEquals(4, icons.toSet().size)
    }

    /** The shown web page (a vendor's sign-in page), if any. */
    private fun webPage(activity: Activity) = generateSequence(listOf<View>(activity.window.decorView)) { l ->
        l.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null }
    }.flatten().filterIsInstance<WebView>().firstOrNull { it.isShown }

    @Test
    fun eachSocialSignInIsRefusedOnTheOnboardingAndTheNextOneGoesOn() {
        val activity = launch()
        fun shown(part: String) = stepFor("\"$part\" shown") { shownTexts(activity.window.decorView).firstOrNull { part in it } }
        tap("Sign in")
        tap("vkontakte")
        // The VK kit (a stand-in) refuses: the onboarding tells it with the app's error notice.
        shown("Network error text light")
        // The web vendors' pages (on the stand-in) go on: the user follows the page's first link (the WebView asks the
        // app's client first, as a tap on the link does), and the stand-in refuses the code that comes back.
        for ((vendor, name) in listOf("mailru" to "Mail.ru", "yandex" to "Yandex")) {
            tap("Sign in")
            tap(vendor)
            val web = step("the $vendor page") { webPage(activity) }
            val page = URL(shadowOf(web).lastLoadedUrl).readText()
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1])
            shown("Sign-in through $name is not available")
        }
        // OK's SDK (a stand-in) opens its sign-in screen, which refuses; the app takes it as the sign-in declined.
        tap("Sign in")
        tap("odnoklassniki")
        val ok = stepFor("the OK sign-in screen") { shadowOf(activity).nextStartedActivityForResult }
        host.pause()
        val screen = Robolectric.buildActivity(OkAuthActivity::class.java, ok.intent).setup()
        shadowOf(activity).receiveResult(ok.intent, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)
        host.resume()
        screen.pause().stop().destroy()
        step("the onboarding back") { Unit.takeIf { texts().any { "Create profile" in it } && texts().none { "odnoklassniki" in it } } }
        assertTrue(server.state.tx { server.state.sessions.isEmpty() })
    }
}
