package unnamed

import androidx.datastore.core.CorruptionException
import java.io.IOException

/**
 * [ReplaceFileCorruptionHandler] handles corruption by passing the [CorruptionException] to a
 * lambda function that creates new data.
 */
public class ReplaceFileCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    /**
     * The lambda's return value becomes the replacement data; an exception it throws reaches the
     * caller.
     */
    @Throws(IOException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T = produceNewData(ex)
}
