/*
 * Shows one promo carousel page with a Lottie animation from an asset file, plus a centered title
 * and description below it. The animation plays once whenever the page becomes the pager's current
 * page. renderItem turns the pager state into a selected flag for AnimatedPromo. AnimatedPromo
 * loads the composition and holds a LottieAnimatable that drives playback. PromoLottie only draws
 * the composition and progress held by that animatable, so playback state and drawing are kept
 * apart.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import ru.lorrevio.client.v3.extension.Text
import ru.lorrevio.client.v3.extension.toComposableString
import unnamed.AppTheme
import unnamed.AppTypography

internal data class AnimatedPromoCarouselItem(
    val type: String,

    /**
     * содержит путь до анимации
     */
    val assetPath: String,

    @StringRes val title: Int,
    val description: Text,
) : PromoCarouselItem() {

    @Composable
    override fun renderItem(modifier: Modifier, state: PagerState, pageNumber: Int) {
        // Only the page whose number equals currentPage is selected; with currentPage 1, the item
        // at pageNumber 1 plays and all others stay idle.
        AnimatedPromo(modifier, state.currentPage == pageNumber)
    }

    @Composable
    fun AnimatedPromo(
        modifier: Modifier = Modifier,
        isSelected: Boolean = false
    ) {
        // Remembered across recompositions of this item; the effect below advances it, and
        // PromoLottie reads its progress.
        val lottieAnimation = rememberLottieAnimatable()
        // Loading is asynchronous, so this is null at first; the effect below therefore restarts
        // once loading finishes.
        val lottieComposition by rememberLottieComposition(spec = LottieCompositionSpec.Asset(assetPath))

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Gets a plain Modifier because the caller's modifier is already applied to the
            // Column.
            PromoLottie(modifier = Modifier, lottie = lottieAnimation)
            Spacer(modifier = Modifier.size(32.dp))
            Text(
                text = stringResource(title),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.title1,
            )
            Spacer(modifier = Modifier.size(12.dp))
            Text(
                text = description.toComposableString(),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.body3,
            )
        }
        if (isSelected) {
            // Keyed on the composition, this starts each time the page becomes selected and is cancelled when
            // it is deselected, because the if removes it from composition. It restarts
            // when the composition finishes loading, and it plays the animation once.
            LaunchedEffect(key1 = lottieComposition, block = {
                lottieAnimation.animate(composition = lottieComposition, iterations = 1)
            })
        }
    }

    @Composable
    fun PromoLottie(
        modifier: Modifier = Modifier,
        lottie: LottieAnimatable
    ) {
        // Fixed 104 by 64 dp box; after the 4 dp padding on every side, the animation gets 96 by
        // 56 dp.
        Box(
            modifier = modifier.size(width = 104.dp, height = 64.dp),
            contentAlignment = Alignment.TopStart
        ) {
            LottieAnimation(
                composition = lottie.composition,
                progress = { lottie.progress },
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .padding(all = 4.dp),
            )
        }
    }
}
