/*
 * Wraps an l67 instance as a v39 through the focus property.
 */
package unnamed

class FocusHolder(val focus: l67) : v39
