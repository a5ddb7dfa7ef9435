/*
 * Each helper passes straight to one Parcel call: booleans are stored as an int 1 or 0, and stream
 * parcelables as ordinary parcelables with flags 0. Nothing is tagged per field, so each read
 * takes whatever the next bytes hold. One missed or reordered field shifts every later read.
 */
package com.vk.core.serialize

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Writes and reads the kit's screen data over a [Parcel]: a [StreamParcelable] writes its fields in
 * a fixed order through [writeToSerializer], and its `CREATOR` (a [Creator]) reads them back in that
 * order.
 */
class Serializer(private val parcel: Parcel) {

    interface StreamParcelable : Parcelable {
        fun writeToSerializer(s: Serializer)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            writeToSerializer(Serializer(dest))
        }
    }

    abstract class StreamParcelableAdapter : StreamParcelable

    interface Creator<T> : Parcelable.Creator<T> {
        fun createFromSerializer(s: Serializer): T?

        override fun createFromParcel(source: Parcel): T? = createFromSerializer(Serializer(source))
    }

    fun writeInt(value: Int) = parcel.writeInt(value)

    fun readInt(): Int = parcel.readInt()

    fun writeBoolean(value: Boolean) = parcel.writeInt(if (value) 1 else 0)

    /**
     * Any non-zero int reads as true, so this also reads a value written by writeInt.
     */
    fun readBoolean(): Boolean = parcel.readInt() != 0

    fun writeString(value: String?) = parcel.writeString(value)

    fun readString(): String? = parcel.readString()

    fun writeParcelable(value: Parcelable?) = parcel.writeParcelable(value, 0)

    @Suppress("DEPRECATION")
    fun <T : Parcelable> readParcelable(loader: ClassLoader?): T? = parcel.readParcelable(loader)

    /**
     * Goes through writeParcelable, which writes the class name too, so readStreamParcelable needs
     * a loader that can find that class.
     */
    fun writeStreamParcelable(value: StreamParcelable?) = writeParcelable(value)

    fun <T : StreamParcelable> readStreamParcelable(loader: ClassLoader?): T? = readParcelable(loader)

    fun writeSerializable(value: Serializable?) = parcel.writeSerializable(value)

    /**
     * The cast is unchecked: a stored value of another type fails only where the caller uses it as
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Serializable> readSerializable(): T? = parcel.readSerializable() as T?

    fun writeBundle(value: Bundle?) = parcel.writeBundle(value)

    fun readBundle(loader: ClassLoader?): Bundle? = parcel.readBundle(loader)

    fun writeList(value: List<*>?) = parcel.writeList(value)

    /**
     * Items are read with this class's loader, not the caller's, so items of other classes resolve
     * only if that loader can see them.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T> readList(): ArrayList<T> = ArrayList<Any?>().also { parcel.readList(it, Serializer::class.java.classLoader) } as ArrayList<T>
}
