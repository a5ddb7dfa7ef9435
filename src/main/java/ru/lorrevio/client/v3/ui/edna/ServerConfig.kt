/*
 * Holds server connection settings and copies them through an Android Parcel. Constructor
 * parameters seed backing properties that only this class can change, and some of them cannot be
 * read from outside at all. writeToParcel and ServerConfigCreator.createFromParcel must handle the
 * fields in exactly the same order. That includes the nullable certificate list, which is written
 * as a presence marker, then a size, then the elements.
 */
package ru.lorrevio.client.v3.ui.edna

import android.os.Parcel
import android.os.Parcelable

/**
 * Конфигурация EDNA сервера
 */
class ServerConfig(
    name: String? = null,
    appMarker: String = "",
    threadsGateProviderUid: String = "",
    datastoreUrl: String = "",
    serverBaseUrl: String = "",
    threadsGateUrl: String = "",
    isFromApp: Boolean = false,
    isShowMenu: Boolean = false,
    filesAndMediaMenuItemEnabled: Boolean = true,
    trustedSSLCertificates: List<Int>? = null,
    allowUntrustedSSLCertificate: Boolean = false,
    isInputEnabled: Boolean = true
) : Parcelable {
    /**
     * Private, so it is read only by equals, hashCode, toString and writeToParcel.
     */
    private var name: String? = name

    var appMarker: String = appMarker
        private set

    var threadsGateProviderUid: String = threadsGateProviderUid
        private set

    var datastoreUrl: String = datastoreUrl
        private set

    var serverBaseUrl: String = serverBaseUrl
        private set

    var threadsGateUrl: String = threadsGateUrl
        private set

    private var isFromApp = isFromApp

    private var isShowMenu = isShowMenu

    private var filesAndMediaMenuItemEnabled = filesAndMediaMenuItemEnabled

    var trustedSSLCertificates: List<Int>? = trustedSSLCertificates
        private set
    var isAllowUntrustedSSLCertificate = allowUntrustedSSLCertificate
        private set

    var isInputEnabled = isInputEnabled
        private set

    /**
     * Only name and the four address and identifier strings take part. Two configs that differ
     * only in appMarker, the boolean flags or trustedSSLCertificates compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ServerConfig && other.name == name && other.threadsGateProviderUid == threadsGateProviderUid
                && other.datastoreUrl == datastoreUrl && other.serverBaseUrl == serverBaseUrl
                && other.threadsGateUrl == threadsGateUrl)
    }

    /**
     * Built from the same five values that equals compares, so equal configs always get equal hash
     * codes; a null name is allowed inside the list.
     */
    override fun hashCode(): Int {
        return listOf(name, threadsGateProviderUid, datastoreUrl, serverBaseUrl, threadsGateUrl).hashCode()
    }

    /**
     * Lists every field except isInputEnabled, one per line. A null certificate list prints as
     * "null".
     */
    override fun toString(): String {
        return "Server config:\n" +
                " = " + name + ", \n" +
                "appMarker = " + appMarker + ", \n" +
                "threadsGateProviderUid = " + threadsGateProviderUid + ", \n" +
                "datastoreUrl = " + datastoreUrl + ", \n" +
                "serverBaseUrl = " + serverBaseUrl + ", \n" +
                "threadsGateUrl = " + threadsGateUrl + ", \n" +
                "isFromApp = " + isFromApp + ", \n" +
                "isShowMenu = " + isShowMenu + ", \n" +
                "filesAndMediaMenuItemEnabled = " + filesAndMediaMenuItemEnabled + ", \n" +
                "trustedSSLCertificates = " + trustedSSLCertificates + ", \n" +
                "allowUntrustedSSLCertificate = " + isAllowUntrustedSSLCertificate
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
        dest.writeString(name)
        dest.writeString(appMarker)
        dest.writeString(threadsGateProviderUid)
        dest.writeString(datastoreUrl)
        dest.writeString(serverBaseUrl)
        dest.writeString(threadsGateUrl)
        // Booleans go out as 1 or 0; the creator reads any nonzero value as true.
        dest.writeInt(if (isFromApp) 1 else 0)
        dest.writeInt(if (this.isShowMenu) 1 else 0)
        dest.writeInt(if (this.filesAndMediaMenuItemEnabled) 1 else 0)

        // A null list is written as a single 0. Otherwise a 1 is written, then the size, then each
        // id in order; for example, listOf(7, 9) writes 1, 2, 7, 9.
        if (trustedSSLCertificates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trustedSSLCertificates!!.size)
            for (sslCertificateId: Int in trustedSSLCertificates!!) {
                dest.writeInt(sslCertificateId)
            }
        }

        // These two flags come after the variable-length list, so the creator can read them only
        // once the list has been fully consumed.
        dest.writeInt(if (this.isAllowUntrustedSSLCertificate) 1 else 0)

        dest.writeInt(if (this.isInputEnabled) 1 else 0)
    }

    /**
     * Reads values positionally in writeToParcel's order. Any mismatch in order or count shifts
     * every later read.
     */
    class ServerConfigCreator : Parcelable.Creator<ServerConfig> {
        override fun createFromParcel(parcel: Parcel): ServerConfig {
            val name = parcel.readString()
            val appMarker = parcel.readString()
            val threadsGateProviderUid = parcel.readString()
            val datastoreUrl = parcel.readString()
            val serverBaseUrl = parcel.readString()
            val threadsGateUrl = parcel.readString()
            val isFromApp = parcel.readInt() != 0
            val isShowMenu = parcel.readInt() != 0
            val filesAndMediaMenuItemEnabled = parcel.readInt() != 0
            // A zero marker means the list was written as null
            val trustedSSLCertificates: ArrayList<Int>?
            if (parcel.readInt() == 0) {
                trustedSSLCertificates = null
            } else {
                // In the 1, 2, 7, 9 example, this reads 2, and the loop then reads 7 and 9.
                val size = parcel.readInt()
                trustedSSLCertificates = ArrayList(size)
                repeat(size) {
                    trustedSSLCertificates.add(parcel.readInt())
                }
            }
            val allowUntrustedSSLCertificate = parcel.readInt() != 0
            val isInputEnabled = parcel.readInt() != 0
            // The five non-null strings are asserted with !!. For parcels produced by
            // writeToParcel those strings are never null, since the properties cannot be null;
            // name stays nullable.
            return ServerConfig(
                name, appMarker!!, threadsGateProviderUid!!, datastoreUrl!!, serverBaseUrl!!, threadsGateUrl!!,
                isFromApp, isShowMenu, filesAndMediaMenuItemEnabled, trustedSSLCertificates,
                allowUntrustedSSLCertificate, isInputEnabled
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<ServerConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerConfig> = ServerConfigCreator()
    }
}
