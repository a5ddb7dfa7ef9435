/*
 * Immutable value pairing a title with an action string, compared by both fields.
 */
package unnamed

data class AdvancedDecor(val title: String, val action: String)
