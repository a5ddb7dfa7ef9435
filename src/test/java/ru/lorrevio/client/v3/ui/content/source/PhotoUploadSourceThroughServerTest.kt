package ru.lorrevio.client.v3.ui.content.source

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
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.v3.ui.content.gallery.PhotoUploadGalleryFragment
import ru.lorrevio.client.v3.ui.content.gallery.PhotoUploadSocialViewModel
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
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

    @Test
    fun showsTheSourcesAndOpensTheGalleryAfterThePermission() {
        val (host, rows) = openSources()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()

        shadowOf(app).grantPermissions(*PermissionLists.readMediaPermissions.toTypedArray())
        rows[1].config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the gallery") { host.supportFragmentManager.fragments.firstOrNull { it is PhotoUploadGalleryFragment } }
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
