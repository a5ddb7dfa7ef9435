package unnamed

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.IStream
import ru.lorrevio.client.model.api.IStreamInfo

/**
 * The stream list kept on the device.
 */
interface StreamListDbSource {
    suspend fun clearAndSaveAll(posts: List<IStreamInfo>)

    suspend fun clear()

    fun getAll(): LiveData<List<IStream>>

    suspend fun count(): Int
}
