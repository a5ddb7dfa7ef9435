/*
 * Builds a scrolling screen as a LazyColumn whose items come in a fixed order: an optional art
 * item, an optional title, whatever the caller's contentProvider adds, and a trailing spacer.
 * CascadeBaseFieldScreen only opens the list and hands its LazyListScope to ScreenContent, which
 * decides which items exist. The art item is a looping Lottie animation when the art has a lottie
 * path, else a static image when it has an image resource, else nothing. ArtAnimation and ArtImage
 * rely on that choice for their non-null assertions.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import ru.lorrevio.client.v3.ui.cascade.compose.DatingFieldArt

@Composable
fun CascadeBaseFieldScreen(
    art: DatingFieldArt?,
    title: String?,
    modifier: Modifier = Modifier,
    contentProvider: (LazyListScope) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // Passes the list's own LazyListScope, so ScreenContent and the caller's provider add
        // items to this same list.
        ScreenContent(
            art = art,
            title = title,
            contentProvider = contentProvider,
            this
        )
    }
}

private fun ScreenContent(
    art: DatingFieldArt?,
    title: String?,
    contentProvider: (LazyListScope) -> Unit,
    scope: LazyListScope,
) {
    if (art != null) {
        // A non-null lottie path wins because scope.item returns Unit and the elvis branch never
        // runs; with neither value set, no art item is added.
        art.lottieResPath?.let { animationResId ->
            scope.item {
                ArtAnimation(art)
            }
        } ?: art.imageRes?.let { imageRes ->
            scope.item {
                ArtImage(art)
            }
        }
    }

    title?.let { title ->
        scope.item {
            ScreenTitle(title)
        }
    }


    contentProvider(scope)

    // This item is always appended last, even when contentProvider adds nothing.
    // It leaves room at the end of the list for the screen's bottom button.
    scope.item(
        content = { Spacer(modifier = Modifier.height(80.dp)) }
    )
}

@Composable
private fun ArtAnimation(art: DatingFieldArt) {
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The path is loaded as an asset file, and the assertion holds because ScreenContent calls
        // this only when lottieResPath is non-null.
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset(art.lottieResPath!!))
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .padding(24.dp)
                .height(200.dp)
                .align(Alignment.TopCenter),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun ArtImage(art: DatingFieldArt) {
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Reached only when lottieResPath is null and imageRes is non-null, so the assertion
        // holds; no content description is given.
        Image(
            painter = painterResource(art.imageRes!!),
            contentDescription = null,
            modifier = Modifier
                .padding(24.dp)
                .height(200.dp)
                .align(Alignment.TopCenter),
        )
    }
}

@Composable
private fun ScreenTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp),
        style = AppTypography.headline2.copy(
            color = AppTheme.colors.text.primary
        )
    )
}
