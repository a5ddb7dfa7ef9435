/*
 * Tests StreamListLiveData against a local BackendServer after signIn, which returns the signed-in
 * component. Each test creates a second account, adds a LiveStream by it to server state, and
 * turns on the STREAMS_ENABLED developer setting. It then builds the live data from the
 * component's comet provider and stream list repository, observes it and calls initLoad. The
 * second test first waits for the empty stored list to be published, so its load starts after
 * that.
 */
package ru.lorrevio.client.repository_module.stream

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.LiveStream
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import java.time.LocalDate

/**
 * The stream list over the repository that the app's component provides: with streams switched on
 * (the developer setting), its first load asks the server stand-in for the running streams, stores
 * them and publishes them from the stored list, author and all, with the server's total.
 */
@RunWith(RobolectricTestRunner::class)
class StreamListLiveDataThroughServerTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server, stopped in
     * stopServer.
     */
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun publishesTheStreamsRunningOnTheServer() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        // Inside tx, one id from nextId serves as both the map key and the stream's id, with boris
        // as its author.
        server.state.tx { server.state.nextId().let { server.state.streams[it] = LiveStream(it, boris.id) } }
        // Streams are turned on before the live data is built and loaded.
        component.appSettingsProvider.get().setDeveloperSettingVariant(DeveloperSetting.STREAMS_ENABLED, DeveloperSettingVariant.ENABLE)

        val streams = StreamListLiveData(component.cometLiveDataProviderProvider.get(), component.streamListRepositoryProvider.get())
        // The observer makes the live data active, so it publishes values while polled.
        streams.observeForever { }
        streams.initLoad()

        // Earlier values can be loading or empty, so only a successful, non-empty list ends the
        // wait.
        val shown = waitFor("the stream list") {
            streams.value?.takeIf { it.loadingState == LoadingState.SUCCESS && it.streams.isNotEmpty() }
        }
        // A stream with no author would show as null here and fail the comparison.
        assertEquals(listOf("Boris"), shown.streams.map { it.profileAuthor?.userName })
        // The one stream on the server gives a total of 1.
        assertEquals(1, shown.totalCount)
    }

    @Test
    fun firstLoadAfterTheEmptyStoredListIsShownAsksForTheDefaultPage() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        server.state.tx { server.state.nextId().let { server.state.streams[it] = LiveStream(it, boris.id) } }
        component.appSettingsProvider.get().setDeveloperSettingVariant(DeveloperSetting.STREAMS_ENABLED, DeveloperSettingVariant.ENABLE)

        val streams = StreamListLiveData(component.cometLiveDataProviderProvider.get(), component.streamListRepositoryProvider.get())
        streams.observeForever { }
        // The empty stored list is published first, before any load.
        waitFor("the empty stored list") { streams.value?.takeIf { it.streams.isEmpty() } }
        streams.initLoad()

        val shown = waitFor("the stream list") {
            streams.value?.takeIf { it.loadingState == LoadingState.SUCCESS && it.streams.isNotEmpty() }
        }
        // The load started after the empty list still brings back the server's stream.
        assertEquals(listOf("Boris"), shown.streams.map { it.profileAuthor?.userName })
    }
}
