package unnamed

/**
 * Called once an animation has ended.
 */
fun interface AnimationEndCallback {
    fun onAnimationEnd()
}
