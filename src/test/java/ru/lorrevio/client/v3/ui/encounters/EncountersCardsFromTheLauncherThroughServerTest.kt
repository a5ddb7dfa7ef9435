package ru.lorrevio.client.v3.ui.encounters

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.LocationManager
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.lorrevio.backend.Account
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.backend.Vote
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.composeRoots
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.semanticsNodes
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.mvp.encounters.LoadingStatus
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileBlockItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.PhotoCardItem

/**
 * The encounters tab from the launcher, its cards swiped with the finger: the top card shows its user's name and age
 * (PhotoCard, as the profile card shows them); Carl, who gave no height and holds a city, is offered with his city;
 * Carl swiped left is passed, Boris, whose card shows his height (183 cm, kept as the account editor sends it) and who
 * liked Anna first, swiped right is liked, and the stand-in's match opens the match screen (EncountersMatchFragment)
 * with Anna's photo and Boris's, each drawn at a size a user sees, over its animation, under a title that reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EncountersCardsFromTheLauncherThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun photo(a: Account): StoredPhoto = server.state.let { state ->
        state.tx { StoredPhoto(state.nextId(), a.id, state.defaultAlbum(a.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun theCardsShowWhoTheyAreAndAMutualLikeOpensTheMatchScreen() {
        GcmManager.instance = null
        signIn(server)
        val state = server.state
        val me = state.findByLogin("anna@example.org")!!
        val mine = photo(me)
        val carl = state.createAccount("carl@example.org", "secret34", "Carl", "M", LocalDate.of(1995, 3, 4))
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        photo(carl)
        val his = photo(boris)
        state.tx {
            carl.location = "1_10_100"
            boris.dating["height"] = JsonObject().apply { addProperty("value", 1830) }
            state.votes.add(Vote(boris.id, me.id, true))
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)

        val host = FromTheLauncher.launch()
        val tab = openTab(host, BottomMenuItem.ENCOUNTERS, EncountersFragment::class.java)
        val viewModel = EncountersFragment.getEncountersViewModelOf(tab)
        FromTheLauncher.waitForNode(host, "Carl, ${carl.age()}")
        val carlsCard = viewModel.viewState.value.asData()!!.cards.filterIsInstance<PhotoCardItem>().first { it.profileItem.name == "Carl" }
        assertEquals("Moscow, Moscow region", carlsCard.profileItem.anketaComponents.filterIsInstance<ProfileBlockItem.LocationItem>().single().location)

        waitFor("the cards settled") { viewModel.viewState.value.asData()?.takeIf { it.loadingStatus == LoadingStatus.READY } }
        FromTheLauncher.swipe(tab.requireView(), -tab.requireView().width * 0.6f)
        waitFor("Carl passed on the stand-in") { state.tx { state.votes.any { it.fromId == me.id && it.toId == carl.id && !it.liked } }.takeIf { it } }
        FromTheLauncher.waitForNode(host, "Boris, ${boris.age()}")
        // Boris's card scrolled (its column's own scroll) down to his height.
        val height = host.getString(R.string.profile_height, 183)
        waitFor(height) {
            val nodes = FromTheLauncher.nodes(host)
            nodes.firstOrNull { height in FromTheLauncher.label(it) }
                ?: null.also { nodes.firstOrNull { n -> SemanticsActions.ScrollBy in n.config && generateSequence(n) { it.parent }.any { FromTheLauncher.label(it) == "profile_scroll_bar_column" } }
                    ?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f) }
        }
        FromTheLauncher.swipe(tab.requireView(), tab.requireView().width * 0.6f)
        waitFor("Boris liked on the stand-in") { state.tx { state.votes.any { it.fromId == me.id && it.toId == boris.id && it.liked } }.takeIf { it } }

        val match = waitFor("the match screen") { fragments(host.supportFragmentManager).firstOrNull { it is EncountersMatchFragment && it.view != null } }
        val photos = match.requireArguments().let { args -> args.keySet().mapNotNull { args.getString(it) } }
        assertTrue("$photos", listOf(mine.id, his.id).all { id -> photos.any { "/photos/$id?" in it } })
        FromTheLauncher.waitForNode(host, "send_reply_button")
        // Its two photos (Glide's Compose images, which tell their drawable) each more than 64dp wide, not dots.
        val shown = composeRoots(match.view).flatMap { semanticsNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { n -> n.config.any { it.key.name == "DisplayedDrawable" } }
        assertEquals(2, shown.size)
        assertTrue("${shown.map { it.size }}", shown.all { it.size.width > 64 * match.resources.displayMetrics.density })
        // Behind them the animation (its composition loaded) fills the screen's top in its dark colour, and the title's
        // light colour stands out from what is drawn beside it.
        val screen = Bitmap.createBitmap(match.requireView().width, match.requireView().height, Bitmap.Config.ARGB_8888)
        match.requireView().draw(Canvas(screen))
        assertTrue(ColorUtils.calculateContrast(screen.getPixel(screen.width / 2, 1), Color.WHITE) > 7)
        val title = FromTheLauncher.waitForNode(host, "Encounters match title").boundsInRoot
        assertTrue(ColorUtils.calculateContrast(0xFFFDF3EF.toInt(), screen.getPixel(1, title.center.y.toInt())) >= 3)
    }
}
