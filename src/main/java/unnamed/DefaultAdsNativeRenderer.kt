/*
 * Binds a native ad into a container view. It looks up the ad's child views by id and, when
 * settings ask for it, resizes the image. It then builds either a compact or a full view set, lets
 * the ad bind it, draws rating stars and wires a Compose hide button. The hide button calls the
 * settings' listener when there is one; otherwise it calls hideAd, which opens the VIP screen for
 * an ActivityLauncher activity. Settings may be null, and then the full layout is used, the
 * interaction button shows, and -1 is passed for image width and container height.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlin.math.roundToInt
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace

/**
 * Navigator and placementType are used only when hiding leads to the VIP screen; placementType
 * supplies the stat name recorded with that opening.
 */
open class DefaultAdsNativeRenderer(
    private val navigator: Navigator,
    private val placementType: PlacementType
) : AdLoader {

    /**
     * The order of steps matters: image sizing comes before bind, and the fake price is copied
     * after bind because it reads the price text the ad has just filled in.
     */
    override fun render(
        context: Context,
        ad: TitledItem,
        adContainer: View?,
        settings: AdRenderSettings?
    ) {

        val interactionButton = adContainer?.findViewById<Button>(
            R.id.ad_interaction_button
        )
        val ratingLayout = adContainer?.findViewById<ViewGroup>(
            R.id.rating
        )
        val image = adContainer?.findViewById<ImageView>(R.id.image)
        val mediaView = adContainer?.findViewById<View>(R.id.media)
        val iconLayout = adContainer?.findViewById<View>(
            R.id.icon_layout
        )
        val icon = adContainer?.findViewById<ImageView>(R.id.icon)
        if (ad.hasImage()) {
            settings?.let { adSettings ->
                if (adSettings.getImageWidth() != -1) {
                    val realSize = ad.getImageSize()
                    // Scale is the real image's height over its width; it is 1 when the size is
                    // unknown, so a square image is assumed.
                    val scale = if (realSize != null) {
                        realSize.height() / realSize.width().toFloat()
                    } else {
                        1f
                    }
                    // Example: an image width of 300 with a 400x200 image gives scale 0.5 and a
                    // height of 150.
                    val resizeImageHeight = (adSettings.getImageWidth() * scale).roundToInt()
                    // Height is capped at container height times max ratio. For example, a
                    // container of 200 with ratio 0.6 caps it at 120, so the 150 above becomes 120
                    // and CENTER_CROP trims the overflow.
                    val targetImageHeight = if (resizeImageHeight >
                        adSettings.getContainerHeight() * adSettings.getMaxHeightRatio()
                    ) {
                        (adSettings.getContainerHeight() * adSettings.getMaxHeightRatio()).roundToInt()
                    } else {
                        resizeImageHeight
                    }
                    // The layout params are edited and assigned back, because assigning
                    // layoutParams makes the view request a new layout.
                    image?.layoutParams = image?.layoutParams?.apply {
                        this.width = adSettings.getImageWidth()
                        this.height = targetImageHeight
                    }
                    image?.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
        }

        // With no settings, the button shows whenever the layout contains it.
        val shouldShowInteractionButton = interactionButton != null &&
            (settings == null || settings.isInteractionButtonEnabled())

        // The compact branch binds no description, favicon, review count or the two other nulled
        // slots. It reads sizes directly from settings, because isCompact being true implies
        // settings are present; the full branch falls back to -1 when settings are missing.
        val views = if (settings?.isCompact() == true) {
            (adContainer as ViewGroup).let { it1 ->
                TitledItem.Views(
                    it1,
                    it1.findViewById<View>(
                        R.id.title
                    ) as? TextView,
                    null,
                    it1.findViewById<View>(R.id.age) as? TextView,
                    image,
                    mediaView,
                    it1.findViewById<View>(
                        R.id.sponsor
                    ) as? TextView,
                    it1.findViewById<View>(
                        R.id.warning
                    ) as? TextView,
                    it1.findViewById<View>(R.id.icon) as? ImageView,
                    if (shouldShowInteractionButton) {
                        interactionButton
                    } else {
                        null
                    },
                    null,
                    null,
                    it1.findViewById(
                        R.id.price
                    ),
                    it1.findViewById(
                        R.id.domain
                    ),
                    null,
                    it1.findViewById(R.id.feedback),
                    null,
                    settings.getImageWidth(),
                    settings.getContainerHeight()
                )
            }
        } else {
            (adContainer as ViewGroup).let { it1 ->
                TitledItem.Views(
                    it1,
                    it1.findViewById<View>(
                        R.id.title
                    ) as? TextView,
                    it1.findViewById<View>(
                        R.id.description
                    ) as? TextView,
                    it1.findViewById<View>(R.id.age) as? TextView,
                    image,
                    mediaView,
                    it1.findViewById<View>(
                        R.id.sponsor
                    ) as? TextView,
                    it1.findViewById<View>(
                        R.id.warning
                    ) as? TextView,
                    it1.findViewById<View>(R.id.icon) as? ImageView,
                    if (shouldShowInteractionButton) {
                        interactionButton
                    } else {
                        null
                    },
                    null,
                    null,
                    it1.findViewById(
                        R.id.price
                    ),
                    it1.findViewById(
                        R.id.domain
                    ),
                    it1.findViewById(R.id.favicon),
                    it1.findViewById(R.id.feedback),
                    it1.findViewById(R.id.reviewCount),
                    settings?.getImageWidth() ?: -1,
                    settings?.getContainerHeight() ?: -1
                )
            }
        }

        // A button that is not meant to show is passed as null, so bind does not touch it.
        ad.bind(context, views)
        // The _fake_price view mirrors whatever price text bind wrote.
        adContainer?.findViewById<TextView>(R.id._fake_price)?.text = views.price.text

        // A present but disabled button becomes INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        if (interactionButton != null && !shouldShowInteractionButton) {
            interactionButton.visibility = View.INVISIBLE
        }

        // Ratings show only outside compact mode. Old stars are removed first so that rendering
        // into the same container again does not stack extra stars.
        if (ad.hasRating() && (settings == null || !settings.isCompact())) {
            ratingLayout?.removeAllViews()
            ratingLayout?.visibility = View.VISIBLE
            renderRating(context, ratingLayout, ad.getRatingScale(), ad.getRating())
        } else {
            ratingLayout?.visibility = View.GONE
        }

        // A listener from settings, when present, replaces the default hide behaviour.
        val onHideBtnClicked = settings?.getOnHideClickListener()
        // The hide button is optional in the layout, and its composition is disposed when it
        // detaches from the window.
        adContainer?.let { container ->
            container.findViewById<ComposeView?>(R.id.ad_hide_btn)?.let { btn ->
                btn.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnDetachedFromWindow
                )
                btn.setContent {
                    renderNativeAd(onHideBtnClicked, btn, this@DefaultAdsNativeRenderer)
                }
            }
        }

        // After bind, the icon's wrapper copies the icon's visibility, so when bind hides the icon
        // its frame is hidden too.
        listOf(
            iconLayout to icon
        ).forEach { (vg, imageView) ->
            if (vg != null && imageView != null) {
                vg.visibility = imageView.visibility
            }
        }
    }

    /**
     * Only an activity that is an ActivityLauncher opens the VIP screen; for any other activity
     * nothing happens.
     */
    private fun openVipScreen(activity: Activity) {
        if (activity is ActivityLauncher) {
            navigator.openVip(
                activity,
                VipOpeningPlace.ADVERTISING,
                CoubstatFromEvent(
                    CoubstatEventSource.ADVERTISE,
                    placementType.getStatName()
                ),
                SalesCaller.ADV_BLOCK
            )
        }
    }

    /**
     * Logs the request and, through withActivity, tries to open the VIP screen; the method is open
     * so subclasses can change what hiding does.
     */
    open fun hideAd() {
        log("ADS", "On hide request")
        withActivity {
            openVipScreen(it)
        }
    }

    /**
     * Adds exactly five star views to the container after scaling the rating to a 0 to 5 range,
     * and does nothing for a null container. It never clears the container, so render clears it
     * first.
     */
    fun renderRating(
        context: Context,
        ratingContainer: ViewGroup?,
        maxRating: Double,
        actualRating: Double
    ) {
        if (ratingContainer != null) {
            // Example: a rating of 7.3 out of 10 gives 3.65.
            val rateFrom5 = (actualRating * (5 / maxRating))
            var ratingAsLong = rateFrom5.toInt()
            val delta = rateFrom5 - ratingAsLong
            // A fraction above 0.7 rounds up to one more full star with no half star; for example,
            // 3.8 gives 4 full stars.
            var rate = if (delta > 0.7) {
                ratingAsLong++
                0.0
            } else {
                delta
            }
            for (i in 0..4) {
                val star = ImageView(context)

                // A fraction from 0.2 to 0.7 gives one half star, and anything below 0.2 is
                // dropped. For example, 3.65 gives 3 full stars, one half star and one empty star.
                when {
                    // заполненная звезда
                    i < ratingAsLong -> {
                        star.setImageDrawable(
                            DrawableLoader.getDrawable(
                                context, R.drawable.rating_star
                            )
                        )
                    }
                    // пол звезды
                    rate in 0.2..0.7 -> {
                        star.setImageDrawable(
                            DrawableLoader.getDrawable(context, R.drawable.rating_star_half)
                        )
                        // Reset so the stars after the half star are drawn empty rather than half.
                        rate = 0.0
                    }
                    else -> { // пустая звезда
                        star.setImageDrawable(
                            DrawableLoader.getDrawable(context, R.drawable.rating_star_empty)
                        )
                    }
                }
                ratingContainer.addView(star)
            }
        }
    }

    companion object
}

/**
 * Wraps the hide button content in the app theme.
 */
@Composable
private fun renderNativeAd(
    listener: View.OnClickListener?,
    view: ComposeView,
    renderer: DefaultAdsNativeRenderer
) {
    AppTheme {
        renderAdContent(listener, view, renderer)
    }
}

@Composable
private fun renderAdContent(
    listener: View.OnClickListener?,
    view: ComposeView,
    renderer: DefaultAdsNativeRenderer
) {
    HideAdsButton(
        modifier = Modifier.simpleClickable { onHideClicked(listener, view, renderer) }
    )
}

/**
 * A listener from settings fully replaces hideAd, and it receives the ComposeView as the clicked
 * view.
 */
private fun onHideClicked(
    listener: View.OnClickListener?,
    view: ComposeView,
    renderer: DefaultAdsNativeRenderer
) {
    if (listener != null) {
        listener.onClick(view)
    } else {
        renderer.hideAd()
    }
}
