package unnamed

import androidx.lifecycle.MutableLiveData

/** A counter (unread messages of a folder) its owner sets and screens observe. */
typealias CountLiveData<T> = MutableLiveData<T>
