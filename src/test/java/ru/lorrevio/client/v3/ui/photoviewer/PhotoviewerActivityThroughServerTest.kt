package ru.lorrevio.client.v3.ui.photoviewer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.lorrevio.backend.Account
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.BackendState
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerAction
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerState
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerViewModel
import java.time.LocalDate

/**
 * A user's photo, opened through the app's IntentFactory (as Navigator.openPhotoViewer does) after signing in on
 * the server stand-in: the viewer loads the photos the server holds (PhotoViewerQuery), and its like reaches the
 * server's votes; an incognito user's photo status opens the server's access-request notice, whose button asks for it;
 * the incognito-on notice's button turns the account's own incognito off; the photo-deleted notice stays open when
 * the server refuses its restore.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoviewerActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theViewerShowsTheUsersPhotoAndLikesIt() {
        val (_, viewModel, photo) = open()
        val data = waitFor("the photos") { viewModel.state.value as? PhotoViewerState.Data }
        assertEquals(listOf(photo.id), data.photos.map { it.id })
        assertEquals("Boris", data.profile?.name)

        viewModel.handleEvent(PhotoViewerAction.RatePhoto)
        waitFor("the like") { server.state.tx { server.state.votes.firstOrNull { it.photoId == photo.id && it.liked } } }
    }

    @Test
    fun anIncognitoUsersStatusOffersTheAccessRequestThatTheServerKeeps() {
        // Boris is incognito (a test's own call: no account is VIP here); the server's access-request notice is a popup
        // whose main button requests the access (UniNoticeActionInteractorImpl -> ProfileController.requestIncognitoAccess).
        val (activity, viewModel, photo) = open { boris ->
            boris.incognito = true
            notices["incognito-access-request-required"] = "Boris is incognito" to "Ask him for access?"
            noticeButtons["incognito-access-request-required"] = "Ask" to "request-incognito-access"
        }
        assertEquals(true, waitFor("the photos") { viewModel.state.value as? PhotoViewerState.Data }.isIncognito)
        // The photo's status icon, as the screen sends it: the stand-in has no request yet, so the notice loads and opens.
        viewModel.handleEvent(PhotoViewerAction.PhotoAction)
        val started = waitFor("the notice screen") {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == NoticeContainerActivity::class.java.name }
        }
        val notice = Robolectric.buildActivity(NoticeContainerActivity::class.java, started).setup().get()
        assertEquals("Ask him for access?", with(NoticeContainerActivity.FormInfoExtras) { started.formInfo }!!.text)
        // Its main button, as the notice screen's primary action sends it: the request is kept, the notice closes.
        notice.viewModel.executeMain()
        val annaId = server.state.findByLogin("anna@example.org")!!.id
        waitFor("the request on the stand-in") { server.state.tx { (annaId to photo.ownerId) in server.state.incognitoRequests }.takeIf { it } }
        waitFor("the notice closed") { notice.isFinishing.takeIf { it } }
    }

    @Test
    fun theIncognitoOnNoticesButtonTurnsTheAccountsIncognitoOff() {
        // Only the account's own blocked photos would load this notice (onStatusClick), and PhotoViewerRepository never
        // blocks one's own (!isSelf: they are not dimmed), so the model's loader of it is called as onStatusClick would.
        lateinit var anna: Account
        val (activity, viewModel, _) = open {
            anna = findByLogin("anna@example.org")!!.also { it.incognito = true }
            notices["incognito-is-currently-enabled"] = "Incognito is on" to "Turn it off?"
            noticeButtons["incognito-is-currently-enabled"] = "Turn off" to "turn-off-incognito"
        }
        waitFor("the photos") { viewModel.state.value as? PhotoViewerState.Data }
        viewModel.showIncognitoEnabledNotice()
        val started = waitFor("the notice screen") {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == NoticeContainerActivity::class.java.name }
        }
        val notice = Robolectric.buildActivity(NoticeContainerActivity::class.java, started).setup().get()
        // Its main button (UniNoticeActionInteractorImpl -> ProfileController.turnOffIncognito): off on the stand-in, DONE.
        notice.viewModel.executeMain()
        waitFor("incognito off on the stand-in") { server.state.tx { !anna.incognito }.takeIf { it } }
        waitFor("the notice closed") { notice.isFinishing.takeIf { it } }
    }

    @Test
    fun aRestoreThatTheServerRefusesLeavesThePhotoDeletedNoticeOpen() {
        // The photo-deleted notice's button restores the photo that it names (UniNoticeActionInteractorImpl ->
        // PhotoController.processPhoto); this photo is no longer on the server, which refuses the restore.
        val (activity, viewModel, _) = open {
            notices["photo-deleted"] = "Photo deleted" to "Restore it?"
            noticeButtons["photo-deleted"] = "Restore" to "undelete-photo"
        }
        waitFor("the photos") { viewModel.state.value as? PhotoViewerState.Data }
        (Injector.getAppComponent() as DaggerApplicationComponent).uniNoticeRepositoryProvider.get()
            .fetchNotice(NoticeId.PHOTO_DELETED, mapOf("data[photoId]" to "${server.state.nextId()}"))
        val started = waitFor("the notice screen") {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == NoticeContainerActivity::class.java.name }
        }
        val notice = Robolectric.buildActivity(NoticeContainerActivity::class.java, started).setup().get()
        notice.viewModel.executeMain()
        // The screen closes on a done action, and notes a failed one in the log; failed, it stays open for another tap.
        waitFor("the restore's outcome") { (notice.isFinishing || ShadowLog.getLogs().any { it.msg == "Error while process action" }).takeIf { it } }
        assertFalse(notice.isFinishing)
    }

    private fun open(setUp: BackendState.(Account) -> Unit = {}): Triple<PhotoviewerActivity, PhotoViewerViewModel, StoredPhoto> {
        val component = signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val photo = state.tx { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
        state.tx { state.setUp(boris) }
        val intent = component.intentFactoryProvider.get().getPhotoViewerIntent(boris.id.toInt(), photo.id.toInt())
        // Resumed (the app's current activity, where a notice opens); its view model holds what the Compose pager draws.
        val activity = Robolectric.buildActivity(PhotoviewerActivity::class.java, intent).setup().get()
        val viewer = waitFor("the viewer") { activity.supportFragmentManager.fragments.filterIsInstance<PhotoViewerFragment>().firstOrNull() }
        return Triple(activity, viewer.extractViewModel(PhotoViewerViewModel::class.java), photo)
    }
}
