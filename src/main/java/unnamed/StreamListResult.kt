package unnamed

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IStream

/**
 * The stream list as StreamListLiveData publishes it: the last refresh's state, the stored streams
 * and the server's total.
 */
data class StreamListResult(
    val loadingState: LoadingState,
    val streams: List<IStream>,
    val totalCount: Int
)
