/*
 * Builds the parameter map for an AdFox ad request from the source type and placement type given
 * at construction. getAdFoxParameters is the entry point. The native source goes through
 * getNativeParameters, which picks a per-placement map and adds test parameters, and then
 * placement parameters are added. The banner source goes through getBannerParameters alone. Every
 * per-placement builder returns a new map with the same ten keys, differing only in adf_p1 and
 * adf_p2, and unsupported combinations log at debug level and return an empty map.
 */
package unnamed

import java.util.HashMap
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType

/**
 * The three constructor values are read-only and decide which builder runs; addPlacementParameters
 * and addTestParameters are inherited from BaseAdParameters.
 */
internal class AdFoxParameters(
    val sourceType: SourceType,
    val placementType: PlacementType,
    val showTestCreatives: Boolean
) : BaseAdParameters() {

    /**
     * Example: sourceType ADFOX with placement SEARCH gives searchNativeParameters (adf_p1 ccufm),
     * then test parameters, then placement parameters, while ADFOX_BANNER with SEARCH logs and
     * returns an empty map.
     */
    fun getAdFoxParameters(): HashMap<String, String> {
        var logTag = LOG_TAG
        // Logged before dispatch, so every call is traced whatever the source type.
        AppLog.verbose(logTag, "Get AdFox parameters for MAIL. Source type: $sourceType, placement type: $placementType")
        return when (sourceType) {
            SourceType.ADFOX ->
                getNativeParameters().apply {
                    addPlacementParameters(placementType, this)
                }
            // Banner maps never pass through addTestParameters, so showTestCreatives has no effect
            // on this path.
            SourceType.ADFOX_BANNER ->
                getBannerParameters()
            else -> {
                logTag = LOG_TAG
                AppLog.debug(logTag, "Source type is not AdFox: $sourceType")
                HashMap()
            }

        }
    }

    /**
     * Only CONTACTS and VISITORS have banner maps, and both use adf_p2 fkbd instead of the fksh
     * used by the native maps.
     */
    fun getBannerParameters(): HashMap<String, String> {
        return when (placementType) {
            PlacementType.CONTACTS -> contactsBannerParameters()
            PlacementType.VISITORS -> visitorsBannerParameters()
            else -> {
                val logTag = LOG_TAG
                AppLog.debug(logTag, "Placement type '$placementType' is not supported for Adfox banners")
                HashMap()
            }
        }
    }

    /**
     * Five placements have native maps; any other placement falls back to an empty map, which
     * still receives test parameters.
     */
    fun getNativeParameters(): HashMap<String, String> {
        val parameters = when(placementType) {
            PlacementType.CONTACTS -> contactsNativeParameters()
            PlacementType.VISITORS -> visitorsNativeParameters()
            PlacementType.ENCOUNTERS -> encountersNativeParameters()
            PlacementType.SEARCH -> searchNativeParameters()
            PlacementType.PHOTO_VIEWER -> photoViewerNativeParameters()
            else -> {
                val logTag = LOG_TAG
                AppLog.debug(logTag, "Placement type '$placementType' is not supported for Adfox native ads")
                HashMap()
            }
        }
        // apply returns the same map it mutated, so the caller gets the chosen map with test
        // entries already in it.
        return parameters.apply { addTestParameters(this, showTestCreatives) }
    }

    /**
     * Each builder creates a new map on every call, so callers can add to it without affecting
     * later calls; the owner id is the same in all seven builders.
     */
    fun contactsNativeParameters(): HashMap<String, String> {
        val adfPlatform = "ccufk"     // Идентификатор размещения

        return HashMap<String, String>().apply {
            put("adf_ownerid", "258560")
            put("adf_p1", adfPlatform) // Идентификатор размещения.

            // ID целевой группы.
            put("adf_p2", "fksh")

            // Тип размещения для таргетинга.
            put("adf_pt", "b")

            // Остальные параметры передаются пустыми
            put("adf_pd", "")
            put("adf_pw", "")
            put("adf_pv", "")
            put("adf_prr", "")
            put("adf_pdw", "")
            put("adf_pdh", "")
        }
    }

    /**
     * Differs from contactsNativeParameters only in adf_p1 and adf_p2; the other keys match.
     */
    fun contactsBannerParameters(): HashMap<String, String> {
        val adfPlatform = "ccufh"     // Идентификатор размещения

        return HashMap<String, String>().apply {
            put("adf_ownerid", "258560")
            put("adf_p1", adfPlatform) // Идентификатор размещения.

            // ID целевой группы.
            put("adf_p2", "fkbd")

            // Тип размещения для таргетинга.
            put("adf_pt", "b")

            // Остальные параметры передаются пустыми
            put("adf_pd", "")
            put("adf_pw", "")
            put("adf_pv", "")
            put("adf_prr", "")
            put("adf_pdw", "")
            put("adf_pdh", "")
        }
    }

    /**
     * Same keys and adf_p2 as the other native builders; only adf_p1 is specific to encounters.
     */
    fun encountersNativeParameters(): HashMap<String, String> {
        val adfPlatform = "ccufj"     // Идентификатор размещения

        return HashMap<String, String>().apply {
            put("adf_ownerid", "258560")
            put("adf_p1", adfPlatform) // Идентификатор размещения.

            // ID целевой группы.
            put("adf_p2", "fksh")

            // Тип размещения для таргетинга.
            put("adf_pt", "b")

            // Остальные параметры передаются пустыми
            put("adf_pd", "")
            put("adf_pw", "")
            put("adf_pv", "")
            put("adf_prr", "")
            put("adf_pdw", "")
            put("adf_pdh", "")
        }
    }

    /**
     * Same keys and adf_p2 as the other native builders; only adf_p1 is specific to search.
     */
    fun searchNativeParameters(): HashMap<String, String> {
        val adfPlatform = "ccufm"     // Идентификатор размещения

        return HashMap<String, String>().apply {
            put("adf_ownerid", "258560")
            put("adf_p1", adfPlatform) // Идентификатор размещения.

            // ID целевой группы.
            put("adf_p2", "fksh")

            // Тип размещения для таргетинга.
            put("adf_pt", "b")

            // Остальные параметры передаются пустыми
            put("adf_pd", "")
            put("adf_pw", "")
            put("adf_pv", "")
            put("adf_prr", "")
            put("adf_pdw", "")
            put("adf_pdh", "")
        }
    }

    /**
     * Same keys and adf_p2 as the other native builders; only adf_p1 is specific to the photo
     * viewer.
     */
    fun photoViewerNativeParameters(): HashMap<String, String> {
        val adfPlatform = "ccufi"     // Идентификатор размещения

        return HashMap<String, String>().apply {
            put("adf_ownerid", "258560")
            put("adf_p1", adfPlatform) // Идентификатор размещения.

            // ID целевой группы.
            put("adf_p2", "fksh")

            // Тип размещения для таргетинга.
            put("adf_pt", "b")

            // Остальные параметры передаются пустыми
            put("adf_pd", "")
            put("adf_pw", "")
            put("adf_pv", "")
            put("adf_prr", "")
            put("adf_pdw", "")
            put("adf_pdh", "")
        }
    }

    /**
     * Same keys and adf_p2 as the other native builders; only adf_p1 is specific to visitors.
     */
    fun visitorsNativeParameters(): HashMap<String, String> {
        val adfPlatform = "ccufl"     // Идентификатор размещения

        return HashMap<String, String>().apply {
            put("adf_ownerid", "258560")
            put("adf_p1", adfPlatform) // Идентификатор размещения.

            // ID целевой группы.
            put("adf_p2", "fksh")

            // Тип размещения для таргетинга.
            put("adf_pt", "b")

            // Остальные параметры передаются пустыми
            put("adf_pd", "")
            put("adf_pw", "")
            put("adf_pv", "")
            put("adf_prr", "")
            put("adf_pdw", "")
            put("adf_pdh", "")
        }
    }

    /**
     * Paired with contactsBannerParameters: the same adf_p2 and a different adf_p1.
     */
    fun visitorsBannerParameters(): HashMap<String, String> {
        val adfPlatform = "ccufg"

        return HashMap<String, String>().apply {
            put("adf_ownerid", "258560")
            put("adf_p1", adfPlatform) // Идентификатор размещения.

            // ID целевой группы.
            put("adf_p2", "fkbd")

            // Тип размещения для таргетинга.
            put("adf_pt", "b")

            // Остальные параметры передаются пустыми
            put("adf_pd", "")
            put("adf_pw", "")
            put("adf_pv", "")
            put("adf_prr", "")
            put("adf_pdw", "")
            put("adf_pdh", "")
        }
    }

    /**
     * A getter, so the simple class name is computed on every access instead of being stored; the
     * log calls read it into a local first.
     */
    val LOG_TAG get() = AdFoxParameters::class.java.simpleName
}
