package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/** A Compose host in the context of [parent] showing [content]. */
fun ComposeView(parent: View, content: @Composable () -> Unit): ComposeView =
    ComposeView(parent.context).apply { setContent(content) }
