/*
 * Value holder for optional transition effects, a hold flag and extra effects by key.
 */
package unnamed

data class TransitionData(
    val fade: FadeSpec? = null,
    val slide: Slide? = null,
    val changeSize: ChangeSize? = null,
    val scale: Scale? = null,
    val veil: Veil? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, Any> = emptyMap(),
)
