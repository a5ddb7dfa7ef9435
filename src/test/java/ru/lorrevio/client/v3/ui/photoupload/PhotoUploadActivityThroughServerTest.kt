package ru.lorrevio.client.v3.ui.photoupload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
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
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.mvp.photoupload.model.UploadPhotoWorker

/**
 * The photo upload screen, opened with the intent Navigator.registerContentUploadLauncher launches (stimulation,
 * album -2), after signing in on the stand-in: its gallery button opens the picker (PhotoUploadViewPresenter through
 * PickUpPhotoInteractor), the picked photo goes to the model's upload (an UploadPhotoWorker enqueued with its uri),
 * and the started upload closes the screen with RESULT_OK, the launcher's success.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aPhotoPickedInTheGalleryIsUploadedAndClosesTheScreenWithOk() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = IntentFactory(app, app.packageName).getPhotoUploadIntent(PhotoUploadManner.STIMULATION_MANNER, -2)
        val activity = Robolectric.buildActivity(PhotoUploadActivity::class.java, intent).setup().get()
        val fragment = waitFor("the screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<PhotoUploadFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        fragment.requireView().findViewById<View>(R.id.photo_upload_album).performClick()
        val picker = waitFor("the gallery picker") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)

        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        // Room reads off the main thread.
        val work = WorkManager.getInstance(app) as WorkManagerImpl
        val room = Executors.newSingleThreadExecutor()
        val urls = waitFor("the enqueued upload") {
            room.submit<List<List<String>?>> {
                work.getWorkInfosByTag(UploadPhotoWorker::class.java.name).get()
                    .map { work.workDatabase.workSpecDao().getWorkSpec(it.id.toString())!!.input.getStringArray("ARG_PHOTO_URLS")?.toList() }
            }.get().takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf(listOf(photo.toString())), urls)
        waitFor("the screen closed") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
