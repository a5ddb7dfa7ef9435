package unnamed

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.IStream
import ru.lorrevio.client.model.api.IStreamListSettings
import ru.lorrevio.client.repository_module.common.CacheableRepository
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as ComplaintCallback

/**
 * The list of live streams: stored on the device, refreshed from the server
 * (implemented by StreamListRepositoryImpl).
 */
interface StreamListRepository : CacheableRepository {

    /** Fires when the list has no data to show. */
    val noDataEvent: NoDataEventLiveData

    /** Whether streams are on (the developer setting, else an active session in a release build). */
    fun isStreamsEnabled(): Boolean

    /** [isStreamsEnabled] as the feed's tabs ask it. */
    fun isStreamsAvailable(): Boolean = isStreamsEnabled()

    /** [isStreamsEnabled] as the stream list's model reads it. */
    val hasStreams: Boolean get() = isStreamsEnabled()

    suspend fun clear()

    fun updateSettings(settings: IStreamListSettings, callback: ComplaintCallback)

    /** The stored streams as they change. */
    fun getStreams(): LiveData<List<IStream>>

    /** Loads the list's filter settings as the server keeps them. */
    fun subscribe(callback: StreamListListener)

    /** Loads the first [limit] streams into the store; the result carries the server's total. */
    fun refresh(limit: Int): LiveData<LoadingResult<Int>>

    /** Whether any stream is stored. */
    override fun hasCache(): LiveData<Boolean>
}
