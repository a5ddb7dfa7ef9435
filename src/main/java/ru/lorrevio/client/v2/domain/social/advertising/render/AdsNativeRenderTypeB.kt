/*
 * Renders native ads the same way as the base AdsNativeRenderType, and changes only what happens
 * when the user asks to hide an ad. A hide request opens the sales screen instead. The placement
 * this renderer was built with is turned into a tag by toAdvTag. The tag travels in the
 * CoubstatFromEvent, so the sales screen is told which ad placement it was opened from. The class
 * is open, so a subclass can replace either step.
 */
package ru.lorrevio.client.v2.domain.social.advertising.render

import android.content.Context
import android.view.View
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import unnamed.ActivityNavigator
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.view.runOnActivity
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import unnamed.AdSettings
import unnamed.AdsNativeRenderType
import unnamed.IcuLogger
import unnamed.NativeAd
import unnamed.NoticeRepo
import unnamed.SessionGateway

open class AdsNativeRenderTypeB(
    private val placementType: PlacementType,
    private val sessionGateway: SessionGateway,
    private val noticeRepo: NoticeRepo,
    private val navigator: Navigator
) : AdsNativeRenderType(sessionGateway = sessionGateway, noticeRepo = noticeRepo) {

    /**
     * Passes all four arguments to the base class unchanged, so rendering itself matches
     * AdsNativeRenderType.
     */
    override fun renderAd(
        context: Context, ad: NativeAd, view: View?, settings: AdSettings?
    ) {
        super.renderAd(context, ad, view, settings)
    }

    /**
     * Hiding an ad opens the sales screen. Nothing happens unless the current activity is an
     * ActivityNavigator.
     */
    override fun onHide() {
        IcuLogger.debug(this, "ADS", "On hide request")

        runOnActivity {
            if (it is ActivityNavigator) {
                // The feature id and the sales caller are fixed here, and only the tag changes
                // with the placement.
                navigator.openSalesScreen(
                    activity = it,
                    featureId = 15,
                    coubstatFromEvent = CoubstatFromEvent(
                        CoubstatEventSource.ADVERTISE,
                        placementType.toAdvTag()
                    ),
                    salesCaller = SalesCaller.ADV_BLOCK
                )
            }
        }
    }

    /**
     * Each listed placement gets its own tag, for example STREAM gives adv_streams. Any placement
     * not listed gives adv_unknown rather than failing. As a member extension, it can only be
     * called from inside this class or its subclasses.
     */
    fun PlacementType.toAdvTag(): String {
        return when (this) {
            PlacementType.SEARCH -> "adv_search"
            PlacementType.ENCOUNTERS -> "adv_encounters"
            PlacementType.CONTACTS -> "adv_contacts"
            PlacementType.VISITORS -> "adv_visitors"
            PlacementType.PHOTO_VIEWER -> "adv_photoviewer"
            PlacementType.CAPTCHA -> "adv_ captcha"
            PlacementType.STREAM -> "adv_streams"
            PlacementType.TEST -> "adv_test"
            else -> "adv_unknown"
        }
    }
}
