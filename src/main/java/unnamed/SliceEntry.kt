/*
 * Base for credential entries that can be turned into an android.app.slice.Slice. toSlice chooses
 * a path by SDK level, then by the entry's runtime subtype, and passes the entry to that subtype's
 * factory. The base properties hold fixed defaults, and only key is open to override.
 */
package unnamed

import android.app.slice.Slice
import android.os.Build
import android.os.Build.VERSION.SDK_INT

internal abstract class SliceEntry() {
    internal open val key: String? = null
    internal val title: CharSequence? = null
    internal val subtitle: CharSequence? = null
    internal val isPrimary: Boolean = false
    internal val option: CredentialOption2? = null
    internal val sliceSpec: SliceSpec?
        get() = null

    internal companion object {
        internal fun toSlice(entry: SliceEntry): Slice? {
            // API 35 is checked first because it also meets the P check. For example, SDK 30 uses
            // Api28, and SDK 26 falls through to null.
            if (SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                return Api35.toSlice(entry)
            } else if (SDK_INT >= Build.VERSION_CODES.P) {
                return Api28.toSlice(entry)
            }
            return null
        }
    }

    internal object Api28 {
        @JvmStatic
        internal fun toSlice(entry: SliceEntry): Slice? {
            // Subtypes are tried in order, and an entry of any other subtype gives null.
            return when (entry) {
                is OptionEntry -> OptionEntry.factory.toSlice(entry)
                is AuthEntry -> AuthEntry.factory.toSlice(entry)
                is CredentialEntry -> CredentialEntry.factory.toSlice(entry)
                else -> null
            }
        }
    }

    internal object Api35 {
        @JvmStatic
        internal fun toSlice(entry: SliceEntry): Slice? {
            return when (entry) {
                is OptionEntry -> OptionEntry.factory.toSlice(entry)
                is AuthEntry -> AuthEntry.factory.toSlice(entry)
                is CredentialEntry -> CredentialEntry.factory.toSlice(entry)
                else -> null
            }
        }
    }
}
