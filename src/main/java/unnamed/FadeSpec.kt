/*
 * Holds a target alpha and the cz6 spec that animates it; toString prints both in the Fade(...)
 * form.
 */
package unnamed

data class FadeSpec(
    val alpha: Float, val animationSpec: cz6<Float>
) {
    override fun toString(): String = "Fade(alpha=$alpha, animationSpec=$animationSpec)"
}
