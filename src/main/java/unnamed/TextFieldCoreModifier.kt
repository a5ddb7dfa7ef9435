/*
 * A modifier element that carries the state a text field's core node needs: focus and drag-hover
 * flags, layout, text and selection state, cursor brush, writeability, scroll state and
 * orientation, toolbar requester and optional session. Compose calls create once to build a
 * TextFieldCoreModifierNode. Later, when a new element is not equal to the previous one, it calls
 * update to hand the new values to the existing node. Equality and hashing cover all eleven
 * properties, so a change to any of them reaches the node.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.graphics.Brush

class TextFieldCoreModifier(
    val isFocused: Boolean,
    val isDragHovered: Boolean,
    val textLayoutState: TextLayoutState,
    val textFieldState: TransformedTextFieldState,
    val textFieldSelectionState: TextFieldSelectionState,
    val cursorBrush: Brush,
    val writeable: Boolean,
    val scrollState: ScrollState,
    val orientation: Orientation,
    val toolbarRequester: ToolbarRequester,
    val platformSelectionBehaviors: TextFieldSession?,
) : ModifierNodeElement<TextFieldCoreModifierNode>() {
    /**
     * Builds the node from all eleven properties by name, so the node starts with exactly this
     * element's values.
     */
    override fun create(): TextFieldCoreModifierNode =
        TextFieldCoreModifierNode(
            isFocused = isFocused,
            isDragHovered = isDragHovered,
            textLayoutState = textLayoutState,
            textFieldState = textFieldState,
            textFieldSelectionState = textFieldSelectionState,
            cursorBrush = cursorBrush,
            writeable = writeable,
            scrollState = scrollState,
            orientation = orientation,
            toolbarRequester = toolbarRequester,
            platformSelectionBehaviors = platformSelectionBehaviors,
        )

    /**
     * Reuses the node already attached instead of recreating it, passing all eleven properties
     * positionally. Their order here must match the parameter order of G3.
     */
    override fun update(node: TextFieldCoreModifierNode) {
        node.G3(
            isFocused,
            isDragHovered,
            textLayoutState,
            textFieldState,
            textFieldSelectionState,
            cursorBrush,
            writeable,
            scrollState,
            orientation,
            toolbarRequester,
            platformSelectionBehaviors,
        )
    }

    /**
     * Combines the eleven property hashes with the usual multiply-by-31 scheme. A null
     * platformSelectionBehaviors contributes 0. It must use the same properties as equals so that
     * equal elements always hash equally.
     */
    override fun hashCode(): Int {
        var result = isFocused.hashCode()
        result = 31 * result + isDragHovered.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldState.hashCode()
        result = 31 * result + textFieldSelectionState.hashCode()
        result = 31 * result + cursorBrush.hashCode()
        result = 31 * result + writeable.hashCode()
        result = 31 * result + scrollState.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + toolbarRequester.hashCode()
        result = 31 * result + (platformSelectionBehaviors?.hashCode() ?: 0)
        return result
    }

    /**
     * Compose compares successive elements with this method. Returning true skips update, so each
     * property passed to the node must be checked here, or changes to it would never reach the
     * node.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldCoreModifier) return false

        if (isFocused != other.isFocused) return false
        if (isDragHovered != other.isDragHovered) return false
        if (textLayoutState != other.textLayoutState) return false
        if (textFieldState != other.textFieldState) return false
        if (textFieldSelectionState != other.textFieldSelectionState) return false
        if (cursorBrush != other.cursorBrush) return false
        if (writeable != other.writeable) return false
        if (scrollState != other.scrollState) return false
        if (orientation != other.orientation) return false
        if (toolbarRequester != other.toolbarRequester) return false
        if (platformSelectionBehaviors != other.platformSelectionBehaviors) return false

        return true
    }

    /**
     * Lists every property by name, which helps when inspecting modifier chains.
     */
    override fun toString(): String =
        "TextFieldCoreModifier(isFocused=$isFocused, isDragHovered=$isDragHovered, " +
            "textLayoutState=$textLayoutState, textFieldState=$textFieldState, " +
            "textFieldSelectionState=$textFieldSelectionState, cursorBrush=$cursorBrush, writeable=$writeable, " +
            "scrollState=$scrollState, orientation=$orientation, toolbarRequester=$toolbarRequester, " +
            "platformSelectionBehaviors=$platformSelectionBehaviors)"
}
