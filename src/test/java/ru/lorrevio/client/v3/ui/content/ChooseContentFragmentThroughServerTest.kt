/*
 * Drives the gallery content chooser against BackendServer. A ContentProvider registered under the
 * MediaStore authority lists the inserted image rows, and each row's bytes come from a JPEG
 * written to the cache. The test opens the chooser in the support host, taps the photo and then
 * the upload button. It reads the enqueued WorkManager specs to find the photo's uri, and waits
 * for the server to store the photo. It uploads again, then fills the account to
 * PhotoRoutes.MAX_PHOTOS so that a third upload starts NoticeContainerActivity and stores nothing.
 */
package ru.lorrevio.client.v3.ui.content

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.io.File
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.PhotoRoutes
import ru.lorrevio.backend.StoredPhoto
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
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity

/**
 * The old upload screen's content choice, opened by its newInstance in the upload's host (no built
 * screen opens it): it lists the device gallery's photos, and a chosen photo shows the upload button
 * with the count;
 * the upload button hands it to the upload (UploadContentViewModel.uploadPhotos), whose worker the app's WorkManager runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ChooseContentFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /** The device's MediaStore images: the ids of the inserted rows. */
    class Gallery : ContentProvider() {
        // The ids handed out by insert, in order. Query reports exactly these as _ID rows.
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

    /**
     * The upload button hands the chosen photo to the upload worker in the worker's form, and the photo lands on the
     * stand-in, again when uploaded twice; uploaded past the account's photo limit, it is refused and the upload-failed
     * notice opens.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listsTheGalleryCountsTheChosenPhotosUploadsAndShowsTheFailedUpload() {
        // The returned component supplies the navigator used below.
        val component = signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val file = File(app.cacheDir, "device.jpg")
        // The photo's bytes: a 40×30 JPEG at quality 90, rewritten on every run.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // This must happen before the insert, so that the insert reaches this Gallery.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery())
        // The first insert, so the uri ends in id 1. The view model's state and the worker input
        // are compared against this uri.
        val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())!!
        // Gallery does not override openFile, so Robolectric's resolver answers openInputStream
        // for this uri with a fresh stream on the file.
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { file.inputStream() }
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        // This only records a started intent on `from`. The next line builds the host activity
        // from that intent.
        component.navigatorProvider.get().openUploadContent(from, UploadContentScenario.PHOTO_FOR_SERVICES)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val fragment = ChooseContentFragment.newInstance(UploadContentMethod.PHOTO_GALLERY, UploadContentScenario.PHOTO_FOR_SERVICES)
        // commitNow attaches the fragment synchronously, so requireView works straight away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.content_grid)
        // The gallery loads asynchronously, so the wait lasts until the adapter has at least one
        // item.
        waitFor("the gallery's photos") { grid.adapter?.takeIf { it.itemCount > 0 } }
        // With the fragment as owner and its own factory, the provider returns the fragment's
        // existing view model instead of a new one.
        val model = ViewModelProvider(fragment, fragment.viewModelFactory)[ChooseContentViewModel::class.java]
        // One inserted row gives exactly one item, and its uri is the inserted one.
        assertEquals(listOf(photo), model.state.value?.data?.map { it.uri })
        waitForText(fragment.requireView(), app.getString(R.string.engagement_method_gallery_title))

        waitFor("the photo's cell") { grid.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        // The label is formatted with count 1, which shows that one photo is chosen.
        waitForText(fragment.requireView(), app.getString(R.string.engagement_upload_button, 1))
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.cancel_button).visibility)

        fragment.requireView().findViewById<View>(R.id.upload_button).performClick()
        // The request carries the photo under the worker's own keys. Room reads off the main thread.
        val work = WorkManager.getInstance(app) as WorkManagerImpl
        val room = Executors.newSingleThreadExecutor()
        // The wait retries until at least one work info carries the worker's tag.
        val urls = waitFor("the enqueued upload") {
            room.submit<List<List<String>?>> {
                // For each tagged request, the stored spec's ARG_PHOTO_URLS string array becomes a
                // list, or null if the key is absent.
                work.getWorkInfosByTag(UploadPhotoWorker::class.java.name).get()
                    .map { work.workDatabase.workSpecDao().getWorkSpec(it.id.toString())!!.input.getStringArray("ARG_PHOTO_URLS")?.toList() }
            }.get().takeIf { it.isNotEmpty() }
        }
        // There is exactly one request, and it carries exactly the photo's uri string.
        assertEquals(listOf(listOf(photo.toString())), urls)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        // singleOrNull waits for the account to hold one photo exactly.
        waitFor("the uploaded photo") { state.photosOf(anna.id).singleOrNull() }
        // Each call taps the first cell, then the upload button.
        fun uploadAgain() {
            waitFor("the photo's cell") { grid.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            fragment.requireView().findViewById<View>(R.id.upload_button).performClick()
        }
        // The same photo again (Glide hands the worker the bitmap it keeps from the first load): it lands too.
        uploadAgain()
        waitFor("the photo uploaded again") { state.photosOf(anna.id).takeIf { it.size == 2 } }

        // In one server transaction, MAX_PHOTOS − 2 one-byte photos join the two uploads. For
        // example, a limit of 10 adds 8 photos, giving 10 in all.
        state.tx {
            repeat(PhotoRoutes.MAX_PHOTOS - 2) { StoredPhoto(state.nextId(), anna.id, state.defaultAlbum(anna.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
            // The notice texts hold placeholders, which the client fills in: one failed photo out
            // of one gives "1 of 1 not uploaded".
            state.notices["photo-upload-failed"] = "Not uploaded" to "{failedCount} of {totalCount} not uploaded"
            state.noticeButtons["photo-upload-failed"] = "Upload rules" to "photo-upload-rules"
        }
        uploadAgain()
        val notice = waitFor("the upload-failed notice") {
            // The started intents are drained until the notice's class appears. When none is left,
            // the sequence ends and the result is null, so waitFor retries.
            generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == NoticeContainerActivity::class.java.name }
        }
        // formInfo is an extension inside FormInfoExtras, hence the with.
        assertEquals("1 of 1 not uploaded", with(NoticeContainerActivity.FormInfoExtras) { notice.formInfo }!!.text)
        // The count is still exactly MAX_PHOTOS, so the refused upload stored nothing.
        assertEquals(PhotoRoutes.MAX_PHOTOS, state.photosOf(anna.id).size)
    }
}
