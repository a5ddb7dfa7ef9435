/*
 * Wraps a DragEvent, which may be null, in a single read-only value.
 */
package unnamed

import android.view.DragEvent

internal class DragEventHolder(val event: DragEvent?)
