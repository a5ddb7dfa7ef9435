/*
 * Adapts StreamListDao to StreamListDbSource. Incoming IStreamInfo items are converted to
 * StreamImpl rows before every write, and reads come back typed as IStream.
 */
package ru.lorrevio.client.db_module.stream

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.IStream
import ru.lorrevio.client.model.api.IStreamInfo
import unnamed.StreamListDbSource

internal class StreamListDbSourceImpl(
        private val streamListDao: StreamListDao
) : StreamListDbSource {
    override suspend fun clearAndSaveAll(posts: List<IStreamInfo>) {
        streamListDao.clearAndSave(posts.map(::convert))
    }

    override suspend fun clear() {
        streamListDao.deleteAll()
    }

    /**
     * Unlike clearAndSaveAll, keeps existing rows; an incoming id that is already stored replaces
     * that row.
     */
    suspend fun saveAll(streams: List<IStreamInfo>) {
        streamListDao.save(streams.map(::convert))
    }

    override fun getAll(): LiveData<List<IStream>> {
        // The unchecked cast holds because every StreamImpl is an IStream and the list is only
        // read.
        return streamListDao.getStreams() as LiveData<List<IStream>>
    }

    override suspend fun count(): Int {
        return streamListDao.count()
    }

    /**
     * Wraps the author in StreamUserImpl and maps streamDuration to duration; rowId stays null so
     * Room assigns it.
     */
    private fun convert(stream: IStreamInfo): StreamImpl {
        return StreamImpl(
                id = stream.id,
                viewersCount = stream.viewersCount,
                commentsCount = stream.commentsCount,
                createdAt = stream.createdAt,
                profileAuthor = StreamUserImpl(stream.author),
                backgroundUrl = stream.backgroundUrl,
                duration = stream.streamDuration
        )
    }

}
