package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

/** The welcome banner above the onboarding start screen's title. */
@Composable
fun OnboardingBanner(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.onboarding_banner),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}

/** The banner's size on the start screen: the screen's width less the side padding, 240dp high. */
fun Modifier.onboardingBannerSize(): Modifier =
    fillMaxWidth()
        .padding(horizontal = AppDimens.contentPadding)
        .height(240.dp)
