package ru.lorrevio.client

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import io.branch.referral.Branch
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v2.network.api.data.IRegistration
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.domain.network.ApiCallAdapter
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.splash.SplashAnimationActivity
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.AuthorizeCallback
import unnamed.DebouncedAction
import unnamed.ErrorResolver
import unnamed.SplashInitFlag

/**
 * For the screen tests: points the app's endpoint setting at the backend stand-in, then signs an
 * account up (the app's registration form) and in (the login screen's repository) through the app's
 * own client; launchSignedIn then starts the app from the launcher, and openTab taps a bottom menu's tab.
 */
object SignedInThroughServer {

    /**
     * How long a wait on the app, its threads or a server may last: a busy machine is many times slower than an idle
     * one, and a wait ends as soon as its answer is there.
     */
    const val WAIT_MS = 120_000L

    fun <T> waitFor(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            value()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no answer: $what")
    }

    /**
     * As waitFor, but runs the main looper's tasks one at a time and checks after each: after a screen with endless
     * animations opens, an idle of the looper need not end, so the test stops as soon as that screen is there.
     */
    fun <T> stepFor(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).runOneTask()
            Thread.sleep(1)
        }
        throw AssertionError("no answer: $what")
    }

    /** The texts of the shown text views under root. */
    fun shownTexts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until a shown text under root contains part, and answers that text. */
    fun waitForText(root: View, part: String): String = try {
        waitFor("a text") { shownTexts(root).firstOrNull { part in it } }
    } catch (e: AssertionError) {
        throw AssertionError("no text with \"$part\" among ${shownTexts(root)}")
    }

    /**
     * Robolectric empties the main looper between tests, while Compose's main-thread dispatcher is one per test JVM
     * and keeps the flags of a dispatch whose message was dropped: it then never dispatches again (its snapshot
     * manager stops, and the Compose screens of later tests apply no state). Drops the work of the finished tests'
     * compositions (their windows are gone), keeps the snapshot manager's loop, and posts the dispatch again.
     */
    fun rearmComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
        if (field("scheduledTrampolineDispatch") == false && field("scheduledFrameDispatch") == false) return
        synchronized(field("lock")) { // other threads queue their work under the dispatcher's lock meanwhile
            (field("toRunOnFrame") as MutableList<*>).clear()
            (field("toRunTrampolined") as MutableList<*>).removeAll { "GlobalSnapshotManager" !in it.toString() }
        }
        Handler(Looper.getMainLooper()).post(field("dispatchCallback") as Runnable)
    }

    /** The app's debounced taps share one time of the last tap, which Robolectric's clock (reset for each test) would leave ahead. */
    private fun resetDebouncedTaps() =
        DebouncedAction::class.java.getDeclaredField("lastRunAt").apply { isAccessible = true }.setLong(null, -Long.MAX_VALUE / 2)

    fun signIn(server: BackendServer, name: String = "Anna", email: String = "anna@example.org"): DaggerApplicationComponent {
        val component = startOnServer(server)
        signUpAndIn(component, server, name, email)
        return component
    }

    /** A process start on the backend stand-in, signed out as on a new install: the app's endpoint setting on it. */
    fun startSignedOut(server: BackendServer): DaggerApplicationComponent = startOnServer(server)

    /** A process start whose endpoint setting points at the stand-in, which it starts; no account is signed in. */
    fun startOnServer(server: BackendServer): DaggerApplicationComponent {
        rearmComposeDispatcher()
        resetDebouncedTaps()
        // Animations off: the screens' spinner (OwnCircularProgressIndicator) eases on a PathEasing, whose native
        // library the JVM lacks; a spinner drawn while a load is slow would end the test JVM.
        android.provider.Settings.Global.putFloat(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Frames on (a test that paused them, DatePickerBottomSheetTest, leaves the process-wide switch paused): lists
        // lay out their rows only in frames.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        // The error types that an earlier test's app locked while resolving (a network error screen that no one
        // answers, its calls to a stopped server) stay locked in this JVM, and this app's errors of that type would wait
        // on them for good: a process start holds no lock. So for the controllers' locker, its watchers and the calls it keeps.
        ErrorResolver.clearAll()
        listOf("lockedErrors", "notifier").forEach { f ->
            when (val v = ApiErrorLocker::class.java.getDeclaredField(f).apply { isAccessible = true }.get(null)) {
                is MutableList<*> -> v.clear()
                is java.util.Observable -> v.deleteObservers()
            }
        }
        listOf("callbacksByCall", "callsByErrorType").forEach {
            (ApiCallAdapter::class.java.getDeclaredField(it).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
        // FileProvider keeps its roots per authority once a JVM, under the files of the test that asked first (each test
        // has its own): a process start has none kept.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The splash's start-up phases run once a process (SplashInitFlag): a screen that a test opens stands in a running
        // app, whose phases have run; launchFromLauncher is a process start and runs them.
        SplashInitFlag.enabled = true
        // The AppsFlyer SDK that the app starts fails now and then on this JVM host (its internal class lookup gives
        // null, an ExceptionInInitializerError on its pool thread), and the crash reporter then ends the test JVM:
        // such failures are printed; every other uncaught one is printed too (the JVM may end without a word) and goes
        // on to the handler that was there.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.stackTrace.any { it.className.startsWith("com.appsflyer.") }) System.err.println("AppsFlyer failed on the JVM host: $e")
            // Picasso 2.8's Stats averages transformed sizes over the decoded count, which is 0 when a transform's
            // report comes first (seen once, on its stats thread): a library fault in its counters, printed only.
            else if (thread.name == "Picasso-Stats" && e is ArithmeticException) System.err.println("Picasso's stats failed: $e")
            else { System.err.println("Uncaught on ${thread.name}:"); e.printStackTrace(); previous?.uncaughtException(thread, e) }
        }
        val port = server.start(0)
        // Android creates the manifest's providers at process start, Robolectric on first use: the
        // androidx-startup one initializes WorkManager and attaches the app-wide lifecycle.
        ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
            .acquireContentProviderClient("ru.lorrevio.client.androidx-startup")!!.close()
        // That provider runs once a test JVM, so WorkManager and the app-wide lifecycle stay on the first test's app: each
        // sign-in is a process start, so the lifecycle (made anew, ProcessLifecycleAnew) is attached to this app, and
        // WorkManager is made anew on it, whose process name Robolectric leaves unset (a device sets the
        // package name; WorkManager's in-process scheduler runs no work in a process of another name).
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process", Context::class.java).invoke(null, app)
        }
        app.applicationInfo.processName = app.packageName
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST
        return component
    }

    private fun signUpAndIn(component: DaggerApplicationComponent, server: BackendServer, name: String, email: String) {
        val registration = component.registrationControllerProvider.get()
        val answers = mutableListOf<Any?>()
        registration.getForm(object : Callbacks.FormBuilderCallback {
            override fun onFormAvailable(formBuilder: FormBuilder) { answers += formBuilder }
            override fun onError(errorInfo: ProcessErrorInfo?) { answers += "form: $errorInfo" }
        })
        val form = waitFor("form") { answers.firstOrNull() } as FormBuilder
        mapOf("name" to name, "email" to email, "password" to "secret12", "gender" to "FEMALE", "birth" to "1995-04-12")
            .forEach { (field, value) -> form.getFieldByFormField(field)!!.stringValue = value }
        answers.clear()
        registration.registerUser(form, object : Callbacks.RegistrationCallback {
            override fun onRegistrationComplete(registration: IRegistration) { answers += registration }
            override fun onFormInvalid(formBuilder: FormBuilder) { answers += "invalid" }
            override fun onError(errorInfo: ProcessErrorInfo?) { answers += "registration: $errorInfo" }
        })
        assertTrue(waitFor("registration") { answers.firstOrNull() } is IRegistration)

        answers.clear()
        component.authorizeRepositoryProvider.get().doLogin(email, "secret12", object : AuthorizeCallback {
            override fun onError(errorInfo: ProcessErrorInfo?) { answers += "login: $errorInfo" }
            override fun onCredentialsIncorrect(message: String?) { answers += "credentials: $message" }
        }, false)
        val account = Injector.getAppComponent().accountGateway
        // The login's own answer (its secret, stored with the profile), not the user id that the registration's answer
        // already set: a login answered later would overwrite what a test then sets (as the balance) with its profile.
        waitFor("login") { answers.firstOrNull() ?: account.accountSecretKey?.takeIf { it.isNotEmpty() } }
        assertTrue(account.userId.toLong() == server.state.findByLogin(email)!!.id)
    }

    /** signIn, then the launch from the launcher: answers the navigation host once its bottom menu shows. */
    fun launchSignedIn(server: BackendServer, name: String = "Anna", email: String = "anna@example.org"): FragmentActivity {
        signIn(server, name, email)
        return launchFromLauncher().also { bottomMenu(it) }
    }

    /**
     * The manifest's launcher activity, built from the launcher's intent as at a process start (its splash runs the
     * start-up phases); the splash animation that it starts runs to its border (where the host shows its first screen)
     * and is left. Answers the launcher activity.
     */
    fun launchFromLauncher(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        SplashInitFlag.enabled = false
        // Branch's one instance (made at the app's start, ApplicationInitCommand) stays on the first test's app, whose
        // activities it watches: made anew on this app, as at a process start, for the splash's session start.
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
        Branch.getAutoInstance(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<FragmentActivity>
        val host = Robolectric.buildActivity(type, launch).setup().also { launched = it }.get()
        waitFor("the start") {
            host.supportFragmentManager.fragments.firstOrNull { it.view != null }
                ?: shadowOf(host).peekNextStartedActivity()?.takeIf { it.component?.className == SplashAnimationActivity::class.java.name }
        }
        shadowOf(host).nextStartedActivity?.let { splash ->
            Robolectric.buildActivity(SplashAnimationActivity::class.java, splash).setup()
            waitFor("the first screen") { host.supportFragmentManager.fragments.firstOrNull { it.view != null } }
        }
        return host
    }

    /** The controller of the activity that launchFromLauncher built: what the system does to it (covered, back on top). */
    var launched: ActivityController<out FragmentActivity>? = null

    /** The host's shown bottom menu. */
    fun bottomMenu(host: FragmentActivity): BottomMenuFragment = waitFor("the bottom menu") {
        host.supportFragmentManager.fragments.filterIsInstance<BottomMenuFragment>().firstOrNull { it.view?.isShown == true }
    }

    fun semanticsNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { semanticsNodes(it) }

    fun composeRoots(view: View?): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Taps the bottom menu's item of [tab] (its Compose node's own click, as a user's tap) and answers the tab's screen,
     * of [type], once it is the one shown.
     */
    fun <T : Fragment> openTab(host: FragmentActivity, tab: BottomMenuItem, type: Class<T>): T {
        val menu = bottomMenu(host)
        val tag = "bottomNavigationItem_${tab.name.lowercase()}"
        waitFor("the menu item $tag") {
            composeRoots(menu.view).flatMap { semanticsNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsActions.OnClick in it.config }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        return waitFor("the $tab tab") {
            menu.childFragmentManager.fragments.lastOrNull { it.isVisible && it.isResumed }?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
        }
    }

    /**
     * Taps, after a user's pause (the app's buttons drop a tap within 500 ms of the last), the clickable Compose node
     * under root() that shows [label] (its text or content description).
     */
    fun tapText(root: () -> View?, label: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("\"$label\"") {
            // Each step draws the screen, so Compose lays out its lists' new rows.
            root()?.let { view -> runCatching { view.draw(android.graphics.Canvas()) } }
            composeRoots(root()).flatMap { semanticsNodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { node ->
                SemanticsActions.OnClick in node.config && (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { label == it }
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts that the Compose screens under view show (texts and edit fields). */
    fun composeTexts(view: View?): List<String> = composeRoots(view).flatMap { semanticsNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .flatMap { node -> listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Waits until the Compose screen of [screen] shows each of [wanted] (each step draws it, so Compose lays out its new data). */
    fun waitForComposeTexts(screen: Fragment, vararg wanted: String): List<String> = try {
        waitFor("the texts") {
            runCatching { screen.requireView().draw(android.graphics.Canvas()) }
            composeTexts(screen.view).takeIf { shown -> wanted.all { w -> shown.any { w in it } } }
        }
    } catch (e: AssertionError) {
        throw AssertionError("no ${wanted.toList()} among ${composeTexts(screen.view)}")
    }
}
