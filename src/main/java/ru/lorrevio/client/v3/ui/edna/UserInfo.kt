/*
 * Carries a user's identity, signature and authorization header values across an Android Parcel.
 * All fields are private and set only by the constructor. Outside code can therefore only compare,
 * print or parcel an instance. Equality and hashing cover the five strings but ignore isShowMenu.
 */
package ru.lorrevio.client.v3.ui.edna

import android.os.Parcel
import android.os.Parcelable

class UserInfo(
    userId: String? = null,
    userData: String? = null,
    signature: String? = null,
    authorizationHeader: String? = null,
    xAuthSchemaHeader: String? = null,
    isShowMenu: Boolean = false
) : Parcelable {
    private var userId: String? = userId
    private var userData: String? = userData
    private var signature: String? = signature
    private var authorizationHeader: String? = authorizationHeader
    private var xAuthSchemaHeader: String? = xAuthSchemaHeader
    private var isShowMenu: Boolean = isShowMenu

    override fun equals(other: Any?): Boolean {
        return (other is UserInfo && other.userId == userId && other.signature == signature
                && other.authorizationHeader == authorizationHeader && other.xAuthSchemaHeader == xAuthSchemaHeader
                && other.userData == userData)
    }

    /**
     * Uses the same five strings as equals, so equal objects hash equally; any of them may be
     * null.
     */
    override fun hashCode(): Int {
        return listOf(userId, signature, authorizationHeader, xAuthSchemaHeader, userData).hashCode()
    }

    /**
     * Joins all six values with commas, and null strings appear as "null". For example, only a
     * userId of "a" with the defaults gives "a,null,null,null,null,false".
     */
    override fun toString(): String {
        return ("" + userId + ","
                + userData + ","
                + signature + ","
                + authorizationHeader + ","
                + xAuthSchemaHeader + ","
                + isShowMenu)
    }

    /////////////////////////////////////////
    // Parcelable:
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Moves data from this object into a [dest].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the five nullable strings and then the flag as 1 or 0. The creator depends on
        // this exact order.
        dest.writeString(userId)
        dest.writeString(userData)
        dest.writeString(signature)
        dest.writeString(authorizationHeader)
        dest.writeString(xAuthSchemaHeader)
        dest.writeInt(if (this.isShowMenu) 1 else 0)
    }

    class UserInfoCreator : Parcelable.Creator<UserInfo> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads match the write order:
         * userId, userData, signature, authorizationHeader, xAuthSchemaHeader, then the flag.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readInt() != 0
        )

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = UserInfoCreator()
    }
}
