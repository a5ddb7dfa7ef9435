/*
 * Runs BackendServer with one extra route ahead of the defaults: a POST to the V6 "features/" path
 * answers 403 with code "csrf". The app starts signed out, fetchApiFeatures is called directly on
 * the controller taken from the component, and the first answer its callback records must be the
 * error, not a feature list.
 */
package ru.lorrevio.client.v2.controlles.settings

import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.Api
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.DefaultRoutes
import ru.lorrevio.backend.Reply
import ru.lorrevio.backend.Routes
import ru.lorrevio.client.SignedInThroughServer.startSignedOut
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IFeatureList

/**
 * The server's feature flags (the start-up's LoadServerFeaturesCommand) through SystemSettingsController, on the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SystemSettingsControllerThroughServerTest {

    /** The stand-in refuses the feature request with the CSRF error (as for a request without the CSRF cookie). */
    private val server = BackendServer(routes = listOf(Routes { router ->
        router.post(Api.V6, "features/") { Reply.json(JsonObject().apply { addProperty("code", "csrf") }, 403) }
    }) + DefaultRoutes.all())

    @After
    fun stopServer() = server.stop()

    @Test
    fun aCsrfRefusalWithoutTheCookieIsReportedAsAnError() {
        // startSignedOut returns the app's component, and the controller is taken from it.
        val component = startSignedOut(server)
        val answers = mutableListOf<Any?>()
        // Both callback methods add to the same list, so whichever answer comes first decides the
        // assertion; the trailing true is passed without its effect being checked here.
        component.systemSettingsControllerProvider.get().fetchApiFeatures(object : Callbacks.CheckFeaturesCallback {
            override fun onFeaturesReceived(iFeatureList: IFeatureList) { answers += iFeatureList }
            override fun onError(errorInfo: ProcessErrorInfo?) { answers += "error" }
        }, true)
        // waitFor polls until the list has its first entry.
        assertEquals("error", waitFor("the features' answer") { answers.firstOrNull() })
    }
}
