/*
 * Holds one AndroidCanvasDrawScope, created with the holder and never reassigned.
 */
package unnamed

class StateHolder {
    val state: AndroidCanvasDrawScope = AndroidCanvasDrawScope()
}
