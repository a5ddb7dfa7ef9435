package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.tooltip.TipPosition

@Composable
fun Tooltip(
  modifier: Modifier = Modifier,
  position: TipPosition,
  title: String? = null,
  text: String
) {
  // The 24.dp padding reserves space around the tooltip, and the shadow uses position.shape to
  // match the background outline.
  Box(
    modifier = modifier
      .padding(24.dp)
      .coloredShadow(4.dp, AppTheme.colors.shadow.regular, position.shape)
  ) {
    // The 4.dp padding insets the background inside the shadowed box.
    Box(
      modifier = Modifier
        .padding(4.dp)
        .background(
          color = AppTheme.colors.tooltip.background,
          shape = position.shape,
        )
    ) {
      // The top inset is 24.dp while the other sides are 20.dp.
      Column(
        modifier = Modifier
          .wrapContentSize()
          .padding(
            start = 20.dp,
            top = 24.dp,
            end = 20.dp,
            bottom = 20.dp
          ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // With a null title, neither the title nor its 6.dp spacer is drawn, and the text starts
        // at the top inset.
        if (title != null) {
          Text(
            text = title,
            style = AppTypography.subtitle2,
            color = AppTheme.colors.tooltip.text,
          )
          Spacer(modifier = Modifier.height(6.dp))
        }
        Text(
          text = text,
          style = AppTypography.caption3,
          color = AppTheme.colors.tooltip.text,
        )
      }
    }
  }
}
