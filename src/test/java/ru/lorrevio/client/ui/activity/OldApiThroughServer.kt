package ru.lorrevio.client.ui.activity

import android.app.Activity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.SignedInThroughServer
import ru.lorrevio.client.api.ServerInfo
import ru.lorrevio.client.service.DataService

/**
 * For the screens on the old API (DataService's methods): signs in on the stand-in
 * (SignedInThroughServer), points the old API's server setting at it over plain HTTP and keeps the
 * session id in the settings, where the old API's login keeps it (LoginUtils) and its requests
 * read it.
 */
object OldApiThroughServer {

    fun signIn(server: BackendServer, name: String = "Anna") {
        val serverInfo = SignedInThroughServer.signIn(server, name).provideServerInfoProvider.get() as ServerInfo
        serverInfo.setCurrentServer("127.0.0.1:${server.port}")
        serverInfo.currentServer.https = false
        val state = server.state
        val sid = state.tx { state.sessions.entries.last { it.value == state.findByLogin("anna@example.org")!!.id }.key }
        MambaApplication.getSettings().apply { setSID(sid); commitUpdates() }
    }

    /** Runs, on DataService, the request that the activity started under action. */
    fun runRequest(activity: Activity, action: String) {
        val request = generateSequence { shadowOf(activity).nextStartedService }.first { it.action == action }
        Robolectric.buildService(DataService::class.java, request).create().startCommand(0, 1)
    }
}
