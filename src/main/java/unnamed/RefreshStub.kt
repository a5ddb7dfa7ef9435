/*
 * Composable that centers a 32dp refresh icon in a box filling the given width and calls onClick
 * when the icon is tapped.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

@Composable
fun RefreshStub(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_refresh_circle),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(16.dp)
                .size(32.dp)
                .clickable(
                    onClick = { onClick() }
                )
        )
    }
}
