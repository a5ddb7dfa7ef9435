/*
 * Drives the own album's Compose screen against BackendServer. The test seeds two photos into
 * anna's default album, then builds a DummyActivity and calls navigate on it. The intent that call
 * starts is used to build SupportNavigationHostActivity, and MyAlbumFragment is pushed onto that
 * host. The test reads MyAlbumViewModel's state to compare photo ids with the server's records. It
 * also walks the screen's semantics tree to find the title over the other photos.
 */
package ru.lorrevio.client.v3.ui.album

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.feature.promocode.presentation.apply.PromoCodeFragment
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity

/**
 * The own album's Compose screen, opened by its route in a navigation host: it pages the signed-in
 * account's omnialbum from the stand-in, puts the main photo first and the photos that can't be
 * voted for under their title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class MyAlbumFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Flattens the semantics tree depth-first, each node before its children, so a search covers
     * every node of the unmerged tree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun showsTheAccountsPhotos() {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        // Each photo gets a fresh id from nextId and is stored in one tx before any screen opens,
        // so the first page already holds both.
        state.tx {
            repeat(2) {
                StoredPhoto(state.nextId(), anna.id, state.defaultAlbum(anna.id).id, ByteArray(1), "image/jpeg")
                    .also { state.photos[it.id] = it }
            }
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        from.navigate(PromoCodeFragment.PromoCodeFragmentScreen(null))
        // nextStartedActivity is the intent that navigate started, so the host is built with
        // whatever navigate put in it.
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        host.navigationController.navigateTo(MyAlbumFragment.Factory())

        val fragment = waitFor("the album") {
            // The fragment counts only once its view exists; until then firstOrNull gives null and
            // waitFor keeps polling.
            host.supportFragmentManager.fragments.firstOrNull { it is MyAlbumFragment && it.view != null } as MyAlbumFragment?
        }
        // With the fragment as owner and its own factory, the provider returns the instance the
        // fragment already uses, not a new one.
        val model = ViewModelProvider(fragment, fragment.viewModelFactory)[MyAlbumViewModel::class.java]
        val list = waitFor("the photos") { (model.uiState.value as? MyAlbumFragment.UiState.Default)?.list }
        assertEquals(state.mainPhoto(anna)?.id, list.mainPhoto?.photo?.photoId)
        // Compared as sets, so order is ignored; the main, own and other photos together must be
        // exactly the account's stored photos.
        assertEquals(state.photosOf(anna.id).map { it.id }.toSet(),
            (listOfNotNull(list.mainPhoto) + list.myPhotos + list.otherPhotos).map { it.photo.photoId }.toSet())

        // The cast assumes the fragment view's first child is the Compose root; the test fails
        // there otherwise.
        val owner = (fragment.view as ViewGroup).getChildAt(0) as ViewRootForTest
        val other = app.getString(R.string.this_photos_cannot_be_choosen_as_main)
        // Passes once any node's Text list holds an entry equal to the string; the string also
        // serves as waitFor's label.
        waitFor(other) {
            nodes(owner.semanticsOwner.unmergedRootSemanticsNode)
                .firstOrNull { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == other } }
        }
    }
}
