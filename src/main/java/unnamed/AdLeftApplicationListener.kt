/*
 * Forwards an ad's leave-application callback to the bus as an "open"/"adLeftApplication" event
 * tagged with the placement id; nothing is sent without a bus.
 */
package unnamed

import com.vungle.ads.internal.util.ActivityManager

class AdLeftApplicationListener(
    private val bus: EventBus?,
    private val placementRefId: String
) : ActivityManager.b {
    override fun onLeftApplication() {
        bus?.onNext(
            "open", "adLeftApplication", placementRefId
        )
    }
}
