/*
 * Keeps a handle built by u9e.c alive only while the lookup qi3.a(node, v9e.b()) returns a value,
 * creating it at most once and releasing it when the lookup yields null. L1 and T2 both go through
 * requestUpdate, which runs refresh inside k.a, so every call re-checks the lookup. The handle
 * gets an anonymous dq2 whose a() recomputes the color fallback chain on every read instead of
 * fixing one value when the handle is made.
 */
package unnamed

import androidx.compose.ui.node.k

class ColorTransitionNode(
    private val source: w39,
    private val enabled: Boolean,
    private val blurRadius: Float,
    private val color: dq2,
) : rw4(), pi3, ctb {
    private var pulseHandle: jw4? = null

    override fun L1() {
        requestUpdate()
    }

    override fun T2() {
        requestUpdate()
    }

    private fun requestUpdate() {
        k.a(this) {
            refresh(this)
        }
    }

    private fun refresh(node: ColorTransitionNode) {
        if (qi3.a(node, v9e.b()) == null) {
            node.releaseHandle()
        } else if (node.pulseHandle == null) {
            node.createHandle()
        }
    }

    private fun releaseHandle() {
        // Clearing the field after handing the handle to n3 lets a later refresh create a new one;
        // with no handle, n3 is not called.
        pulseHandle?.let(this::n3)
        pulseHandle = null
    }

    // Resolves the color from the `color` parameter first, then from the local
    // configuration, and finally from the current content color.
    private fun createHandle() {
        val colorValue = object : dq2 {
            override fun a(): Long {
                // 16L marks an unspecified color.
                val themeColor = color.a()
                if (themeColor != 16L) {
                    return themeColor
                }

                val localColor = qi3.a(this@ColorTransitionNode, v9e.b())
                if (localColor != null && localColor.a() != 16L) {
                    return localColor.a()
                }

                return qi3.a(this@ColorTransitionNode, my3.a()).u()
            }
        }
        pulseHandle = k3(
                u9e.c(
                    source,
                    enabled,
                    blurRadius,
                    colorValue,
                    { resolveColor(this) },
                )
            )
    }

    /**
     * The value's b() wins only when both the looked-up value and its b() are non-null; any other
     * case falls back to n9e.a.a().
     */
    private fun resolveColor(node: ColorTransitionNode): j9e {
        val localValue = qi3.a(node, v9e.b())
        if (localValue != null) {
            val alpha = localValue.b()
            if (alpha != null) {
                return alpha
            }
        }
        return n9e.a.a()
    }
}
