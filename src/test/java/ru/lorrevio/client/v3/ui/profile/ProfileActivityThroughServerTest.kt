package ru.lorrevio.client.v3.ui.profile

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.utils.initialization.deeplink.RedirectionEssence
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.mvp.profile.ProfileAction
import ru.lorrevio.client.v3.mvp.profile.ProfileContactState
import ru.lorrevio.client.v3.mvp.profile.ProfileViewModel
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadActivity
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerViewModel
import java.time.LocalDate

/**
 * Another user's profile, opened through the app's IntentFactory after signing in on the server
 * stand-in: the fragment gets its view model from the component, which builds the card the ProfileQuery loads;
 * the card's menu blocks the user on the stand-in, and a link to one of the profile's photos opens that photo (in
 * the activity and in a navigation host's ProfileScreen route);
 * its ProfilePresenter offers the own account the photo upload when the stand-in's needAskForPhoto/ says to.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private lateinit var controller: ActivityController<ProfileActivity>

    private fun open(redirection: RedirectionEssence? = null, annaOfferedAt: Long? = null): Triple<ProfileActivity, ProfileViewModel, Long> {
        val component = signIn(server)
        annaOfferedAt?.let { at -> server.state.findByLogin("anna@example.org")!!.let { server.state.tx { it.photoAskedAt = at } } }
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val intent = component.intentFactoryProvider.get()
            .getProfileIntent(boris.id.toInt(), PlaceCode.DIRECT.placeCodeValue, redirection, clearStack = redirection == null)
        // Created only: the drawn screen's loading indicator eases on a PathEasing, whose path iterator needs
        // androidx.graphics.path's native library, which the JVM lacks (the screen's view model is checked instead).
        controller = Robolectric.buildActivity(ProfileActivity::class.java, intent).create()
        val activity = controller.get()
        val profile = waitFor("the profile") { activity.supportFragmentManager.findFragmentByTag(ProfileFragment.TAG) as? ProfileFragment }
        return Triple(activity, profile.extractViewModel(ProfileViewModel::class.java), boris.id)
    }

    @Test
    fun theProfileShowsTheUsersNameAndItsMenuBlocksThem() {
        val (activity, model, borisId) = open()
        val card = waitFor("the card") { (model.state.value as? ProfileContactState.Data)?.item }
        assertEquals("Boris", card.name)
        assertNull(shadowOf(activity).nextStartedActivity)

        // The card's more button (Reload) fills the menu: share first, then the safety actions.
        model.onEvent(ProfileAction.Reload)
        val actions = waitFor("the menu") { (model.state.value as? ProfileContactState.Data)?.moreActions?.takeIf { it.isNotEmpty() } }
        assertEquals(ProfileContactActionVo.Share, actions.first())
        assertTrue(ProfileContactActionVo.Block in actions)

        // Its block item, as the menu sends it: the user goes to the ignore list on the stand-in.
        model.onEvent(ProfileAction.Dismiss)
        model.onEvent(ProfileAction.Block)
        val annaId = server.state.findByLogin("anna@example.org")!!.id
        waitFor("Boris blocked") { server.state.blocks(annaId, borisId).takeIf { it } }
    }

    @Test
    fun aLinkToOneOfItsPhotosOpensThatPhoto() {
        // As Navigator.openAnketaPhoto opens it (a link with the photo's id).
        val (activity, _, borisId) = open(RedirectionEssence(RedirectionEssence.REDIRECTION_PROFILE_PHOTO).apply { photoId = 77 })
        val viewer = waitFor("the photo viewer") { shadowOf(activity).nextStartedActivity?.getBundleExtra("photoviewer_args") }
        with(PhotoViewerViewModel.Args) {
            assertEquals(listOf(borisId, 77L), listOf(viewer.bndlAnketaId, viewer.bndlPhotoId))
        }
    }

    @Test
    fun aLinkToOneOfItsPhotosOpensThatPhotoInANavigationHost() {
        // A photo link's NavigationUri (as DeepLinkRoute/MyLinkDeepLink make it) opened in the support host: the host's
        // route (ProfileFragment.ProfileScreen) opens the profile and hands the photo on to it.
        signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, SupportNavigationHostActivity::class.java).setData(NavigationUri.Profile(boris.id, 77).toUri())
        // Resumed, not drawn (the card's placeholder icons are shapes, which Compose's painterResource refuses).
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, intent).create().start().postCreate(null).resume().get()
        waitFor("the profile in the host") { host.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment } }
        val viewer = waitFor("the photo viewer") { shadowOf(host).nextStartedActivity?.getBundleExtra("photoviewer_args") }
        with(PhotoViewerViewModel.Args) {
            assertEquals(listOf(boris.id, 77L), listOf(viewer.bndlAnketaId, viewer.bndlPhotoId))
        }
    }

    @Test
    fun theProfileOffersTheUploadWhenTheServerAsks() {
        // Anna (signed in, photoless) was last offered the upload two days ago: the presenter's first attach asks the
        // stand-in, which says to ask (and keeps the new offer time); the started screen opens the upload.
        val before = System.currentTimeMillis()
        val (activity, _, _) = open(annaOfferedAt = before - 2 * 24 * 3600_000L)
        val anna = server.state.findByLogin("anna@example.org")!!
        waitFor("the server's ask") { server.state.tx { anna.photoAskedAt }?.takeIf { it >= before } }
        controller.start()
        waitFor("the upload screen") {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == PhotoUploadActivity::class.java.name }
        }
    }
}
