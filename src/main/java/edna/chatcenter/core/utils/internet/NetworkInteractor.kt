package edna.chatcenter.core.utils.internet

import android.content.Context

/** Tells whether the device can reach the network. */
interface NetworkInteractor {
    fun hasNoInternet(context: Context): Boolean
}
