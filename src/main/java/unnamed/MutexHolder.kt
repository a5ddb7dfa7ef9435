/*
 * Wraps one coroutine Mutex, created with the holder, for callers to share.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class MutexHolder {
    val mutex = Mutex()
}
