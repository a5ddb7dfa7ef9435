/*
 * Observes the source's LiveData and polls it on the main looper until the expected ids appear,
 * because Room delivers LiveData updates asynchronously after a write. Writes and the count query
 * run on the IO dispatcher, and the second save checks replacement by both the list and the row
 * count.
 */
package ru.lorrevio.client.db_module.stream

import android.os.Looper
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.model.api.IStream
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.model.api.v6.stream.StreamInfo
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent

/**
 * The stream list in the app's Room database as the application's component builds it (DbModule):
 * streams saved through the stream list source read back newest first, author and all, and the
 * next save replaces the whole list.
 */
@RunWith(RobolectricTestRunner::class)
class StreamListDbSourceTest {

    /**
     * Cast to the generated Dagger class to reach its database provider.
     */
    private val component = Injector.getAppComponent() as DaggerApplicationComponent

    /**
     * Every number is derived from the id, so streams differ. The author's profile id is 100 + id,
     * so stream 2's author is 102, as checked below.
     */
    private fun stream(id: Int, author: String) = StreamInfo(
        id, 10 + id, 2, 1_700_000_000L + id,
        Profile(100L + id, author, "F", null, 30, 0f, null, null, true, null),
        "https://bg/$id.jpg", 60, isFavored = false, isRecommended = false
    )

    /**
     * Idles the main looper so posted LiveData values are delivered. It returns the list once its
     * ids equal the expected ones in order, or fails with the current ids after WAIT_MS.
     */
    private fun LiveData<List<IStream>>.awaitIds(ids: List<Int>): List<IStream> {
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf { list -> list.map { it.id } == ids }?.let { return it }
            check(System.currentTimeMillis() < deadline) { "stream list is ${value?.map { it.id }}, not $ids" }
            Thread.sleep(20)
        }
    }

    @Test
    fun savedStreamsReadBackNewestFirstAndTheNextSaveReplacesThem() {
        val source = StreamListDbSourceImpl(component.mambaRoomDatabaseProvider.get().streamListDao())
        val streams = source.getAll()
        // Room's LiveData only queries while it has an active observer; this empty one keeps value
        // updating.
        streams.observeForever { }

        runBlocking(Dispatchers.IO) { source.clearAndSaveAll(listOf(stream(1, "Ann"), stream(2, "Bea"))) }
        // Stream 2, the second one saved, is expected first.
        val saved = streams.awaitIds(listOf(2, 1))
        // The stored author reads back as StreamUserImpl, with the profile's "F" given as "FEMALE"
        // and its id, age and name kept.
        assertEquals(StreamUserImpl(102, "FEMALE", 30, "Bea", false, null, false, true, null), saved[0].profileAuthor)
        assertEquals(60, saved[0].duration)
        assertEquals("https://bg/2.jpg", saved[0].backgroundUrl)

        runBlocking(Dispatchers.IO) { source.clearAndSaveAll(listOf(stream(3, "Cid"))) }
        streams.awaitIds(listOf(3))
        // One row, not three, confirms the second save cleared the earlier two streams.
        assertEquals(1, runBlocking(Dispatchers.IO) { source.count() })
    }
}
