package ru.lorrevio.client.v3.ui.complain

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.complain.ComplaintBottomSheetFragment.ComplaintAction
import ru.lorrevio.client.v3.ui.complain.domain.ComplaintType
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintPresentationState
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintViewModel
import ru.lorrevio.client.v3.ui.photoviewer.PhotoViewerFragment
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerAction
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerState
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerViewModel

/**
 * The complaint sheet as the photo viewer opens it (its menu's "report" item: ComplaintActionSelected, whose effect
 * shows ComplaintBottomSheetFragment), after signing in on the stand-in: the sheet lists the complaint types that the
 * server serves (ComplaintsQuery), and a messages complaint with its reason reaches the server (AddComplaint).
 */
@RunWith(RobolectricTestRunner::class)
class ComplaintBottomSheetThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theViewersComplaintReachesTheServer() {
        val component = signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val photo = state.tx { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
        // Animations off (the device setting that Compose reads): the sheet's spinner eases on a PathEasing, whose path
        // iterator needs androidx.graphics.path's native library, which the JVM lacks.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val intent = component.intentFactoryProvider.get().getPhotoViewerIntent(boris.id.toInt(), photo.id.toInt())
        // Started, not shown: the viewer collects its effects while started; its Compose pager is not drawn.
        val activity = Robolectric.buildActivity(PhotoviewerActivity::class.java, intent).create().start().get()
        val viewer = waitFor("the viewer") { activity.supportFragmentManager.fragments.filterIsInstance<PhotoViewerFragment>().firstOrNull() }
        val viewerModel = viewer.extractViewModel(PhotoViewerViewModel::class.java)
        waitFor("the photos") { viewerModel.state.value as? PhotoViewerState.Data }

        viewerModel.handleEvent(PhotoViewerAction.ComplaintActionSelected)
        val sheet = waitFor("the complaint sheet") { viewer.childFragmentManager.fragments.filterIsInstance<ComplaintBottomSheetFragment>().firstOrNull() }
        val model = sheet.provideViewModel(ComplaintViewModel::class.java, VMScope.OWN)
        val types = waitFor("the complaint types") { model.stateFlow.value as? ComplaintPresentationState.SelectingType }
        assertEquals(listOf(ComplaintType.NAME, ComplaintType.PHOTO, ComplaintType.MESSAGE), types.types.map { it.type })

        model.onEvent(ComplaintAction.TypeSelected(2))
        model.onEvent(ComplaintAction.NextButtonClicked)
        model.onEvent(ComplaintAction.ReasonSelected(21))
        model.onEvent(ComplaintAction.ConfirmButtonClicked)
        val complaint = waitFor("the complaint") { state.tx { state.complaints.firstOrNull { it.violatorId == boris.id } } }
        assertEquals("MESSAGE", complaint.reason)
        waitFor("the sent result") { model.resultFlow.value as? ComplaintViewModel.ComplaintResult.ComplaintSuccess }
    }
}
