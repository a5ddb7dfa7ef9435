package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties

/**
 * Checks if element is interactive.
 *
 * @return true if element has click action, false in other case
 */
internal fun SemanticsConfig.isInteractive() = this.hasClickAction()

/**
 * Checks if element can receive focus.
 *
 * @return true if element has content description, false in other case
 */
internal fun SemanticsConfig.isFocusable() = this.hasContentDescription()

/**
 * Checks if element can has touch handler.
 *
 * @return true if element has any click action, content description or text, false in other case
 */
internal fun SemanticsConfig.isTouchable() = this.hasAnyAction()

/**
 * Checks if element is interactive.
 *
 * @return true if element has click action, false in other case
 */
internal fun SemanticsConfig.hasClickAction(): Boolean =
    config.contains(SemanticsActions.OnClick) || config.contains(SemanticsActions.OnLongClick)

/**
 * Checks if element has content descrition.
 *
 * @return true if element has [ContentDescription] property, false in other case
 */
internal fun SemanticsConfig.hasContentDescription(): Boolean =
    config.contains(SemanticsProperties.ContentDescription)

/**
 * Checks if element has any action or text info.
 *
 * @return true if element has any action or text info
 */
internal fun SemanticsConfig.hasAnyAction(): Boolean = hasClickAction() ||
        config.contains(SemanticsProperties.ContentDescription) ||
        config.contains(SemanticsProperties.Text)
