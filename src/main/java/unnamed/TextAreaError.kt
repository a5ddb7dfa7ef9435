package unnamed

/**
 * A text area's error: the area gets the error border, and [text], when there is one, is shown in
 * the caption in place of the hint.
 */
class TextAreaError(val text: String?)
