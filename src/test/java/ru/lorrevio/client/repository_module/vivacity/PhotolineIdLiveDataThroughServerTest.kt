package ru.lorrevio.client.repository_module.vivacity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.PhotolineRoutes
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.core_module.LoadingState

/**
 * The photoline id over the controller that the app's component provides: a reload that the server answers with
 * the same id as before ends in SUCCESS, as the first load did.
 */
@RunWith(RobolectricTestRunner::class)
class PhotolineIdLiveDataThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aReloadWithTheSameIdEndsInSuccess() {
        val component = signIn(server)
        val photolineId = PhotolineIdLiveData(component.photolineControllerProvider.get())
        photolineId.observeForever { }
        waitFor("the first load") { photolineId.value?.takeIf { it.state == LoadingState.SUCCESS } }

        photolineId.loadPhotolineId()

        // waitFor runs the main looper first, so the reload's LOADING is in before the first look.
        val shown = waitFor("the reload") { photolineId.value?.takeIf { it.state != LoadingState.LOADING } }
        assertEquals(LoadingState.SUCCESS, shown.state)
        assertEquals(PhotolineRoutes.PHOTOLINE_ID, shown.statusData?.id)
    }
}
