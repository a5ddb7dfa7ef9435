/*
 * Builds a Compose drag-and-drop target by passing DragAndDropNodeKt.a a media-type filter lambda
 * and an rw5 object whose overrides relay each drag event to the caller's lambdas. The filter
 * checks the event against the hinted types through matchesHintMediaTypes. E0 converts the clip
 * data and description before asking acceptDrop. The optional lambdas default to null and are
 * skipped when absent.
 */
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropNodeKt

/**
 * Matches if any hint equals qma.b.a(), whatever the description, or if the clip description
 * reports the hint's c() type; with a null description only the qma.b.a() hint matches, and an
 * empty set never matches.
 */
private fun matchesHintMediaTypes(hintMediaTypes: () -> Set<qma>, event: DragEventHolder): Boolean {
    val description = event.getAndroidDragEvent().clipDescription
    return hintMediaTypes().any { mimeType ->
        mimeType == qma.b.a() || description?.hasMimeType(mimeType.c()) == true
    }
}

/**
 * Установка слушателя [DragAndDropModifierNode] для определенных MIME-типов.
 */
fun dragAndDropTarget(
    hintMediaTypes: () ->  Set<qma>,
    acceptDrop: (clipboardHolder: ClipboardHolder, dataSummary: ClipDataSummary) -> Boolean,
    onDropping: (DragEventHolder) -> Unit,
    onEntered: ((DragEventHolder) -> Unit)? = null,
    onExited: ((DragEventHolder) -> Unit)? = null,
    onMoved: ((ftb) -> Unit)? = null,
    onStarted: ((DragEventHolder) -> Unit)? = null,
    onChanged: ((DragEventHolder) -> Unit)? = null,
    onEnded: ((DragEventHolder) -> Unit)? = null,
) = DragAndDropNodeKt.a(
    { event ->
        matchesHintMediaTypes(hintMediaTypes, event)
    },
    object : rw5 {
        // onDropping runs before acceptDrop, so it sees every such event even when acceptDrop
        // returns false.
        override fun E0(event: DragEventHolder): Boolean {
            onDropping.invoke(event)
            val dragEvent = event.getAndroidDragEvent()

            return acceptDrop.invoke(
                dragEvent.clipData.toClipboardHolder(),
                dragEvent.clipDescription.toSummary()
            )
        }

        override fun a0(event: DragEventHolder) {
            onEnded?.invoke(event)
        }

        override fun c1(event: DragEventHolder) {
            onChanged?.invoke(event)
        }

        // Masking y matters because toLong sign-extends negative raw bits; for y = -1.0f the bits
        // 0xBF800000 would otherwise fill the upper half and overwrite x.
        override fun g1(event: DragEventHolder) {
            val dragEvent = event.getAndroidDragEvent()
            // x and y are packed as raw float bits into one long
            onMoved?.invoke(
                ftb(
                    (dragEvent.x.toRawBits().toLong() shl 32) or
                        (dragEvent.y.toRawBits().toLong() and 0xffffffffL)
                )
            )
        }

        override fun x0(event: DragEventHolder) {
            onStarted?.invoke(event)
        }

        override fun x1(event: DragEventHolder) {
            onEntered?.invoke(event)
        }
    }
)
