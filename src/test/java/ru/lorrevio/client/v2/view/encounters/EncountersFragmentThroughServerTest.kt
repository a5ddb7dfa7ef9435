/*
 * Runs the old home's encounters against a local backend seeded with male accounts and their
 * photos. Each test signs in as Anna and reaches the encounters through a push-style intent that
 * goes via the splash. Each check waits for what is really drawn: views must pass seen, and the
 * photo's pixels are read back from a drawing. The first test votes both ways through the buttons
 * and their confirm prompts, then reads the votes on the backend. The others check the order and
 * selection of a card's interest chips, and the mark a passed card shows.
 */
package ru.lorrevio.client.v2.view.encounters

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.chip.Chip
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.lorrevio.backend.Account
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.v2.view.encounters.widget.EncountersSwipeView
import ru.lorrevio.client.v2.view.home.HomeActivity
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.ui.account.AccountFragment
import ru.lorrevio.client.v3.ui.splash.SplashAnimationActivity

/**
 * The old home's encounters, opened as the encounters notification opens them (NotificationIntentFactory's intent,
 * through the splash): each card shows its man's photo (the stand-in's image, his colour), his name and age; its like
 * and pass buttons, tapped (and the app's first prompt each way confirmed), store the votes on the stand-in; a card's
 * info, expanded, shows his interests, those that the account named too first and selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EncountersFragmentThroughServerTest {

    /**
     * A new backend for each test, so the accounts, photos and votes don't leak between tests.
     */
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Stores a 30x40 PNG filled with one colour in the account's default album, so a card's photo
     * can later be recognised by its centre pixel.
     */
    private fun photo(a: Account, colour: Int) = server.state.let { state ->
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The photo is created and put into the backend's photo map in one transaction, under a
        // fresh id.
        state.tx { StoredPhoto(state.nextId(), a.id, state.defaultAlbum(a.id).id, png.toByteArray(), "image/png").also { state.photos[it.id] = it } }
    }

    /**
     * Flattens a view tree with the view first and then each child's subtree in order; for
     * example, a group with two leaf children gives [group, child1, child2].
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Shown on the screen: laid out, visible up to the window, and not cut away. */
    private fun seen(v: View) = v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(Rect())

    @Test
    fun theNotificationsEncountersShowEachCardsPhotoNameAndAgeAndItsButtonsVote() {
        // signIn signs Anna in on the backend and returns the app component used for the intent
        // factories.
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        // Each man maps to the colour his photo is filled with, which is how the test tells which
        // card carries whose photo.
        val men = mapOf(
            state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2)) to Color.RED,
            state.createAccount("carl@example.org", "secret34", "Carl", "M", LocalDate.of(1995, 3, 4)) to Color.BLUE
        )
        men.forEach { (man, colour) -> photo(man, colour) }

        // The same payload an encounters notification carries, asking to go to the encounters
        // screen.
        val push = Bundle().apply { putString("navigate_to_screen", """{"screen":"encounters"}""") }
        val splash = FromTheLauncher.open(component.notificationIntentFactoryProvider.get().buildNotificationIntent(push)!!) as FragmentActivity
        // Takes the splash's started intents in the order they were started, until none is left.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }
        var home: Intent? = null
        waitFor("the old home") {
            started.forEach {
                // When the splash starts its animation activity, that activity is opened and the
                // animation-border broadcast is sent to the splash.
                if (it.component?.className == SplashAnimationActivity::class.java.name) {
                    FromTheLauncher.open(it)
                    LocalBroadcastManager.getInstance(splash).sendBroadcast(Intent("SPLASH_ANIMATION_BORDER_ACTION"))
                }
                // The home intent is kept, and returning it ends the wait.
                if (it.component?.className == HomeActivity::class.java.name) home = it
            }
            home
        }
        val activity = FromTheLauncher.open(home!!) as HomeActivity
        val swipe = waitFor("the encounters cards") {
            // Waits until the swipe view holds at least one card and is really on screen, not just
            // inflated.
            activity.findViewById<EncountersSwipeView>(R.id.swipe_view)?.takeIf { it.childCount > 0 && seen(it) }
        }

        val voted = mutableSetOf<Account>()
        // The text of the confirm button the app's prompt shows for each vote direction: swipe
        // right for a like, swipe left for a pass.
        val prompts = mapOf(true to R.string.encounters_swipe_right_dialog_confirm_button, false to R.string.encounters_swipe_left_dialog_confirm_button)
        // Likes first, then passes; with two men, each gets exactly one vote.
        for ((liked, button) in listOf(true to R.id.like, false to R.id.nope)) {
            // The top card (the swipe view's last child), once its photo has come: its man's colour in its middle.
            val (man, card) = waitFor("a card with its photo") {
                // Draws the whole window on every poll, before its views are inspected.
                activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
                val card = swipe.getChildAt(swipe.childCount - 1)
                val shown = views(card).filterIsInstance<TextView>().filter { seen(it) }.map { it.text.toString() }
                // Finds an unvoted man whose name and age both appear in one text shown on the
                // card, or polls again.
                val man = (men.keys - voted).firstOrNull { m -> shown.any { m.name in it && "${m.age()}" in it } } ?: return@waitFor null
                // Waits until the carousel shows an image that has a drawable and is on screen.
                val photo = views(card.findViewById(R.id.photo_carousel)).filterIsInstance<ImageView>().firstOrNull { seen(it) && it.drawable != null }
                    ?: return@waitFor null
                // Draws that image and checks its centre pixel against the man's colour. The image
                // must also be wider than half the card: on a 360-pixel-wide card it needs more
                // than 180, so a small image doesn't count.
                val drawn = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888).also { photo.draw(Canvas(it)) }
                (man to card).takeIf { drawn.getPixel(photo.width / 2, photo.height / 2) == men[man] && photo.width > card.width / 2 }
            }
            val tap = card.findViewById<View>(button)
            assertTrue(seen(tap))
            tap.performClick()
            // Marking him voted makes the next round look for the other man's card.
            voted += man
            // The first vote each way asks first (the app's prompt): its confirm button.
            val confirm = waitFor("the prompt") {
                // Searches both the fragment view and the dialog window of each dialog fragment
                // for a shown TextView whose text is the expected confirm label.
                activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                    .flatMap { listOfNotNull(it.view, it.dialog?.window?.decorView) }.flatMap { views(it) }
                    .firstOrNull { it is TextView && it.isShown && it.text.toString() == activity.getString(prompts[liked]!!) }
            }
            confirm.performClick()
            // The vote counts only once the backend holds a vote from Anna to that man with the
            // same like or pass.
            waitFor("${man.name} ${if (liked) "liked" else "passed"} on the stand-in") {
                state.tx { state.votes.any { it.fromId == anna.id && it.toId == man.id && it.liked == liked } }.takeIf { it }
            }
        }
    }

    @Test
    fun aCardPutsTheInterestsThatTheAccountNamedOnItsScreenFirstAndSelected() {
        val component = signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        photo(boris, Color.RED)
        // Gives Boris two interests, Chess then Jazz, each stored under a fresh id and added to
        // his interest ids.
        state.tx { listOf("Chess", "Jazz").forEach { t -> state.nextId().let { state.interests[it] = t; boris.interestIds += it } } }
        // Anna names hers on her interests screen, from the launcher's account tab (its list scrolled to the row).
        val host = FromTheLauncher.launch()
        openTab(host, BottomMenuItem.ACCOUNT, AccountFragment::class.java)
        val row = host.getString(R.string.profile_interests)
        // If no node's label has the row text yet, the first vertically scrollable node is
        // scrolled 300 pixels down and the poll returns null, so it tries again.
        waitFor("\"$row\" scrolled to") {
            val shown = FromTheLauncher.nodes(host)
            shown.firstOrNull { row in FromTheLauncher.label(it) }
                ?: null.also { shown.firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f) }
        }
        FromTheLauncher.tap(host, row)
        val interests = FromTheLauncher.started("the interests")
        // Anna adds Hiking and Chess, so Chess is the only interest she shares with Boris; each is
        // awaited in the container before the next is typed.
        for (name in listOf("Hiking", "Chess")) {
            interests.findViewById<EditText>(R.id.find_interest).setText(name)
            interests.findViewById<View>(R.id.save_interest).performClick()
            waitForText(interests.findViewById(R.id.interests_container), name)
        }

        val home = FromTheLauncher.oldHomeFromPush(component, "encounters")
        val swipe = waitFor("the encounters cards") { home.findViewById<EncountersSwipeView>(R.id.swipe_view)?.takeIf { it.childCount > 0 && seen(it) } }
        val card = swipe.getChildAt(swipe.childCount - 1)
        card.findViewById<View>(R.id.expand_button).performClick()
        val chips = waitFor("his interests") {
            home.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            // Waits until exactly Boris's two chips are on screen after the expand.
            views(card).filterIsInstance<Chip>().filter { seen(it) }.takeIf { it.size == 2 }
        }
        // Chess, the shared interest, comes first and is selected; Jazz follows unselected.
        assertEquals(listOf("Chess" to true, "Jazz" to false), chips.map { it.text.toString() to it.isSelected })
    }

    @Test
    fun aCardPassedWithItsButtonShowsThePassMarkNotTheLikeMark() {
        val component = signIn(server)
        photo(server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2)), Color.RED)
        val home = FromTheLauncher.oldHomeFromPush(component, "encounters")
        val swipe = waitFor("the encounters cards") { home.findViewById<EncountersSwipeView>(R.id.swipe_view)?.takeIf { it.childCount > 0 && seen(it) } }
        val card = swipe.getChildAt(swipe.childCount - 1)
        // Both marks are taken before the tap, because the card leaves the view once it is voted
        // on.
        val (like, pass) = card.findViewById<View>(R.id.status_like) to card.findViewById<View>(R.id.status_dislike)
        card.findViewById<View>(R.id.nope).performClick()
        // Waits until either mark has started to show as the card leaves, then requires the like
        // mark to stay fully transparent.
        waitFor("a mark on the card as it leaves") { (like.alpha > 0 || pass.alpha > 0).takeIf { it } }
        assertEquals(0f, like.alpha)
    }
}
