package ru.lorrevio.client.db

import android.content.Context
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MambaFileProviderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun cameraPhotoFileIsSharedThroughTheProvider() {
        // FileProvider keeps each authority's paths in a static cache, which outlives an earlier test's
        // app folders in Robolectric's shared sandbox.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val uri = MambaFileProvider.createPhotoUri(context)!!

        assertEquals("content", uri.scheme)
        assertEquals("ru.mail.love.fileprovider", uri.authority)
        // The camera's file in the external Pictures folder, under the provider's "pictures" path.
        assertTrue(uri.path!!, uri.path!!.startsWith("/pictures/IMG_") && uri.path!!.endsWith(".jpg"))
    }
}
