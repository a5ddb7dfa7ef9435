/*
 * Ripple indication factory holding a bounded flag, a radius, and either a color producer or a
 * fixed color. createInstance builds a new PainterModifierNode for each interaction source.
 */
package unnamed

internal class RippleIndication(
    private val bounded: Boolean,
    private val radius: Dp,
    private val colorProducer: ColorValue?,
    private val color: Color,
) : IndicationFactory {

    /**
     * Convenience form for a fixed color only, with no producer.
     */
    constructor(bounded: Boolean, radius: Dp, color: Color) : this(
        bounded = bounded,
        radius = radius,
        colorProducer = null,
        color = color,
    )

    override fun createInstance(interactionSource: InteractionSource): BaseView =
        PainterModifierNode(
            interactionSource = interactionSource,
            bounded = bounded,
            radius = radius,
            colorProducer = colorProducer ?: ColorValue {
                color
            },
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleIndication) return false
        if (bounded != other.bounded) return false
        if (radius != other.radius) return false
        // Producers are compared with equals; two separately created lambdas are normally unequal,
        // which makes the two indications unequal too.
        if (colorProducer != other.colorProducer) return false
        return color == other.color
    }

    override fun hashCode(): Int {
        var result = bounded.hashCode()
        result = 31 * result + radius.hashCode()
        // A null producer hashes to 0.
        result = 31 * result + colorProducer.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }
}
