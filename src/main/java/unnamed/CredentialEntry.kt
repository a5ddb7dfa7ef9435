/*
 * Encodes a credential entry into a platform Slice whose items are tagged with androidx
 * credential-provider hints. createSlice picks an encoder by SDK level. The API 35 encoder first
 * runs the API 28 populate step on the same builder and then its own, so a newer slice holds every
 * item an older one has. populate reads the entry's getters and appends text items, an icon,
 * optional int and long items, and finally the pending intent as an action.
 */
package unnamed

import android.app.PendingIntent
import android.app.slice.Slice
import android.app.slice.SliceSpec
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import java.time.Instant

class CredentialEntry : SliceEntry() {
    override val sliceSpecType: String
        get() = TODO()
    fun getIcon(): Icon = TODO()
    fun getLastUsedTime(): Instant? = TODO()
    fun getPendingIntent(): PendingIntent = TODO()
    fun getCredentialTypeDisplayName(): CharSequence = TODO()
    fun getUserName(): CharSequence = TODO()
    fun getTypeDisplayName(): CharSequence = TODO()
    fun hasDefaultIcon(): Boolean = TODO()
    fun isAutoAllowed(): Boolean = TODO()
    fun isAutoSelectFromOption(): Boolean = TODO()

    companion object SliceFactory {
        fun createSlice(
            credentialEntry: CredentialEntry
        ): Slice? {
            // For example, SDK 34 gets the API 28 encoder, SDK 35 and above get the API 35 one,
            // and anything below 28 gets null.
            return if (Build.VERSION.SDK_INT >= 35) {
                SliceV35Encoder.toSlice(credentialEntry)
            } else if (Build.VERSION.SDK_INT >= 28) {
                SliceV28Encoder.toSlice(credentialEntry)
            } else {
                null
            }
        }
    }

    internal object SliceV28Encoder {
        @JvmStatic
        fun toSlice(credentialEntry: CredentialEntry): Slice {
            // The slice has an empty Uri and a spec named by the entry's sliceSpecType, at
            // revision 1.
            var sliceBuilder = Slice.Builder(
                Uri.EMPTY,
                SliceSpec(credentialEntry.sliceSpecType, 1)
            )
            populate(credentialEntry, sliceBuilder)
            return sliceBuilder.build()
        }

        fun populate(credentialEntry: CredentialEntry, sliceBuilder: Slice.Builder) {
            val beginGetPasswordOptionS1 = credentialEntry.getOption()
            val beginGetPublicKeyCredentialOptionS1 = credentialEntry.getDeduplicationId()
            val isDefaultIconPreferred = credentialEntry.isDefaultIconPreferred()
            val affiliatedDomainS1 = credentialEntry.getAffiliatedDomain()
            // The option's id, the deduplication id, the default-icon preference and the
            // affiliated domain go first, each as a text item with its own hint.
            sliceBuilder.addText(beginGetPasswordOptionS1.getId(), null,
                listOf("androidx.credentials.provider.credentialEntry.SLICE_HINT_OPTION_ID"))
                .addText(beginGetPublicKeyCredentialOptionS1, null,
                    listOf("androidx.credentials.provider.credentialEntry.SLICE_HINT_DEDUPLICATION_ID"))
                .addText((if (isDefaultIconPreferred) "true" else "false"),
                    null, listOf("androidx.credentials.provider.credentialEntry.SLICE_HINT_IS_DEFAULT_ICON_PREFERRED"))
                .addText(affiliatedDomainS1, null,
                    listOf("androidx.credentials.provider.credentialEntry.SLICE_HINT_AFFILIATED_DOMAIN"))
            val beginGetPasswordOptionS2 = credentialEntry.getUserName()
            val beginGetPasswordOptionS3 = credentialEntry.getCredentialTypeDisplayName()
            val pendingIntent = credentialEntry.getPendingIntent()
            val beginGetPublicKeyCredentialOptionS2 =
                credentialEntry.getTypeDisplayName()
            val lastUsedTime = credentialEntry.getLastUsedTime()
            val icon: Icon = credentialEntry.getIcon()
            val isAutoAllowed = credentialEntry.isAutoAllowed()
            // Second batch: the type display name, the user name, the credential type display
            // name, the auto-allowed flag as text, then the profile icon.
            sliceBuilder.addText(beginGetPublicKeyCredentialOptionS2, null,
                listOf("androidx.credentials.provider.credentialEntry.SLICE_HINT_TYPE_DISPLAY_NAME")
            )
                .addText(beginGetPasswordOptionS2, null,
                    listOf("androidx.credentials.provider.credentialEntry.SLICE_HINT_USER_NAME"))
                .addText(beginGetPasswordOptionS3, null,
                    listOf("androidx.credentials.provider.credentialEntry.SLICE_HINT_CREDENTIAL_TYPE_DISPLAY_NAME")
                )
                .addText((if (isAutoAllowed) "true" else "false"), null,
                    listOf("androidx.credentials.provider.credentialEntry.SLICE_HINT_AUTO_ALLOWED")
                )
                .addIcon(icon, null,
                    listOf("androidx.credentials.provider.credentialEntry.SLICE_HINT_PROFILE_ICON"))

            // If hasDefaultIcon throws IllegalStateException, the default-icon item is left out
            // and the rest of the slice is still built.
            try {
                if (credentialEntry.hasDefaultIcon()) {
                    // Added only when the check is true; the int is 1 and the hint carries the
                    // meaning.
                    sliceBuilder.addInt(1, null,
                        listOf("androidx.credentials.provider.credentialEntry.SLICE_HINT_DEFAULT_ICON_RES_ID")
                    )
                }
            } catch (e: IllegalStateException) {
            }

            // Same pattern: this item is added only when auto-select from option is set.
            if (credentialEntry.isAutoSelectFromOption()) {
                sliceBuilder.addInt(1, null,
                    listOf("androidx.credentials.provider.credentialEntry.SLICE_HINT_AUTO_SELECT_FROM_OPTION")
                )
            }

            // Added only when a last-used time exists, converted to epoch milliseconds; an Instant
            // one second after the epoch becomes 1000.
            if (lastUsedTime != null) {
                sliceBuilder.addLong(lastUsedTime.toEpochMilli(), null,
                    listOf("androidx.credentials.provider.credentialEntry.SLICE_HINT_LAST_USED_TIME_MILLIS")
                )
            }
            // The pending intent becomes the slice's action, whose sub-slice is a child of this
            // builder carrying only the pending-intent hint; no subtype is given.
            sliceBuilder.addAction(
                pendingIntent,
                Slice.Builder(sliceBuilder).addHints(
                    listOf(
                        "androidx.credentials.provider.credentialEntry.SLICE_HINT_PENDING_INTENT"
                    )
                ).build(),
                null
            )
        }
    }

    internal object SliceV35Encoder {
        @JvmStatic
        fun toSlice(credentialEntry: CredentialEntry): Slice {
            var sliceBuilder = Slice.Builder(
                Uri.EMPTY,
                SliceSpec(credentialEntry.sliceSpecType, 1)
            )
            // Order matters: the API 28 items are written first, then the API 35 step adds to the
            // same builder before build.
            SliceV28Encoder.populate(credentialEntry, sliceBuilder)
            populate(credentialEntry, sliceBuilder)
            return sliceBuilder.build()
        }

        fun populate(credentialEntry: CredentialEntry, sliceBuilder: Slice.Builder) {
            credentialEntry.getV35Extras()
        }
    }
}
