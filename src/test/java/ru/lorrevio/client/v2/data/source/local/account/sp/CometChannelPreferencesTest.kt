/*
 * Checks CometChannelPreferences as a ChannelCursorStore over its own SharedPreferences file. It
 * covers per-channel long cursors, 0 for an unknown channel, values read back by a new instance,
 * the file's name and version key, and clear() wiping every channel.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChannelCursorStore

/**
 * A plain Application on SDK 35 keeps the app's own start-up out of this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CometChannelPreferencesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun cursorsAreKeptPerChannelInTheirFileAndClearedTogether() {
        val store: ChannelCursorStore = CometChannelPreferences(context)
        // An unknown channel reads as 0 rather than failing.
        assertEquals(0L, store.getCursor("user.events"))

        store.saveCursor("user.events", 1700000000123L)
        store.saveCursor("stream.42", 7L)

        // A new source on the same file reads what the first one wrote, channel by channel.
        val reopened = CometChannelPreferences(context)
        assertEquals(1700000000123L, reopened.getCursor("user.events"))
        assertEquals(7L, reopened.getCursor("stream.42"))
        // Reading the raw file shows that each channel's cursor is stored as a long under the
        // channel's own name.
        val file = context.getSharedPreferences("preferences.comet.channel", Context.MODE_PRIVATE)
        assertEquals(7L, file.getLong("stream.42", -1))
        // The file also holds a settings_version int, written alongside the cursors.
        assertEquals(948376, file.getInt("settings_version", -1))

        reopened.clear()
        // A fresh instance is used so the 0 comes from the file, not from memory.
        assertEquals(0L, CometChannelPreferences(context).getCursor("user.events"))
    }
}
