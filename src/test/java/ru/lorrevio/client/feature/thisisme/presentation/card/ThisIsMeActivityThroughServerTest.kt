package ru.lorrevio.client.feature.thisisme.presentation.card

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.navigation.IntentFactory
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * The "this is me" card, opened through the IntentFactory intent that the notice action's navigator
 * starts: its fragment's view model loads the card from the server stand-in (the signed-in account's
 * main photo and its profile link), shows the card and keeps the link for the share button.
 */
@RunWith(RobolectricTestRunner::class)
class ThisIsMeActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheCardThatTheServerAnswers() {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        state.tx {
            StoredPhoto(state.nextId(), anna.id, state.defaultAlbum(anna.id).id, png.toByteArray(), "image/png")
                .also { state.photos[it.id] = it }
        }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getThisIsMeIntent()
        val activity = Robolectric.buildActivity(ThisIsMeActivity::class.java, intent).setup().get()
        val card = activity.supportFragmentManager.fragments.filterIsInstance<ThisIsMeCardFragment>().single()

        val links = waitFor("the card") { card.viewModel.sharingUrls }
        // The view model posts its state to the main thread: wait until the fragment has shown it.
        assertEquals(LoadingState.SUCCESS, waitFor("the state") { card.viewModel.viewState.value?.takeIf { it != LoadingState.LOADING } })
        assertEquals(listOf("http://127.0.0.1:${server.port}/anketa/${anna.id}/"), links.map { it.url })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.content).visibility)
        waitForText(activity.findViewById(R.id.content), "Share")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.page_error).visibility)
    }
}
