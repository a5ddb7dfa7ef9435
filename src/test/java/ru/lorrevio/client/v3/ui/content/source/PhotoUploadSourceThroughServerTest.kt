package ru.lorrevio.client.v3.ui.content.source

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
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
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun showsTheSourcesAndOpensTheGalleryAfterThePermission() {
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

        shadowOf(app).grantPermissions(*PermissionLists.readMediaPermissions.toTypedArray())
        rows[1].config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the gallery") { host.supportFragmentManager.fragments.firstOrNull { it is PhotoUploadGalleryFragment } }
    }
}
