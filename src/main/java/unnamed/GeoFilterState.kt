package unnamed

import ru.lorrevio.client.v2.formbuilder.model.IVariant

/**
 * The search filter's geo field: its variants (near / distances) and the chosen location.
 */
interface GeoFilterState {

    fun getVariants(): List<IVariant>

    fun getLocationInfo(): LocationInfo

    /** The chosen place as the geo selector shows it. */
    interface LocationInfo {
        fun getLocation(): String?
    }
}
