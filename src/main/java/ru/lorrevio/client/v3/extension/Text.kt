/*
 * Represents UI text as a literal string, a string resource id, or a resource id with format
 * arguments, all parcelable.
 */
package ru.lorrevio.client.v3.extension

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import unnamed.AnyListParceler

sealed class Text : Parcelable {
    @Parcelize
    data class Simple(val text: String) : Text()

    @Parcelize
    data class Resource(@StringRes val resId: Int) : Text()

    @Parcelize
    data class ResourceParams(@StringRes val value: Int, val args: @WriteWith<AnyListParceler> List<Any>) : Text()

    companion object {
        fun resource(@StringRes resId: Int): Resource = Resource(resId)

        /**
         * Copies the vararg array into a list, so resourceParams(id, 3, "x") stores args [3, "x"].
         */
        fun resourceParams(@StringRes value: Int, vararg args: Any): ResourceParams = ResourceParams(value, args.toList())
    }
}
