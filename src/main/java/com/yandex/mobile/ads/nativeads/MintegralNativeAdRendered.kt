/*
 * Binds one Mintegral native campaign to the host's native ad views and undoes that binding.
 * render builds an MBMediaView for the campaign. Only when the binder has a media view does it
 * wrap that view with an MBAdChoice view. It then registers the ad view and its clickable views
 * with the common native ad and returns whatever registerView returns. clean is the inverse: it
 * unregisters the same ad view and campaign, then unwraps the ad choice view and the media view.
 * The wrappers and the clickable views provider are constructor defaults that can be replaced.
 */
package com.yandex.mobile.ads.nativeads

import android.view.View
import com.mbridge.msdk.nativex.view.MBMediaView
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.widget.MBAdChoice
import com.yandex.mobile.ads.mediation.nativeads.common.MBCommonNativeAd
import com.yandex.mobile.ads.mediation.nativeads.wrapper.MintegralAdChoiceViewWrapper
import com.yandex.mobile.ads.mediation.nativeads.wrapper.MintegralMediaViewWrapper

@Suppress("MemberVisibilityCanBePrivate")
internal class MintegralNativeAdRendered internal constructor(
    private val mbCommonNativeAd: MBCommonNativeAd,
    private val campaign: Campaign,
    private val mintegralMediaViewWrapper: MintegralMediaViewWrapper = MintegralMediaViewWrapper(),
    private val mintegralAdChoiceViewWrapper: MintegralAdChoiceViewWrapper =
        MintegralAdChoiceViewWrapper(),
    private val clickableViewsProvider: MintegralClickableViewsProvider =
        MintegralClickableViewsProvider(),
) {

    fun clean(viewBinder: NativeAdViewBinder) {
        viewBinder.nativeAdView.let { nativeAdView ->
            mbCommonNativeAd.unregisterView(nativeAdView,
                clickableViewsProvider.getClickableViews(viewBinder),
                campaign
            )
            // With no media view in the binder, render wrapped nothing, so unwrapping is skipped.
            // The ad choice view is removed before the media view, which reverses the order used
            // in render.
            viewBinder.mediaView?.let { mediaView ->
                mintegralAdChoiceViewWrapper.unwrapMintegralAdChoiceView(mediaView)
                mintegralMediaViewWrapper.unwrapMintegralMediaView(mediaView)
            }
        }
    }

    fun render(viewBinder: NativeAdViewBinder) =
        viewBinder.nativeAdView.let { nativeAdView ->
            MBMediaView(nativeAdView.context).apply {
                setNativeAd(campaign)
            }.also { mbMediaView ->
                viewBinder.mediaView?.also { mediaView ->
                    mintegralMediaViewWrapper.wrapMintegralMediaView(mbMediaView, mediaView)
                    MBAdChoice(viewBinder.nativeAdView.context).apply {
                        setCampaign(campaign)
                    }.also { adChoiceView ->
                        mintegralAdChoiceViewWrapper.wrapMintegralAdChoiceView(mediaView,
                            adChoiceView
                        )
                    }
                }
            }
            // Clickable views are requested from the provider again here and in clean, so both
            // results depend on the binder's state at the time of each call.
            mbCommonNativeAd.registerView(nativeAdView,
                clickableViewsProvider.getClickableViews(viewBinder),
                campaign
            )
        }
}
