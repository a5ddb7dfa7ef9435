package unnamed

import android.graphics.RenderEffect

/**
 * Holder class for [RenderEffect].
 *
 * Use [getRenderEffect] to get the [RenderEffect] instance.
 */
internal sealed class RenderEffectHolder {
    private var renderEffect: RenderEffect? = null

    /**
     * Returns the [RenderEffect] instance, creating it on first use.
     */
    fun getRenderEffect(): RenderEffect {
        // Created on the first call and reused after that, so createRenderEffect runs only while
        // nothing is cached.
        if (renderEffect == null) {
            renderEffect = createRenderEffect()
        }
        return renderEffect!!
    }

    /**
     * Creates the [RenderEffect] instance.
     */
    abstract fun createRenderEffect(): RenderEffect
}
