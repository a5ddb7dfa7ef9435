package ru.lorrevio.client.v3.ui.content.source

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vk.api.sdk.VK
import com.vk.id.AccessToken
import com.vk.id.VKID
import com.vk.id.VKIDUser
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.Executors
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import ru.lorrevio.client.v3.mvp.photoupload.model.UploadPhotoWorker
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.v3.ui.content.gallery.PhotoUploadGalleryFragment
import ru.lorrevio.client.v3.ui.content.gallery.PhotoUploadSocialViewModel
import ru.lorrevio.client.v3.ui.content.model.CropPhoto
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.DevicePhotoUploadViewModel
import unnamed.PermissionLists

/**
 * The photo upload's source choice, opened as Navigator.openUploadContent opens it from a screen
 * that is no navigation host (the notice actions, the account): the support host starts on the
 * screen's NavigationUri, its splash turns the uri into the screen. The gallery row goes through
 * the permission step to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PhotoUploadSourceThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() {
        server.stop()
        VKID.instance.signedIn = null
        VK.api = null
        VK.logout()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Opens the source choice as the app does; answers its host and the four source rows. */
    private fun openSources(): Pair<SupportNavigationHostActivity, List<SemanticsNode>> {
        val component = signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        component.navigatorProvider.get().openUploadContent(from, UploadContentScenario.PHOTO_FOR_SERVICES)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

        val screen: Fragment = waitFor("the source screen") {
            host.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "PhotoUploadSourceFragment" && it.view != null }
        }
        val owner = (screen.view as ViewGroup).getChildAt(0) as ViewRootForTest
        val description = app.getString(R.string.photo_upload_desc_for_profile)
        waitFor("the description") {
            nodes(owner.semanticsOwner.unmergedRootSemanticsNode)
                .firstOrNull { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == description } }
        }
        // The source rows (80 dp high, in UploadSource order: camera, gallery, OK, VK).
        val rowHeight = (80 * app.resources.displayMetrics.density).roundToInt()
        val rows = nodes(owner.semanticsOwner.rootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config && it.size.height == rowHeight }
        assertEquals(4, rows.size)
        return host to rows
    }

    /** The device's MediaStore: one image (id 1, no bucket), its bytes those of the given file. */
    class Gallery(private val file: File) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { addRow(projection!!.map { if (it == MediaStore.Images.ImageColumns._ID) 1L else null }) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * The gallery row, after the permission, opens the device gallery; its photo, cropped and added,
     * is enqueued for the upload worker in the worker's form.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun opensTheGalleryAfterThePermissionAndUploadsItsPhoto() {
        val (host, rows) = openSources()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val file = File(app.cacheDir, "device.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery(file))
        shadowOf(app.contentResolver).registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)) { file.inputStream() }

        shadowOf(app).grantPermissions(*PermissionLists.readMediaPermissions.toTypedArray())
        rows[1].config[SemanticsActions.OnClick].action!!.invoke()
        val gallery = waitFor("the gallery") {
            host.supportFragmentManager.fragments.firstOrNull { it is PhotoUploadGalleryFragment && it.view != null } as PhotoUploadGalleryFragment?
        }
        val model = ViewModelProvider(gallery, gallery.viewModelFactory)[DevicePhotoUploadViewModel::class.java]
        val photo = waitFor("the photo") { model.allPhotos.firstOrNull() }
        // The photo's check, the crop widget's report (onCropChange), the add button (onAddClick).
        model.onPhotoSelectClick(photo.id)
        model.applyCrop(CropPhoto(photo, RectF(0f, 0f, 1f, 1f)))
        model.upload()

        // The enqueued request carries the photo under the worker's own keys (createWorkRequest). Room reads off the main thread.
        val work = WorkManager.getInstance(app) as WorkManagerImpl
        val ids = work.getWorkInfosByTag(UploadPhotoWorker::class.java.name).get().map { it.id.toString() }
        val urls = Executors.newSingleThreadExecutor().submit<List<List<String>?>> {
            ids.map { work.workDatabase.workSpecDao().getWorkSpec(it)!!.input.getStringArray("ARG_PHOTO_URLS")?.toList() }
        }.get()
        assertEquals(listOf(listOf(photo.url)), urls)
    }

    /**
     * The VK row, signed in to VK (the stand-ins answer for the account and its photos): the
     * sign-in step hands the source on, and the gallery shows the VK albums and photos.
     */
    @Test
    fun picksVkAndShowsItsAlbumsAndPhotos() {
        val (host, rows) = openSources()
        VKID.instance.signedIn = AccessToken("vk-token", 7L, 0L, VKIDUser(null, null))
        val photo = """{"id":11,"album_id":-6,"owner_id":7,"sizes":[{"src":"https://vk.example/11s.jpg","width":130,"height":97,"type":"s"},
            {"src":"https://vk.example/11x.jpg","width":604,"height":453,"type":"x"},{"src":"https://vk.example/11y.jpg","width":807,"height":605,"type":"y"}]}"""
        VK.api = { method, _ ->
            JSONObject(when (method) {
                "photos.getAlbums" -> """{"response":{"count":2,"items":[{"id":-9000,"title":"With me","size":0},
                    {"id":-6,"title":"Profile","size":1,"thumb_src":"https://vk.example/11s.jpg"}]}}"""
                "photos.getAll" -> """{"response":{"count":1,"items":[$photo]}}"""
                else -> error(method)
            })
        }

        rows[3].config[SemanticsActions.OnClick].action!!.invoke()
        val gallery = waitFor("the VK gallery") {
            host.supportFragmentManager.fragments.firstOrNull { it is PhotoUploadGalleryFragment && it.view != null } as PhotoUploadGalleryFragment?
        }
        val state = ViewModelProvider(gallery, gallery.viewModelFactory)[PhotoUploadSocialViewModel::class.java].stateFlow
        waitFor("the photos") { state.value.photos.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(null, "With me", "Profile"), state.value.albums.map { it.title })
        assertEquals(listOf("tagged", "-6"), state.value.albums.drop(1).map { it.id })
        assertEquals(listOf("https://vk.example/11y.jpg" to "https://vk.example/11x.jpg"), state.value.photos.map { it.url to it.previewUrl })
    }
}
