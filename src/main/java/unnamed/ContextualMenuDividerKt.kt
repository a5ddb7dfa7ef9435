package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ContextualMenuDivider() {
    // The divider is drawn 1dp thick in the theme's divider line colour.
    Divider(
        Modifier
            .h()
            .i(1f.toDp())
            .background(AppTheme.colors.lines.divider)
    )
}
