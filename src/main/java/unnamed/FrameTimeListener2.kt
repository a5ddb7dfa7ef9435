/*
 * Callback that receives a Long delta each time advance is called.
 */
package unnamed

interface FrameTimeListener2 {
    fun advance(delta: Long)
}
