/*
 * A Parcelable pair of optional icon URLs, one for the light theme and one for the dark theme,
 * with the choice made at composition time from LocalMambaTheme. Parceling writes lightUrl then
 * darkUrl, and CREATOR reads them back in that same order. equals, hashCode and toString are
 * written by hand over both fields.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import ru.lorrevio.client.v3.ui.common.compose.theme.LocalMambaTheme
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

public class ThemedRemoteIcon(
    public val lightUrl: String?,
    public val darkUrl: String?
) : Parcelable {
    @Composable
    public fun getIcon(): String? {
        val theme = LocalMambaTheme.current
        // Falls back to lightUrl when the theme is not dark or darkUrl is null, so the result is
        // null only if the chosen fallback is null.
        return if (theme.themeType == MambaThemeType.DARK && darkUrl != null) darkUrl else lightUrl
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lightUrl)
        parcel.writeString(darkUrl)
    }

    override fun equals(other: Any?): Boolean {
        other ?: return false

        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals a base instance.
        if (javaClass != other::class.java) return false

        other as ThemedRemoteIcon

        if (lightUrl != other.lightUrl) return false
        if (darkUrl != other.darkUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lightUrl?.hashCode() ?: 0
        // Kotlin's Any?.hashCode() extension gives 0 for a null darkUrl, matching the explicit
        // handling of lightUrl above.
        result = 31 * result + darkUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "ThemedRemoteIcon(lightUrl=$lightUrl, darkUrl=$darkUrl)"
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ThemedRemoteIcon>
                = object : Parcelable.Creator<ThemedRemoteIcon> {
            // The reads must stay in the same order as the writes in writeToParcel, or the two
            // URLs swap.
            override fun createFromParcel(parcel: Parcel) = ThemedRemoteIcon(
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<ThemedRemoteIcon?>(size)
        }
    }
}
