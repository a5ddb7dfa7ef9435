/*
 * Holds the profile fields of one account and serializes them in a fixed order: userId, name,
 * avatar, phone, email. CREATOR reads them back in that same order. userId and name are required,
 * while avatar, phone and email may be null. equals and hashCode compare all five fields by value.
 */
package com.vk.auth.multiaccount

import com.vk.core.serialize.Serializer
import com.vk.dto.common.id.UserId

class MultiAccountUserData(
    val userId: UserId,
    val name: String,
    val avatar: String?,
    val phone: String?,
    val email: String?
) : Serializer.StreamParcelableAdapter() {

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<MultiAccountUserData> {
            // A null userId or name from the reads makes !! throw NullPointerException; the three
            // optional strings pass through as null.
            override fun createFromSerializer(s: Serializer): MultiAccountUserData {
                return MultiAccountUserData(
                    s.readParcelable<UserId>(UserId::class.java.classLoader)!!,
                    s.readString()!!,
                    s.readString(),
                    s.readString(),
                    s.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MultiAccountUserData>(size)
        }
    }

    /**
     * Any change to this order has to be made in CREATOR as well, or each later field would be
     * read into the wrong property.
     */
    override fun writeToSerializer(s: Serializer) {
        s.writeParcelable(userId)
        s.writeString(name)
        s.writeString(avatar)
        s.writeString(phone)
        s.writeString(email)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiAccountUserData) return false

        if (userId != other.userId) return false
        if (name != other.name) return false
        if (avatar != other.avatar) return false
        if (phone != other.phone) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + name.hashCode()
        // A null field adds 0. For example, with avatar null, result becomes 31 * result + 0.
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MultiAccountUserData(userId=$userId, name=$name, avatar=$avatar, phone=$phone, email=$email)"
    }
}
