package ru.lorrevio.client

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/**
 * The start command (tools/start.sh; not one of the suite's tests): the backend stand-in on this
 * machine and the app's endpoint setting on it, then the manifest's launcher under Robolectric, left
 * to run its own start-up. Each screen that opens is printed (activity, fragments, visible texts) and
 * the last one is saved as target/start/last-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = BackendServer()
        val port = backend.start(0)
        try {
            val context: Context = ApplicationProvider.getApplicationContext()
            // Android creates the manifest's providers at process start, Robolectric on first use: the
            // androidx-startup one sets up WorkManager.
            context.contentResolver.acquireContentProviderClient("${context.packageName}.androidx-startup")?.close()
            val component = Injector.getAppComponent() as DaggerApplicationComponent
            component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
            component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST
            println("START backend stand-in on 127.0.0.1:$port, endpoint setting ${EndpointMode.LAN_TEST}")

            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            var last: Activity? = null
            var screens = 0
            while (intent != null && screens < 10) {
                val name = intent.component?.className
                    ?: context.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: break
                @Suppress("UNCHECKED_CAST")
                val activityClass = Class.forName(name) as Class<Activity>
                val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
                screens++
                intent = settle()
                printScreen(activity)
                // The splash animation's activity finishes once the host under it shows its first screen.
                last = activity.takeUnless { it.isFinishing } ?: last?.also { printScreen(it) }
            }
            last?.let { saveScreenshot(it) }
        } finally {
            backend.stop()
        }
    }

    /** Runs the main looper until an activity is started, or until nothing is started for [quietMs]. */
    private fun settle(quietMs: Long = 3_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + quietMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun printScreen(activity: Activity) {
        println("SCREEN ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        if (activity is FragmentActivity) {
            fragmentsOf(activity.supportFragmentManager.fragments, "  ")
        }
        texts(activity.window.decorView).forEach { println("  TEXT \"$it\"") }
        // The Compose screens' texts (the navigation host's screens are Compose).
        SignedInThroughServer.composeRoots(activity.window.decorView).forEach { root ->
            runCatching { (root as View).draw(Canvas()) }
            SignedInThroughServer.composeTexts(root as View).forEach { println("  TEXT \"$it\"") }
        }
    }

    private fun fragmentsOf(fragments: List<Fragment>, indent: String) {
        fragments.forEach { fragment ->
            println("${indent}FRAGMENT ${fragment.javaClass.name}${if (fragment.isVisible) "" else " (hidden)"}")
            fragmentsOf(fragment.childFragmentManager.fragments, "$indent  ")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun saveScreenshot(activity: Activity) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/start/last-screen.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG ${file.absolutePath} (${activity.javaClass.simpleName}, ${decor.width}x${decor.height})")
    }
}
