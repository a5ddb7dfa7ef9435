package ru.lorrevio.client.v3.mvp.contacts.presenter

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadActivity

/**
 * ContactsPresenter's photo upload offer: on the contacts list's first attach it asks the stand-in's needAskForPhoto/
 * (through PhotoUploadAbTestInteractor) and opens the photo upload when the server says so. The stand-in asks an account
 * without a photo once a day, the first time a day after signing up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ContactsPhotoUploadOfferThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theListOffersTheUploadWhenTheServerAsksAndNotAgainTheSameDay() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val before = System.currentTimeMillis()
        // Photoless, offered the upload two days ago: the server asks again.
        server.state.tx { anna.photoAskedAt = before - 2 * 24 * 3600_000L }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val gateway = component.sessionSettingsGatewayProvider.get()
        fun openList() = Robolectric.buildActivity(ContactsActivity::class.java,
            IntentFactory(app, app.packageName).getContactsIntent()).setup()
        fun uploads(activity: android.app.Activity) = generateSequence { shadowOf(activity).nextStartedActivity }
            .count { it.component?.className == PhotoUploadActivity::class.java.name }

        val first = openList()
        waitFor("the upload offer") { uploads(first.get()).takeIf { it > 0 } }
        val askedAt = server.state.tx { anna.photoAskedAt!! }
        assertTrue(askedAt >= before)
        first.pause().stop().destroy()

        // The app's own wait (timeRepeat) set aside: the server itself does not ask again within the day.
        gateway.setNextPhotoRequestTime(0)
        val second = openList()
        waitFor("the server's answer") { gateway.getNextPhotoRequestTime().takeIf { it > 0 } }
        assertEquals(0, uploads(second.get()))
        assertEquals(askedAt, server.state.tx { anna.photoAskedAt })
    }
}
