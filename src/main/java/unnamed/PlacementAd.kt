package unnamed

import android.content.Context

class PlacementAd : BaseAd {
    constructor(context: Context, placementId: String, adConfig: AdConfig = AdConfig()) : super(
        context,
        placementId,
        adConfig
    )

    /**
     * Constructs an AdView based on context
     * @param context: An Activity context
     * @return AdView
     */
    override fun constructAdInternal(context: Context): AdView {
        // Builds a new AdView from the given context on every call.
        return AdView(context)
    }
}
