/*
 * Models one account in a multi-account list as one of four states: Normal, ValidationRequired,
 * Deleted or Banned. Each state wraps the same MultiAccountUserData and adds only the fields that
 * state needs. Each subclass writes itself in writeToSerializer and is rebuilt by its own CREATOR,
 * which reads the same values in the same order, so the two must always be changed together.
 * Equality and hashing are by value within one subclass, so a Deleted and a Banned holding equal
 * fields are still unequal.
 */
package com.vk.auth.multiaccount

import com.vk.core.serialize.Serializer

/**
 * data is open so that each subclass can declare it as its own constructor property; the base
 * constructor receives the same value.
 */
sealed class MultiAccountUser(
    open val data: MultiAccountUserData
) : Serializer.StreamParcelableAdapter() {

    class Normal(
        override val data: MultiAccountUserData
    ) : MultiAccountUser(data) {

        companion object {
            @JvmField
            val CREATOR = object : Serializer.Creator<Normal> {
                // Reads back only the wrapped data; if that read yields null, !! throws
                // NullPointerException instead of building a Normal with no data.
                override fun createFromSerializer(s: Serializer): Normal = Normal(
                    s.readStreamParcelable<MultiAccountUserData>(MultiAccountUserData::class.java.classLoader)!!
                )

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int) = arrayOfNulls<Normal>(size)
            }
        }

        /**
         * Writes just one value, matching the single read in CREATOR.
         */
        override fun writeToSerializer(s: Serializer) {
            s.writeStreamParcelable(data)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check comes first, so any other subclass of MultiAccountUser is unequal
            // even when its data matches.
            if (other !is Normal) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "Normal(data=$data)"
        }
    }

    class ValidationRequired(
        override val data: MultiAccountUserData,
        val validationType: ValidationRequiredType
    ) : MultiAccountUser(data) {

        companion object {
            @JvmField
            val CREATOR = object : Serializer.Creator<ValidationRequired> {
                // Reads data and then validationType, in the order writeToSerializer writes them;
                // swapping either side would misread the stream. Either value read as null makes
                // !! throw.
                override fun createFromSerializer(s: Serializer): ValidationRequired = ValidationRequired(
                    s.readStreamParcelable<MultiAccountUserData>(MultiAccountUserData::class.java.classLoader)!!,
                    s.readSerializable<ValidationRequiredType>()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<ValidationRequired>(size)
            }
        }

        override fun writeToSerializer(s: Serializer) {
            s.writeStreamParcelable(data)
            // validationType is written with writeSerializable, not as a stream parcelable, so
            // CREATOR must read it back with readSerializable.
            s.writeSerializable(validationType)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ValidationRequired) return false

            if (data != other.data) return false
            if (validationType != other.validationType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            // Combines the two hashes in field order; for example, a data hash of 2 and a
            // validationType hash of 5 give 31 * 2 + 5 = 67.
            result = 31 * result + validationType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ValidationRequired(data=$data, validationType=$validationType)"
        }
    }

    class Deleted(
        override val data: MultiAccountUserData,
        val availableTime: RestoreAvailableTime
    ) : MultiAccountUser(data) {

        companion object {
            @JvmField
            val CREATOR = object : Serializer.Creator<Deleted> {
                // Deleted and Banned write the same two fields, so their CREATOR bodies match;
                // each still builds its own type.
                override fun createFromSerializer(s: Serializer): Deleted = Deleted(
                    s.readStreamParcelable<MultiAccountUserData>(MultiAccountUserData::class.java.classLoader)!!,
                    s.readStreamParcelable<RestoreAvailableTime>(RestoreAvailableTime::class.java.classLoader)!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Deleted>(size)
            }
        }

        override fun writeToSerializer(s: Serializer) {
            s.writeStreamParcelable(data)
            s.writeStreamParcelable(availableTime)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A Banned with the same data and availableTime fails this check, so the two states
            // never compare equal.
            if (other !is Deleted) return false

            if (data != other.data) return false
            if (availableTime != other.availableTime) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + availableTime.hashCode()
            return result
        }

        override fun toString(): String {
            return "Deleted(data=$data, availableTime=$availableTime)"
        }
    }

    class Banned(
        override val data: MultiAccountUserData,
        val availableTime: RestoreAvailableTime
    ) : MultiAccountUser(data) {

        companion object {
            @JvmField
            val CREATOR = object : Serializer.Creator<Banned> {
                // Reads data and then availableTime; a null from either read makes !! throw
                // NullPointerException.
                override fun createFromSerializer(s: Serializer): Banned = Banned(
                    s.readStreamParcelable<MultiAccountUserData>(MultiAccountUserData::class.java.classLoader)!!,
                    s.readStreamParcelable<RestoreAvailableTime>(RestoreAvailableTime::class.java.classLoader)!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Banned>(size)
            }
        }

        /**
         * The write order must stay data then availableTime to match CREATOR above.
         */
        override fun writeToSerializer(s: Serializer) {
            s.writeStreamParcelable(data)
            s.writeStreamParcelable(availableTime)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Banned) return false

            if (data != other.data) return false
            if (availableTime != other.availableTime) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + availableTime.hashCode()
            return result
        }

        override fun toString(): String {
            return "Banned(data=$data, availableTime=$availableTime)"
        }
    }
}
