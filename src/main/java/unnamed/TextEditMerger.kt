package unnamed

import androidx.compose.foundation.text.input.internal.undo.TextDeleteType
import androidx.compose.foundation.text.input.internal.undo.TextEditType
import androidx.compose.ui.text.x

internal object TextEditMerger {

    // Whether the inserted text is exactly a line break (\n or \r\n)
    fun isNewLineInsert(edit: TextEditOperation): Boolean {
        return edit.postText == "\n" || edit.postText == "\r\n"
    }

    /**
     * Merges two consecutive text edits into a single edit if allowed.
     */
    fun mergeEdits(
        prev: TextEditOperation,
        next: TextEditOperation
    ): TextEditOperation? {

        // Edits staged with allowMerge false, and every multi-range change, never merge.
        if (!prev.isMergeable || !next.isMergeable) return null

        // 1. Enforce Sequence Order
        if (next.restoreSelection < prev.restoreSelection) return null

        // 2. Time Window Check
        if (next.restoreSelection - prev.restoreSelection >= UndoTimeouts.mergeWindow())
            return null

        // 3. Prevent Newline Merging
        if (isNewLineInsert(prev) || isNewLineInsert(next)) return null

        // Inserts merge only with inserts, and deletes only with deletes.
        if (prev.editType != next.editType) return null

        // 4. Check for Consecutive Edits
        if (prev.editType == TextEditType.Insert) {
            // Example: prev inserted "he" at 3, so next must start at 3 + 2 = 5 to extend it.
            val isConsecutive =
                prev.sequenceNumber + prev.postText.length == next.sequenceNumber

            if (isConsecutive) {
                // Consecutive Insert: Always Collapse into one action.
                // This allows "hello" to be typed and undone as a single block.
                return TextEditOperation(
                    sequenceNumber = prev.sequenceNumber,
                    preText = "",
                    postText = prev.postText + next.postText,
                    preSelection = prev.preSelection,
                    postSelection = next.postSelection,
                    restoreSelection = prev.restoreSelection,
                )
            }
        }

        // 5. Handle Consecutive Deletion
        if (prev.editType == TextEditType.Delete &&
            prev.getDeleteType() == next.getDeleteType() &&
            (prev.getDeleteType() == TextDeleteType.Start ||
                    prev.getDeleteType() == TextDeleteType.End)
        ) {

            // Case 1: the next deletion ends where the previous one began,
            // so the deleted texts are joined with the next one first.
            if (prev.sequenceNumber == next.sequenceNumber + next.preText.length) {
                // Example: prev deleted at 5 and next deletes "a" at 4. The merged op starts at 4
                // with "a" placed before prev's text.
                return TextEditOperation(
                    sequenceNumber = next.sequenceNumber,
                    preText = next.preText + prev.preText,
                    postText = "",
                    preSelection = prev.preSelection,
                    postSelection = next.postSelection,
                    restoreSelection = prev.restoreSelection
                )
            }

            // Case 2: both deletions start at the same index,
            // so the deleted texts are joined with the previous one first.
            if (prev.sequenceNumber == next.sequenceNumber) {
                // Example: deleting "a" and then "b" at index 4 gives preText "ab" at 4.
                return TextEditOperation(
                    sequenceNumber = prev.sequenceNumber,
                    preText = prev.preText + next.preText,
                    postText = "",
                    preSelection = prev.preSelection,
                    postSelection = next.postSelection,
                    restoreSelection = prev.restoreSelection
                )
            }
        }

        // No rule matched, and this includes inserts that are not contiguous, so both edits stay
        // separate.
        return null
    }

    fun recordEdit(
        undo: StagingUndoState,
        pre: AnnotatedString,
        post: AnnotatedString,
        changes: TextChangeSet.Changes,
        allowMerge: Boolean,
    ) {
        // Multi-range change
        if (changes.changeCount > 1) {
            // Several ranges changed at once, so the whole text before and after is stored from
            // index 0 and never merged.
            undo.stage(
                TextEditOperation(
                    sequenceNumber = 0,
                    preText = pre.toString(),
                    postText = post.toString(),
                    preSelection = pre.selection,
                    postSelection = post.selection,
                    isMergeable = false
                )
            )
        } else if (changes.changeCount == 1) {
            // Exactly one range changed. A change count of zero stages nothing.
            val preRange = changes.originalRange(0)
            val postRange = changes.range(0)
            if (!x.h(preRange) || !x.h(postRange)) {
                val removedText = TextRanges.substring(pre, preRange)
                val insertedText = TextRanges.substring(post, postRange)
                // A single change stores only the removed and inserted substrings, not the whole
                // text.
                val op = TextEditOperation(
                    sequenceNumber = x.l(preRange),
                    preText = removedText,
                    postText = insertedText,
                    preSelection = pre.selection,
                    postSelection = post.selection,
                    isMergeable = allowMerge
                )
                undo.stage(op)
            }
        }
    }
}
