/*
 * Holds a default decoration box that adds no decoration and simply composes the given content.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object CoreTextFieldSingletons {

    var defaultDecorationBox: @Composable (@Composable () -> Unit) -> Unit =
        { content: @Composable () -> Unit ->
            content()
        }
}
