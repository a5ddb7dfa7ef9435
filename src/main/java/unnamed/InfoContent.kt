/*
 * Lays out a full-screen result page in one column: the picture, a centred title and a secondary
 * description grouped in the middle, and a wide primary button near the bottom that shows a
 * loading state while showProgress is true.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

/**
 * A screen's outcome: an illustration, title and description in the middle, and one button at the
 * bottom, showing its progress while [showProgress].
 */
@Composable
fun InfoContent(
    @DrawableRes image: Int,
    showProgress: Boolean,
    title: String,
    description: String,
    buttonText: String,
    onButtonClick: () -> Unit,
) {
    // The horizontal padding applies to every child, so the texts and the button share the same
    // side margins.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppDimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one before the button take equal shares of the free height, so the
        // picture, title and description sit centred between the top and the button: with 300dp
        // free, each spacer gets 150dp.
        Spacer(modifier = Modifier.weight(1f))
        Image(painter = painterResource(image), contentDescription = null)
        Spacer(modifier = Modifier.height(AppDimens.sectionSpacing))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.title1,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(AppDimens.titleSpacing))
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.body1,
            color = AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1f))
        // enabled is the inverse of showProgress, so taps during loading do not reach
        // onButtonClick.
        PrimaryAccentButton(
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
            size = ComponentSize.LARGE,
            text = buttonText,
            enabled = !showProgress,
            isLoading = showProgress
        )
        // Keeps the button off the bottom edge by the section bottom gap.
        Spacer(modifier = Modifier.height(AppDimens.sectionBottom))
    }
}
