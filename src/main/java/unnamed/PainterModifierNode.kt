package unnamed

/**
 * Delegates to a ripple node while a ripple configuration is provided and removes
 * the delegated node again when there is none.
 */
class PainterModifierNode constructor(
    val painter: InteractionSource,
    val sizeToIntrinsics: Boolean,
    val alpha: Float,
    val sizeSource: ColorValue
) : DelegatingModifierNode(), EmptyContract, ReadObserverNode {
    // null when the currently provided ripple configuration is null
    var painterNode: BaseView? = null

    override fun onObservedReadsChanged() {
        // Ensure that we always have the correct effect based on any changes to our state
        invalidateNode()
    }

    override fun T2() {
        // Ensure that we always have the correct effect based on any changes to our state
        invalidateNode()
    }

    private fun computeIntrinsicSize(
        painterModifierNode: PainterModifierNode
    ): RippleAlpha {
        return painterModifierNode.run {
            // The alpha comes from the provided ripple configuration when there is one. Otherwise
            // it is derived from the current content color and whether the current colors are
            // light.
            CompositionLocalAccess.currentValueOf(this, RippleDefaults.localRippleConfiguration())?.rippleAlpha()
                ?: RippleAlphaDefaults.rippleAlpha(
                    CompositionLocalAccess.currentValueOf(this, ContentColorLocals.localContentColor()).packedValue(),
                    CompositionLocalAccess.currentValueOf(this, ColorsLocals.localColors()).isLight()
                )
        }
    }

    private fun syncNode(painterModifierNode: PainterModifierNode) {
        painterModifierNode.run {
            // With no configuration the delegated node is removed. With one, the node is created
            // only if absent. Switching between two non-null configurations keeps the existing
            // node, which reads the configuration again through its color and alpha lambdas.
            if (CompositionLocalAccess.currentValueOf(this, RippleDefaults.localRippleConfiguration()) == null) {
                this.clearNode()
            } else {
                if (painterNode == null) {
                    this.createPainterNode()
                }
            }
        }
    }

    fun createPainterNode() {
        // The color is resolved on each call, not captured once, so later changes are seen without
        // recreating the node. The order of precedence is sizeSource, then the configuration
        // color, then the default derived from content color and lightness.
        val color = object : ColorValue {
            override fun value(): Long {
                // 16L stands for an unset color, in which case the next source is used
                val sizeSourceColor = sizeSource.value()
                if (sizeSourceColor != 16L) return sizeSourceColor
                val colorFromLocal = CompositionLocalAccess.currentValueOf(
                    this@PainterModifierNode,
                    RippleDefaults.localRippleConfiguration()
                )
                return if (colorFromLocal != null &&
                    colorFromLocal.color().let { colorFromLocalSiceBaseColor ->
                        colorFromLocalSiceBaseColor != 16L
                    }
                ) {
                    colorFromLocal.color()
                } else {
                    RippleAlphaDefaults.rippleColor(
                        CompositionLocalAccess.currentValueOf(this@PainterModifierNode, ContentColorLocals.localContentColor())
                            .packedValue(),
                        CompositionLocalAccess.currentValueOf(this@PainterModifierNode, ColorsLocals.localColors())
                            .isLight()
                    )
                }
            }
        }
        val rippleAlpha = {
            computeIntrinsicSize(this)
        }
        val delegatedNode = RippleNodeFactory.createRippleNode(
            painter,
            sizeToIntrinsics,
            alpha,
            color,
            rippleAlpha
        )
        // The returned handle is kept so that clearNode undelegates exactly this node.
        painterNode = delegate(delegatedNode)
    }

    fun clearNode() {
        painterNode?.let {
            undelegate(it)
        }
        // Resetting to null lets the next sync create a fresh node if a configuration is provided
        // again.
        painterNode = null
    }

    fun invalidateNode() {
        androidx.compose.ui.node.k.a(this) {
            syncNode(this)
        }
    }
}
