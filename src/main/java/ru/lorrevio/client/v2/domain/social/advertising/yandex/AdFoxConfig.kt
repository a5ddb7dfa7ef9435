/*
 * Builds the key-value parameter maps sent with AdFox ad requests, choosing one of six fixed sets
 * by source type and then by placement. The public adParameters getter dispatches to the native or
 * banner branch, and each branch switches on placement and calls a private builder. Every
 * unsupported combination is logged as an error and answered with an empty map rather than an
 * exception. Nothing is cached: each access builds and returns a new HashMap.
 */
package ru.lorrevio.client.v2.domain.social.advertising.yandex

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType

/**
 * Параметры для Adfox
 *
 *
 */
class AdFoxConfig(
        private val sourceType: SourceType,
        private val placementType: PlacementType
) {
    /**
     * Recomputed on every read, writing a LogHelper.d line each time; a caller that needs the map
     * repeatedly should keep the result, as AdFoxBannerSource does.
     */
    val adParameters: HashMap<String, String>
        get() {
            LogHelper.d(logTag, "Get AdFox parameters for MAIL. Source type: $sourceType, placement type: $placementType")
            // Only ADFOX (native) and ADFOX_BANNER are handled; ADMOB_BANNER, for example, falls
            // to the else branch and yields an empty map.
            return when (sourceType) {
                SourceType.ADFOX -> getNativeParameters()
                SourceType.ADFOX_BANNER -> getBannerParameters()
                else -> {
                    LogHelper.e(logTag, "Source type is not AdFox: $sourceType")
                    // The result is empty rather than null, so callers never need a null check.
                    HashMap<String, String>()
                }
            }
        }


    /**
     * Native ads have builders for five placements: CONTACTS, VISITORS, ENCOUNTERS, SEARCH and
     * PHOTO_VIEWER; any other placement gets an empty map.
     */
    private fun getNativeParameters(): HashMap<String, String> {
        return when (placementType) {
            PlacementType.CONTACTS -> {
                getContactsNativeParameters()
            }
            PlacementType.VISITORS -> {
                getVisitorsNativeParameters()
            }
            PlacementType.ENCOUNTERS -> {
                getEncountersNativeParameters()
            }
            PlacementType.SEARCH -> {
                getSearchNativeParameters()
            }
            PlacementType.PHOTO_VIEWER -> {
                getPhotoViewerNativeParameters()
            }
            else -> {
                LogHelper.e(logTag, "Placement type '$placementType' is not supported for Adfox native ads")
                HashMap<String, String>()
            }
        }
    }

    /**
     * Banners have builders only for CONTACTS and VISITORS, fewer than native ads; any other
     * placement, STREAM included, logs an error and returns an empty map.
     */
    private fun getBannerParameters(): HashMap<String, String> {
        return when (placementType) {
            PlacementType.CONTACTS -> {
                getContactsBannerParameters()
            }
            PlacementType.VISITORS -> {
                getVisitorsBannerParameters()
            }
            else -> {
                LogHelper.e(logTag, "Placement type '$placementType' is not supported for Adfox banners")
                HashMap<String, String>()
            }
        }
    }

    /**
     * Баннер контактов
     *
     * @return параметры для ADFOX
     */
    private fun getContactsBannerParameters(): HashMap<String, String> {
        // All six builders put the same ten keys with the same values except adf_p1 and adf_p2, so
        // supporting a new placement means copying this block and changing those two entries.
        val mamba3Parameters = HashMap<String, String>()
        mamba3Parameters["adf_ownerid"] = "<adfox-owner-id>"
        // The banner builders share adf_p2 "fkbd" and differ only in adf_p1: "ccufh" here for
        // contacts, against "ccufg" for visitors.
        mamba3Parameters["adf_p1"] = "ccufh"
        mamba3Parameters["adf_p2"] = "fkbd"
        mamba3Parameters["adf_pt"] = "b"
        mamba3Parameters["adf_pd"] = ""
        mamba3Parameters["adf_pw"] = ""
        mamba3Parameters["adf_pv"] = ""
        mamba3Parameters["adf_prr"] = ""
        mamba3Parameters["adf_pdw"] = ""
        mamba3Parameters["adf_pdh"] = ""
        // Returns a fresh map on each call, so a caller that changes it affects no other request.
        return mamba3Parameters
    }

    /**
     * Нативное объявление в контактах
     *
     * @return параметры для ADFOX
     */
    private fun getContactsNativeParameters(): HashMap<String, String> {
        val mamba3Parameters = HashMap<String, String>()
        mamba3Parameters["adf_ownerid"] = "<adfox-owner-id>"
        mamba3Parameters["adf_p1"] = "ccufk"
        // Every native builder uses adf_p2 "fksh"; adf_p1 alone tells the five native placements
        // apart.
        mamba3Parameters["adf_p2"] = "fksh"
        mamba3Parameters["adf_pt"] = "b"
        mamba3Parameters["adf_pd"] = ""
        mamba3Parameters["adf_pw"] = ""
        mamba3Parameters["adf_pv"] = ""
        mamba3Parameters["adf_prr"] = ""
        mamba3Parameters["adf_pdw"] = ""
        mamba3Parameters["adf_pdh"] = ""
        return mamba3Parameters
    }

    /**
     * Нативное объявление в знакомствах
     *
     * @return параметры для ADFOX
     */
    private fun getEncountersNativeParameters(): HashMap<String, String> {
        val mamba3Parameters = HashMap<String, String>()
        mamba3Parameters["adf_ownerid"] = "<adfox-owner-id>"
        // ENCOUNTERS is native-only; requesting an AdFox banner for ENCOUNTERS falls through to
        // the empty map in getBannerParameters.
        mamba3Parameters["adf_p1"] = "ccufj"
        mamba3Parameters["adf_p2"] = "fksh"
        mamba3Parameters["adf_pt"] = "b"
        mamba3Parameters["adf_pd"] = ""
        mamba3Parameters["adf_pw"] = ""
        mamba3Parameters["adf_pv"] = ""
        mamba3Parameters["adf_prr"] = ""
        mamba3Parameters["adf_pdw"] = ""
        mamba3Parameters["adf_pdh"] = ""
        return mamba3Parameters
    }

    /**
     * Баннер посетителей
     *
     * @return параметры для ADFOX
     */
    private fun getVisitorsBannerParameters(): HashMap<String, String> {
        val mamba3Parameters = HashMap<String, String>()
        mamba3Parameters["adf_ownerid"] = "<adfox-owner-id>"
        mamba3Parameters["adf_p1"] = "ccufg"
        mamba3Parameters["adf_p2"] = "fkbd"
        mamba3Parameters["adf_pt"] = "b"
        mamba3Parameters["adf_pd"] = ""
        mamba3Parameters["adf_pw"] = ""
        mamba3Parameters["adf_pv"] = ""
        mamba3Parameters["adf_prr"] = ""
        mamba3Parameters["adf_pdw"] = ""
        mamba3Parameters["adf_pdh"] = ""
        return mamba3Parameters
    }

    /**
     * НАТИВНОЕ ОБЪЯВЛЕНИЕ у посетителей
     *
     * @return параметры для ADFOX
     */
    private fun getVisitorsNativeParameters(): HashMap<String, String> {
        val mamba3Parameters = HashMap<String, String>()
        mamba3Parameters["adf_ownerid"] = "<adfox-owner-id>"
        mamba3Parameters["adf_p1"] = "ccufl"
        mamba3Parameters["adf_p2"] = "fksh"
        mamba3Parameters["adf_pt"] = "b"
        mamba3Parameters["adf_pd"] = ""
        mamba3Parameters["adf_pw"] = ""
        mamba3Parameters["adf_pv"] = ""
        mamba3Parameters["adf_prr"] = ""
        mamba3Parameters["adf_pdw"] = ""
        mamba3Parameters["adf_pdh"] = ""
        return mamba3Parameters
    }

    /**
     * НАТИВНОЕ ОБЪЯВЛЕНИЕ в фотоальбоме
     *
     * @return параметры для ADFOX
     */
    private fun getPhotoViewerNativeParameters(): HashMap<String, String> {
        val mamba3Parameters = HashMap<String, String>()
        mamba3Parameters["adf_ownerid"] = "<adfox-owner-id>"
        // PHOTO_VIEWER, like ENCOUNTERS and SEARCH, exists only on the native side.
        mamba3Parameters["adf_p1"] = "ccufi"
        mamba3Parameters["adf_p2"] = "fksh"
        mamba3Parameters["adf_pt"] = "b"
        mamba3Parameters["adf_pd"] = ""
        mamba3Parameters["adf_pw"] = ""
        mamba3Parameters["adf_pv"] = ""
        mamba3Parameters["adf_prr"] = ""
        mamba3Parameters["adf_pdw"] = ""
        mamba3Parameters["adf_pdh"] = ""
        return mamba3Parameters
    }

    /**
     * НАТИВНОЕ ОБЪЯВЛЕНИЕ в поиске
     *
     * @return параметры для ADFOX с p1 = ccufm, p2 = fksh
     */
    private fun getSearchNativeParameters(): HashMap<String, String> {
        val mamba3Parameters = HashMap<String, String>()
        mamba3Parameters["adf_ownerid"] = "<adfox-owner-id>"
        mamba3Parameters["adf_p1"] = "ccufm"
        mamba3Parameters["adf_p2"] = "fksh"
        mamba3Parameters["adf_pt"] = "b"
        mamba3Parameters["adf_pd"] = ""
        mamba3Parameters["adf_pw"] = ""
        mamba3Parameters["adf_pv"] = ""
        mamba3Parameters["adf_prr"] = ""
        mamba3Parameters["adf_pdw"] = ""
        mamba3Parameters["adf_pdh"] = ""
        return mamba3Parameters
    }

    /**
     * The getter reads the class name on each access and yields "AdFoxConfig", the tag used for
     * both the debug and the error logs.
     */
    private val logTag: String
        get() = AdFoxConfig::class.java.simpleName
}
