/*
 * Chooses and inflates native ad layouts and picks an ad renderer for a placement. createAdView
 * accepts only Yandex and AdFox sources, routes creative ads to creativeLayoutRes and app or
 * content ads to layoutRes, then inflates the chosen layout with the container. Encounters layouts
 * also depend on a layout type from VarioqubRepository. The renderer choice depends on an A/B
 * group string read from session settings under hideAdvBlocks.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.R
import ru.lorrevio.client.model.ab_tests.AdvHidePromotionTest
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.social.advertising.NativeAdType
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.domain.social.advertising.yandex.VarioqubRepository

class NativeAdViewFactory(
    private val sessionGateway: SessionSettingsGateway,
    private val noticeRepo: NoticeRepository,
    private val navigator: Navigator,
    private val varioqubRepository: VarioqubRepository,
) : NativeAdsProvider {

    override fun createAdView(
        container: ViewGroup,
        adsSourceType: SourceType,
        placementType: PlacementType,
        adType: NativeAdType
    ): View? {
        return when (adsSourceType) {
            SourceType.YANDEX, SourceType.ADFOX -> {
                val layoutRes = when (adType) {
                    // APP and CONTENT share layoutRes, which still branches on adType for
                    // encounters placements.
                    NativeAdType.APP, NativeAdType.CONTENT -> layoutRes(adType, placementType)
                    NativeAdType.CREATIVE -> creativeLayoutRes(placementType)
                }
                container.inflate(layoutRes, false)
            }
            else -> {
                // Any other source is reported and yields null, so callers must handle a missing
                // view.
                reportUnsupportedType("There is unsupported ads source type ", adsSourceType)
                null
            }
        }
    }

    fun layoutRes(adType: NativeAdType, placementType: PlacementType): Int {
        return when (placementType) {
            PlacementType.VISITORS, PlacementType.TEST -> R.layout.adv_universal_list_rv
            PlacementType.CONTACTS, PlacementType.SEARCH -> R.layout.native_ad_search_redesign
            PlacementType.ENCOUNTERS -> {
                // Read on every call, so the layout follows the repository's current value.
                val layoutType = varioqubRepository.getEncountersNativeAdLayoutType()
                logVerbose(this, "layoutType = $layoutType")
                when (adType) {
                    // With NEW, APP and CREATIVE share the app card while CONTENT gets its own;
                    // with OLD every ad type gets the same card. CREATIVE only reaches this branch
                    // through direct calls, because createAdView sends creative ads to
                    // creativeLayoutRes.
                    NativeAdType.APP, NativeAdType.CREATIVE -> {
                        when (layoutType) {
                            VarioqubRepository.EncountersNativeAdLayoutType.OLD -> {
                                R.layout.adv_encounters_card
                            }
                            VarioqubRepository.EncountersNativeAdLayoutType.NEW -> {
                                R.layout.adv_encounters_card_type_app
                            }
                        }
                    }
                    NativeAdType.CONTENT -> {
                        when (layoutType) {
                            VarioqubRepository.EncountersNativeAdLayoutType.OLD -> {
                                R.layout.adv_encounters_card
                            }
                            VarioqubRepository.EncountersNativeAdLayoutType.NEW -> {
                                R.layout.adv_encounters_card_type_content
                            }
                        }
                    }
                }
            }
            PlacementType.PHOTO_VIEWER -> R.layout.adv_photoviewer_rv
            else -> {
                reportUnsupportedType("There is unsupported ads placement type ", placementType)
                // Unsupported placements are reported and return 0 instead of a layout id, and
                // createAdView passes that 0 on to inflate.
                0
            }
        }
    }

    fun creativeLayoutRes(placementType: PlacementType): Int {
        return when (placementType) {
            // Unlike layoutRes, CONTACTS shares the universal list layout with VISITORS and TEST
            // here rather than using a search layout.
            PlacementType.VISITORS, PlacementType.TEST, PlacementType.CONTACTS -> R.layout.adv_creative_universal_list_rv
            PlacementType.SEARCH -> R.layout.native_ad_creative_search_redesign
            PlacementType.ENCOUNTERS -> R.layout.adv_creative_encounters_card
            PlacementType.PHOTO_VIEWER -> R.layout.adv_creative_photoviewer_rv
            else -> {
                reportUnsupportedType("There is unsupported ads placement type ", placementType)
                0
            }
        }
    }

    /**
     * Type A or B renderers are used only when the hide action is enabled for the group; otherwise
     * the default renderer is used. Each helper reads the group setting again, so one call reads
     * it three times on the A or B path and twice on the default path, counting the log message.
     */
    override fun getAdLoader(placementType: PlacementType): DefaultAdsNativeRenderer =
        if (isHideActionEnabled()) {
            if (isNoticeBeforeShowcase()) {
                logVerboseGroup(this, "ADS", "Create Render type A for group '${getAbGroup()}'")
                // Constructor argument order differs: the A renderer takes the repository first,
                // while the B renderer takes the placement first.
                TypeAAdsNativeRenderer(noticeRepo, navigator, placementType)
            } else {
                logVerboseGroup(this, "ADS", "Create Render type B for group '${getAbGroup()}'")
                TypeBAdsNativeRenderer(placementType, noticeRepo, navigator)
            }
        } else {
            logVerboseGroup(this, "ADS", "Create Default Render for group '${getAbGroup()}'")
            DefaultAdsNativeRenderer(navigator, placementType)
        }

    fun getAbGroup(): String {
        // Raw group name stored under hideAdvBlocks; both A/B checks below interpret this same
        // string.
        return sessionGateway.getSetting("hideAdvBlocks")
    }

    fun isHideActionEnabled() : Boolean = AdvHidePromotionTest.Groups.shouldShowHideAction(getAbGroup())

    fun isNoticeBeforeShowcase() : Boolean = AdvHidePromotionTest.Groups.openNoticeBeforeShowcase(getAbGroup())
}
