/*
 * Checks that IntentExtra delegates store screen arguments as Intent extras that survive copying
 * the Intent, give their default when the extra is absent, and use either a key built from owner
 * and property or the key they are given.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra

@RunWith(RobolectricTestRunner::class)
class IntentExtraDelegateTest {

    /** A screen's arguments, declared as PhotoUploadActivity's companion declares its own. */
    object PhotoUploadArgs {
        /**
         * -1 is returned for an Intent without this extra, as the last read on a bare Intent()
         * shows.
         */
        var Intent.albumId: Int by IntentExtra.Int(-1)
        /**
         * ownerName makes the key "PhotoUpload::page".
         */
        var Intent.page: Int by IntentExtra.Int(0, ownerName = "PhotoUpload")
        /**
         * The given key "source" is used as it stands.
         */
        var Intent.sourceName: String? by IntentExtra.String(key = "source")
    }

    @Test
    fun screenArgumentsWrittenIntoTheIntentAreReadBackWhereTheScreenReceivesThem() {
        val sent = Intent()
        with(PhotoUploadArgs) {
            sent.albumId = 42
            sent.page = 3
            sent.sourceName = "chat"
        }

        // The copy constructor carries the extras over, so these reads see what the sender wrote.
        val received = Intent(sent)
        with(PhotoUploadArgs) {
            assertEquals(42, received.albumId)
            assertEquals(3, received.page)
            assertEquals("chat", received.sourceName)
            assertEquals(-1, Intent().albumId)
        }
        // Keyed "<owner>::<property>", or by the key the delegate is given
        assertEquals(3, received.getIntExtra("PhotoUpload::page", 0))
        assertEquals("chat", received.getStringExtra("source"))
    }
}
