/*
 * Receives the outcome of an ad load: the loaded Advertisement or a VungleError.
 */
package unnamed

import com.vungle.ads.VungleError

public interface AdLoadCallback {

    public fun onSuccess(advertisement: Advertisement)

    public fun onFailure(error: VungleError)
}
