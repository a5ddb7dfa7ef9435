package ru.lorrevio.client.v3.ui.content

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.v3.mvp.content.model.ChooseContentViewModel
import ru.lorrevio.client.v3.mvp.content.model.UploadContentMethod
import ru.lorrevio.client.v3.mvp.photoupload.model.UploadPhotoWorker
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity

/**
 * The old upload screen's content choice, opened by its newInstance in the upload's host (no built
 * screen opens it): it lists the device gallery's photos, and a chosen photo shows the upload button
 * with the count;
 * the upload button hands it to the upload (UploadContentViewModel.uploadPhotos).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ChooseContentFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /** The device's MediaStore images: the ids of the inserted rows. */
    class Gallery : ContentProvider() {
        private val ids = mutableListOf<Long>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri, (ids.size + 1L).also { ids += it })
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.ImageColumns._ID)).apply { ids.forEach { addRow(arrayOf(it)) } }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The upload button hands the chosen photo to the upload worker in the worker's form. */
    @Test
    fun listsTheGalleryCountsTheChosenPhotosAndEnqueuesTheUpload() {
        val component = signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery())
        val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())!!
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        component.navigatorProvider.get().openUploadContent(from, UploadContentScenario.PHOTO_FOR_SERVICES)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val fragment = ChooseContentFragment.newInstance(UploadContentMethod.PHOTO_GALLERY, UploadContentScenario.PHOTO_FOR_SERVICES)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.content_grid)
        waitFor("the gallery's photos") { grid.adapter?.takeIf { it.itemCount > 0 } }
        val model = ViewModelProvider(fragment, fragment.viewModelFactory)[ChooseContentViewModel::class.java]
        assertEquals(listOf(photo), model.state.value?.data?.map { it.uri })
        waitForText(fragment.requireView(), app.getString(R.string.engagement_method_gallery_title))

        waitFor("the photo's cell") { grid.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        waitForText(fragment.requireView(), app.getString(R.string.engagement_upload_button, 1))
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.cancel_button).visibility)

        fragment.requireView().findViewById<View>(R.id.upload_button).performClick()
        // The request carries the photo under the worker's own keys. Room reads off the main thread.
        val work = WorkManager.getInstance(app) as WorkManagerImpl
        val room = Executors.newSingleThreadExecutor()
        val urls = waitFor("the enqueued upload") {
            room.submit<List<List<String>?>> {
                work.getWorkInfosByTag(UploadPhotoWorker::class.java.name).get()
                    .map { work.workDatabase.workSpecDao().getWorkSpec(it.id.toString())!!.input.getStringArray("ARG_PHOTO_URLS")?.toList() }
            }.get().takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf(listOf(photo.toString())), urls)
    }
}
