/*
 * Holds the observable state of a text field: focus, cursor, selection, handles, toolbar, layout
 * result and layout coordinates. Most flags are Compose mutable state, so reads in composition or
 * drawing recompose when they change. update must run before typing takes effect, because it
 * installs the value-change callback, keyboard actions and focus manager and rebuilds the text
 * delegate. Edits then flow through onValueChangeListener, which resets the selection and
 * invalidates recomposeScope.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldState(
    textDelegate: TextDelegate,
    private val recomposeScope: RecomposeScope,
    val keyboardController: SoftwareKeyboardController,
) {
    var isFocused by mutableStateOf(false)

    var cursorWidth by mutableStateOf(0.dp)

    /**
     * Backing state for layoutResult, so readers of the layout result are notified when a new one
     * is set.
     */
    private val layoutResultState = mutableStateOf<TextFieldOffsetMapping?>(null)

    // Setting a new layout result marks the layout as up to date.
    var layoutResult: TextFieldOffsetMapping?
        get() = layoutResultState.value
        set(value) {
            layoutResultState.value = value
            needsLayout = false
        }

    val undoManager = UndoManager()

    var isSelectionDragging by mutableStateOf(false)

    var isSelectionHandleVisible by mutableStateOf(false)

    var isInTouchMode by mutableStateOf(false)

    /**
     * Whether the text layout needs to be rebuilt because the text delegate changed.
     */
    var needsLayout = true
        private set

    var showSubstitution by mutableStateOf(false)

    var cursorVisible by mutableStateOf(true)

    var textDelegate = textDelegate
        private set

    private val inputSessionHandler =
        ImeActionHandler(keyboardController)

    var showTextToolbar by mutableStateOf(false)

    var isDragHandleVisible by mutableStateOf(false)

    var handleState by mutableStateOf(HandleState.None)

    var textRange by mutableStateOf(TextRange.Zero)

    var visualTextRange by mutableStateOf(TextRange.Zero)

    var textLayoutResult: TextLayoutResultHolder? = null

    /**
     * Stored without an attachment check. The init block gives it its first value, null.
     */
    private var rawLayoutCoordinates: LayoutCoordinates?

    private var untransformedText: AnnotatedString? = null

    val untransformedTextOrNull: AnnotatedString?
        get() = untransformedText

    var selectionBackgroundColor: Color = Color.Unspecified
        private set

    /**
     * Returns null once the coordinates are detached, so callers never measure against a node that
     * has left the layout.
     */
    val layoutCoordinates: LayoutCoordinates?
        get() = rawLayoutCoordinates?.takeIf { it.isAttached }

    /**
     * Becomes true when either the raw or the visual range spans at least one character. For
     * example, TextRange(2, 5) is not collapsed.
     */
    val hasNonCollapsedSelection: Boolean
        get() = !textRange.collapsed || !visualTextRange.collapsed

    fun setLayoutCoordinates(value: LayoutCoordinates?) {
        rawLayoutCoordinates = value
    }

    /**
     * Takes the latest inputs from each composition. It also passes keyboard actions and the focus
     * manager to the IME handler before any IME action needs them.
     */
    fun update(
        untransformedText: AnnotatedString,
        visualText: AnnotatedString,
        textStyle: TextStyle,
        softWrap: Boolean,
        density: Density,
        fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver,
        onValueChange: (TextFieldValue) -> Unit,
        keyboardActions: KeyboardActions,
        focusManager: FocusManager,
        selectionBackgroundColor: Color,
    ) {
        this.onValueChange = onValueChange
        this.selectionBackgroundColor = selectionBackgroundColor
        inputSessionHandler.keyboardActions = keyboardActions
        inputSessionHandler.focusManager = focusManager

        this.untransformedText = untransformedText
        val originalTextDelegate = textDelegate
        val newTextDelegate =
            updateParagraph(
                current = originalTextDelegate,
                text = visualText,
                style = textStyle,
                density = density,
                fontFamilyResolver = fontFamilyResolver,
                softWrap = softWrap,
                placeholders = emptyList()
            )

        // updateParagraph returns the same instance when nothing relevant changed. Only a new
        // instance marks the layout as stale, and assigning layoutResult clears that mark again.
        if (originalTextDelegate !== newTextDelegate) {
            needsLayout = true
        }
        textDelegate = newTextDelegate
    }

    /**
     * When the text itself changes, it clears the handle state and hides either the drag handle
     * or, if no drag handle is shown, the toolbar. A change only in selection keeps them as they
     * are. Both ranges reset to zero in every case before the caller's callback runs and the scope
     * is invalidated.
     */
    val onValueChangeListener: (TextFieldValue) -> Unit = { value ->
        if (value.text != untransformedText?.text) {
            handleState = HandleState.None
            if (isDragHandleVisible) {
                isDragHandleVisible = false
            } else {
                showTextToolbar = false
            }
        }
        textRange = TextRange.Zero
        visualTextRange = TextRange.Zero
        onValueChange.invoke(value)
        recomposeScope.invalidate()
    }

    /**
     * A no-op until update installs the caller's callback, so edits before the first update are
     * dropped.
     */
    private var onValueChange: (TextFieldValue) -> Unit = {}

    val onImeEvent: (ImeAction) -> Unit = ::handleImeAction

    /**
     * Returns the IME handler's result, so a key event can report whether the action was handled.
     * onImeEvent discards that result.
     */
    val onKeyEventHandler: (ImeAction) -> Boolean = ::onKeyEvent

    private fun onKeyEvent(imeAction: ImeAction): Boolean {
        return inputSessionHandler.performImeAction(imeAction)
    }

    private fun handleImeAction(imeAction: ImeAction) {
        inputSessionHandler.performImeAction(imeAction)
    }

    val coroutineScope: Paint = createAndroidPaint()

    init {
        // Required because rawLayoutCoordinates is declared without an initializer. It starts with
        // no coordinates until setLayoutCoordinates is called.
        rawLayoutCoordinates = null
    }
}
