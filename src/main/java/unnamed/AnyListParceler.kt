package unnamed

import android.os.Parcel
import kotlinx.parcelize.Parceler

/**
 * Parcels the format args of Text.ResourceParams, a List<Any> of values Parcel.writeValue can write
 * (numbers, strings, parcelables), size first.
 */
object AnyListParceler : Parceler<List<Any>> {

    override fun create(parcel: Parcel): List<Any> {
        val size = parcel.readInt()
        return List(size) { parcel.readValue(AnyListParceler::class.java.classLoader)!! }
    }

    override fun List<Any>.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        forEach { parcel.writeValue(it) }
    }
}
