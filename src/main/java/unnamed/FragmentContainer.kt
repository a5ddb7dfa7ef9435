package unnamed

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/**
 * The container view id of one [FragmentContainer] call site; kept across recreation so a
 * restored fragment finds its container again.
 */
class FragmentContainerState internal constructor(val containerId: Int)

@Composable
fun rememberFragmentContainerState(): FragmentContainerState {
    val containerId = rememberSaveable { View.generateViewId() }
    return remember(containerId) { FragmentContainerState(containerId) }
}

/**
 * Hosts a fragment of [fragmentClass] inside the composition: the fragment is added under the tag
 * [id] with [arguments] once the container is attached, and removed when the call site leaves.
 */
@Composable
fun <T : Fragment> FragmentContainer(
    fragmentClass: Class<T>,
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    arguments: Bundle?,
    fragmentState: FragmentContainerState,
    id: String,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            FragmentContainerView(context).apply { this.id = fragmentState.containerId }
        },
        update = { container ->
            // Posted, so the transaction never runs inside one the host is executing (the first
            // composition happens while the host fragment's view is being attached).
            container.doOnAttach {
                container.post {
                    // A removal left pending by the call site that held this id before runs first.
                    if (!fragmentManager.isStateSaved) fragmentManager.executePendingTransactions()
                    if (fragmentManager.findFragmentByTag(id) == null && !fragmentManager.isStateSaved) {
                        fragmentManager.beginTransaction()
                            .replace(container.id, fragmentClass, arguments, id)
                            .commitNow()
                    }
                }
            }
        }
    )
    DisposableEffect(id) {
        onDispose {
            val fragment = fragmentManager.findFragmentByTag(id)
            if (fragment != null && !fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }
}
