/*
 * Gives the availableTime of Deleted and Banned users as one of three cases: Never, Now, or a Date
 * holding a SimpleDate. Never and Now are singletons that write no data, and their CREATOR returns
 * the one existing instance, so identity comparison is enough for them. Date writes its SimpleDate
 * and compares and hashes by it.
 */
package com.vk.auth.multiaccount

import com.vk.auth.entername.SimpleDate
import com.vk.core.serialize.Serializer

sealed class RestoreAvailableTime : Serializer.StreamParcelableAdapter() {

    object Never : RestoreAvailableTime() {
        @JvmField
        val CREATOR: Serializer.Creator<Never> = object : Serializer.Creator<Never> {
            // Reads nothing, matching the empty write below, and returns the single instance
            // rather than a new object.
            override fun createFromSerializer(s: Serializer): Never = Never

            override fun newArray(size: Int) = arrayOfNulls<Never>(size)
        }

        /**
         * Writes nothing, since the object carries no state.
         */
        override fun writeToSerializer(s: Serializer) {}
    }

    object Now : RestoreAvailableTime() {
        @JvmField
        val CREATOR = object : Serializer.Creator<Now> {
            override fun createFromSerializer(s: Serializer) = Now

            override fun newArray(size: Int) = arrayOfNulls<Now>(size)
        }

        override fun writeToSerializer(s: Serializer) {}
    }

    class Date(val date: SimpleDate) : RestoreAvailableTime() {

        companion object {
            @JvmField
            val CREATOR = object : Serializer.Creator<Date> {
                // Throws NullPointerException through !! if the SimpleDate read yields null.
                override fun createFromSerializer(s: Serializer) =
                    Date(s.readParcelable<SimpleDate>(SimpleDate::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<Date>(size)
            }
        }

        override fun writeToSerializer(s: Serializer) {
            s.writeParcelable(date)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Date) return false

            if (date != other.date) return false

            return true
        }

        /**
         * Uses the date's own hash, so two Date values with equal dates also hash alike.
         */
        override fun hashCode(): Int {
            return date.hashCode()
        }

        override fun toString(): String {
            return "Date(date=$date)"
        }
    }
}
