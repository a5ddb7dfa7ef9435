/*
 * Exposes whether the running device reports API level 34 or newer.
 */
package unnamed

import android.os.Build

val isApi34OrHigher: Boolean = Build.VERSION.SDK_INT >= 34
