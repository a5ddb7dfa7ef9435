package ru.lorrevio.client.v2.view.search.serp

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertTrue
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
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.v2.view.home.HomeActivity
import ru.lorrevio.client.v2.view.splash.SplashActivity
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import javax.imageio.ImageIO

/**
 * The old home's search page, opened as a push notification to the search opens it (NotificationIntentFactory's intent
 * through the splash; no tap reaches it): the server stand-in finds the accounts that the signed-in account's filters
 * match (two men with a photo here); the page shows each one's name on his card with his photo loaded, after its first
 * promo (the raise in search, first for an account without VIP), no text over another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SearchFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun bounds(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { (x, y) -> Rect(x, y, x + v.width, y + v.height) }

    @Test
    fun showsTheAccountsTheServerFindsWithTheirPhotos() {
        val component = signIn(server)
        val state = server.state
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        listOf("Boris", "Carl").forEach { name ->
            val man = state.createAccount("${name.lowercase()}@example.org", "secret34", name, "M", LocalDate.of(1990, 1, 2))
            state.tx { StoredPhoto(state.nextId(), man.id, state.defaultAlbum(man.id).id, png.toByteArray(), "image/png").also { state.photos[it.id] = it } }
        }

        val push = component.notificationIntentFactoryProvider.get().buildNotificationIntent(bundleOf("navigate_to_screen" to """{"screen":"search"}"""))!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
        val home = waitFor("the old home") { shadowOf(splash).nextStartedActivity?.takeIf { it.component?.className == HomeActivity::class.java.name } }
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        val page = waitFor("the search page") {
            activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<SearchFragment>().firstOrNull()
        }

        waitForText(page.requireView(), activity.getString(R.string.promo_btn_get_up))
        // Each man's card: his name, and his photo that Glide loaded (its progress gone, as on a loaded photo) at a
        // size a user sees.
        listOf("Boris", "Carl").forEach { name ->
            waitFor<View>("$name's card with his photo") {
                page.searchGrid.let { grid -> (0 until grid.childCount).map { grid.getChildAt(it) } }.firstOrNull { card ->
                    card.findViewById<TextView>(R.id.search_profile_name_age)?.takeIf { it.isShown }?.text?.contains(name) == true &&
                        card.findViewById<View>(R.id.progress_bar).visibility == View.GONE &&
                        card.findViewById<android.widget.ImageView>(R.id.avatar_image).let { it.drawable != null && it.width > 100 && it.height > 100 }
                }
            }
        }
        val texts = views(page.requireView()).filter { it is TextView && it.isShown && it.text.isNotBlank() }
        texts.forEach { a -> texts.filter { it !== a }.forEach { b ->
            assertTrue("\"${(a as TextView).text}\" over \"${(b as TextView).text}\"", !Rect.intersects(bounds(a), bounds(b)))
        } }
    }
}
