package unnamed

import android.os.Parcel

/**
 * Writes a presence marker and then the value, the layout that the generated DTOs read back for a
 * nullable int.
 */
object ParcelIntWriter {
    fun write(dest: Parcel, marker: Int, value: Int) {
        dest.writeInt(marker)
        dest.writeInt(value)
    }
}
