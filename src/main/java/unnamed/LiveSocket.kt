package unnamed

import androidx.lifecycle.MediatorLiveData

/**
 * Live data that the comet socket's events feed: its sources are the channels' live data, and its
 * owners set values on it directly.
 */
open class LiveSocket<T> : MediatorLiveData<T>()
