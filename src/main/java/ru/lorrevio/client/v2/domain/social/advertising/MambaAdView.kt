package ru.lorrevio.client.v2.domain.social.advertising

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.lorrevio.client.R
import unnamed.AdViewOptions
import unnamed.ExpandedStateController
import unnamed.TitledItem

/**
 * A native ad in a list, a card or the photo viewer: lays out the ad views (native_ad_search) and
 * lets the ad fill them through [TitledItem.bind]. Compose screens hold it in an AndroidView
 * (MambaAdView, MambaAdViewContent).
 */
class MambaAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Where the ad stands; each place is one of the ad placements the sources load for.
     */
    enum class Placement(val placementType: PlacementType) {
        ENCOUNTERS(PlacementType.ENCOUNTERS),
        EVENTS(PlacementType.VISITORS),
        PHOTO_VIEWER(PlacementType.PHOTO_VIEWER),
        SEARCH(PlacementType.SEARCH),
        CONTACTS(PlacementType.CONTACTS)
    }

    private var boundAd: TitledItem? = null

    var placement: Placement? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.native_ad_search, this, true)
    }

    /**
     * Binds the ad in the view's own size; binding the same ad again changes nothing. The list's
     * [expandedStateController] is taken as the callers hand it; the ad view has no expanded form.
     */
    fun bind(
        item: TitledItem,
        placement: Placement,
        expandedStateController: ExpandedStateController? = null
    ) {
        this.placement = placement
        if (boundAd === item) return
        boundAd = item
        item.bind(context, createViews(imageWidth = -1, containerHeight = -1, compact = false))
    }

    /**
     * Shows the ad laid out by [options]: its size, the compact form without description, and the
     * click listener.
     */
    fun show(ad: TitledItem, placement: Placement, options: AdViewOptions) {
        this.placement = placement
        boundAd = ad
        options.onClickListener?.let { listener -> setOnClickListener { listener() } }
        ad.bind(context, createViews(options.width, options.height, options.isCompact))
    }

    private fun createViews(imageWidth: Int, containerHeight: Int, compact: Boolean): TitledItem.Views =
        TitledItem.Views(
            this,
            findViewById<View>(R.id.title) as? TextView,
            if (compact) null else findViewById<View>(R.id.description) as? TextView,
            findViewById<View>(R.id.age) as? TextView,
            findViewById<View>(R.id.image) as? ImageView,
            findViewById(R.id.media),
            findViewById<View>(R.id.sponsor) as? TextView,
            findViewById<View>(R.id.warning) as? TextView,
            findViewById<View>(R.id.icon) as? ImageView,
            findViewById<View>(R.id.ad_interaction_button) as? Button,
            findViewById(R.id.rating),
            null,
            // The layout has no price line: the ad's price goes to a view that is not shown.
            findViewById<View>(R.id.price) as? TextView ?: TextView(context),
            findViewById<View>(R.id.domain) as? TextView,
            if (compact) null else findViewById<View>(R.id.favicon) as? ImageView,
            findViewById<View>(R.id.feedback) as? ImageView,
            null,
            imageWidth,
            containerHeight
        )
}
