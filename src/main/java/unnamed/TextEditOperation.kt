/*
 * Records one text edit as the text and selection before and after it, and classifies it as an
 * insert, delete or replace. For deletes, it derives a delete type from how the selection changed.
 * The companion Saver flattens an operation into a list of eight values and rebuilds it by reading
 * the same positions.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.undo.TextDeleteType
import androidx.compose.foundation.text.input.internal.undo.TextEditType
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.TextRange

class TextEditOperation(

    val sequenceNumber: Int,

    val preText: String,

    val postText: String,

    val preSelection: TextRange,

    val postSelection: TextRange,

    val restoreSelection: Long = timeNowMillis(),

    val mergeable: Boolean = true
) {
    init {
        // An edit where both texts are empty changes nothing and is rejected before editType is
        // computed.
        if (preText.isEmpty() && postText.isEmpty()) {
            throwIllegalArgumentException("Either pre or post text must not be empty")
        }
    }

    val editType = when {
        preText.isEmpty() && postText.isNotEmpty() -> TextEditType.Insert
        preText.isNotEmpty() && postText.isEmpty() -> TextEditType.Delete
        else -> TextEditType.Replace
    }

    fun getDeleteType(): TextDeleteType {
        if (editType != TextEditType.Delete) {
            return TextDeleteType.NotByUser
        }
        // A delete that leaves a non-collapsed selection is not attributed to the user.
        if (!postSelection.collapsed) {
            return TextDeleteType.NotByUser
        }
        return when {
            // A collapsed caret that moved left, for example from 5 to 4, is Start. Any other
            // collapsed caret, for example 5 to 5, is End.
            preSelection.collapsed && preSelection.start > postSelection.start -> {
                TextDeleteType.Start
            }

            preSelection.collapsed -> {
                TextDeleteType.End
            }

            // An expanded pre-selection is Inner only when its start equals both the post caret
            // and sequenceNumber, for example pre 3..7, post 3..3 and sequenceNumber 3.
            preSelection.start == postSelection.start &&
                    preSelection.start == sequenceNumber -> {
                TextDeleteType.Inner
            }

            else -> {
                TextDeleteType.NotByUser
            }
        }
    }

    companion object {
        val Saver = object : Saver<TextEditOperation, Any> {
            override fun SaverScope.save(value: TextEditOperation): Any? {
                return listOf(
                    value.sequenceNumber,
                    value.preText,
                    value.postText,
                    value.preSelection.start,
                    value.preSelection.end,
                    value.postSelection.start,
                    value.postSelection.end,
                    value.restoreSelection
                )
            }

            override fun restore(value: Any): TextEditOperation? {
                // Positions must match save, and restoreSelection must come back as a Long.
                // mergeable is not saved, so a restored operation gets the default true.
                val list = value as List<*>
                return TextEditOperation(
                    sequenceNumber = list[0] as Int,
                    preText = list[1] as String,
                    postText = list[2] as String,
                    preSelection = TextRange(list[3] as Int, list[4] as Int),
                    postSelection = TextRange(list[5] as Int, list[6] as Int),
                    restoreSelection = list[7] as Long,
                )
            }
        }
    }
}
