// Stand-in for Compose's view-binding interop (androidx.compose.ui:ui-viewbinding, not served here):
// only the form CallScreen calls, on the AndroidView that the served Compose UI holds.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/**
 * Shows the binding that [factory] inflates into a holder view; [update] runs on it at each recomposition.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    AndroidView(
        factory = { context ->
            val holder = FrameLayout(context)
            val binding = factory(LayoutInflater.from(context), holder, false)
            holder.addView(binding.root)
            holder.tag = binding
            holder
        },
        modifier = modifier,
        update = { holder ->
            @Suppress("UNCHECKED_CAST")
            (holder.tag as T).update()
        }
    )
}
