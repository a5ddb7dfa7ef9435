package unnamed

import android.os.Looper

/**
 * Returns `true` if the current thread is the main (UI) thread of the application.
 */
internal fun isOnMainThread(): Boolean {
  return isMainLooper()
}

/** Is current thread the [Looper.getMainLooper] of the application. */
internal fun isMainLooper(): Boolean {
  // myLooper is null on a thread without a looper, which gives false.
  return Looper.myLooper() == Looper.getMainLooper()
}
