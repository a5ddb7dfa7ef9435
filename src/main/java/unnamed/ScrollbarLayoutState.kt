/*
 * Holds a scrollbar's mutable state: drag flag, thumb color, hide alpha and hide offset.
 */
package unnamed

data class ScrollbarLayoutState(
    val activeDraggableModifier: MutableState<Boolean>,
    val thumbColor: MutableState<Color>,
    val hideAlpha: MutableState<Float>,
    val hideDisplacement: MutableState<Dp>
)
