/*
 * Checks two of the app's system-facing calls under Robolectric: copying text to the clipboard,
 * and asking whether an intent can be handled.
 */
package ru.lorrevio.client.android

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemCallsTest {

    /**
     * The Robolectric application; the clipboard is read back through this same context, so the
     * check sees what SystemCalls wrote.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    // Built as the app's DI builds it: through its Dagger factory.
    private val systemCalls = SystemCalls_Factory.create { context }.get()

    @Test
    fun copyToClipboardPutsTheTextOnTheClipboard() {
        systemCalls.copyToClipboard("profile link")

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The !! fails the test if nothing was put on the clipboard; the copied text is expected
        // as the clip's first item.
        assertEquals("profile link", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun intentWithNoActivityAndNoInstalledPackageIsNotAvailable() {
        // An unknown action limited to a package that is not installed should leave
        // isIntentAvailable false.
        assertFalse(systemCalls.isIntentAvailable(Intent("ru.lorrevio.client.NO_SUCH_ACTION").setPackage("no.such.app")))
    }
}
