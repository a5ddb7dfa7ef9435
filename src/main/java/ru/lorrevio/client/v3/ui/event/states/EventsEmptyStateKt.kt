/*
 * Builds the events empty state: an info block with a title, a subtitle and a button that reports
 * FeaturePhotoClicked, above an illustration made of stacked layers. The illustration is forced
 * into left-to-right layout and clipped to a 200×251 dp window. Inside it sit a Lottie animation,
 * a photo layer that slides into place, and an extra image drawn only when state.isMale is true.
 * Every layer reads the same ScreenState.Empty.
 */
package ru.lorrevio.client.v3.ui.event.states

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v3.mvp.event.model.ScreenAction
import ru.lorrevio.client.v3.mvp.event.model.ScreenState
import unnamed.AppTheme
import unnamed.FaceCenterImage
import unnamed.ListInfo
import unnamed.PhotoWithCenter
import unnamed.clipSupport

/**
 * The button is always enabled, and its only effect is to pass ScreenAction.FeaturePhotoClicked to
 * onAction, so the caller decides what happens next.
 */
@Composable
fun EventsEmptyState(
    modifier: Modifier = Modifier,
    state: ScreenState.Empty,
    onAction: (ScreenAction) -> Unit,
) {
    ListInfo(
        modifier = modifier,
        isCompact = false,
        title = stringResource(R.string.events_empty_title),
        subtitle = stringResource(R.string.events_empty_description),
        primaryText = stringResource(R.string.events_empty_button_get),
        isPrimaryEnabled = true,
        illustration = {
            LayoutContent(state = state)
        },
        primaryAction = {
            onAction(ScreenAction.FeaturePhotoClicked)
        },
    )
}

@Composable
private fun LayoutContent(state: ScreenState.Empty) {
    // Forcing Ltr keeps the fixed x offsets below pointing the same way in right-to-left locales;
    // otherwise Modifier.offset would mirror them and the layers would shift within the clipped
    // window.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // This modifier is passed on to each layer rather than applied here. Its (-60, -36) dp
        // offset cancels the inner box's (60, 36) dp offset, so each 320 dp wide layer starts at
        // the top-left corner of the clipped window.
        LayersContent(
            modifier = Modifier
                .offset(x = (-60).dp, y = (-36).dp)
                .width(320.dp),
            state = state
        )
    }
}

@Composable
private fun LayersContent(
    modifier: Modifier,
    state: ScreenState.Empty
) {
    // Anything in the 320 dp layers that falls outside this 200×251 dp LayersClipShape window is
    // cut off.
    Box(
        modifier = Modifier.clip(LayersClipShape()).size(200.dp, 251.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Layers draw in call order, so the animation is at the bottom and ThirdLayer, when
        // present, is on top.
        Box(
            modifier = Modifier
                .offset(x = 60.dp, y = 36.dp)
                .size(320.dp), contentAlignment = Alignment.TopStart
        ) {
            FirstLayer(modifier = modifier, state = state)
            SecondLayer(modifier = modifier, state = state)
            ThirdLayer(modifier = modifier, state = state)
        }
    }
}

@Composable
private fun FirstLayer(
    modifier: Modifier = Modifier,
    state: ScreenState.Empty
) {
    // The asset is chosen from state.isMale. The composition loads asynchronously and stays null
    // until ready, so the layer is empty at first, then plays once and stops.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(
            if (!state.isMale) EVENTS_ANIMATION_MAN_PATH
            else EVENTS_ANIMATION_WOMAN_PATH
        )
    )
    LottieAnimation(
        composition,
        modifier = modifier,
        iterations = 1,
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun SecondLayer(
    modifier: Modifier = Modifier,
    state: ScreenState.Empty
) {
    // Start offsets in dp put the layer 110 dp left of and 264 dp below its resting spot; remember
    // keeps a recomposition from resetting them.
    val photo1OffsetX = remember { Animatable(-110f) }
    val photo1OffsetY = remember { Animatable(264f) }

    Box(
        modifier = modifier.offset {
            IntOffset(
                x = photo1OffsetX.value.dp.roundToPx(),
                y = photo1OffsetY.value.dp.roundToPx()
            )
        },
        contentAlignment = Alignment.TopStart
    ) {
        HeartPhoto(
            Modifier
                .offset(x = 5.dp, y = 65.dp),
            photoUrl = state.photoUrl
        )

        HeartPhoto(
            Modifier
                .offset(x = 140.dp, y = 101.dp),
            photoUrl = state.photoUrl
        )

        Image(
            painterResource(R.drawable.events_empty_2),
            contentDescription = null,
            modifier = Modifier.width(320.dp)
        )
    }
    val coroutineScope = rememberCoroutineScope()
    // Slide the photo layer from its start offset into place
    LaunchedEffect(Unit) {
        // Each coordinate uses tween(700, 1000), which waits 1000 ms and then moves for 700 ms.
        // Launched separately, both run concurrently, reaching (0, 0) together at 1700 ms.
        coroutineScope.launch {
            photo1OffsetX.animateTo(0f, tween(700, 1000))
        }
        coroutineScope.launch {
            photo1OffsetY.animateTo(0f, tween(700, 1000))
        }
    }
}

@Composable
private fun ThirdLayer(
    modifier: Modifier = Modifier,
    state: ScreenState.Empty
) {
    // When isMale is false, this layer draws nothing.
    if (state.isMale) {
        Image(
            painter = painterResource(R.drawable.events_empty_3),
            contentDescription = null,
            modifier = modifier
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun HeartPhoto(modifier: Modifier = Modifier, photoUrl: String?) {
    // Both branches share the 113 dp width and shape clip, so the placeholder and the photo use
    // the same frame.
    val shape = YellowMessageShape()
    val modifierWithWidth = modifier.width(113.dp)
    val modifierWithShape = modifierWithWidth.clipSupport(shape)
    // Without a URL, a box filled with the theme's primary background color stands in for the
    // photo.
    if (photoUrl == null) {
        Box(modifier = modifierWithShape.background(AppTheme.colors.background.primary))
    } else {
        // Keyed on photoUrl, so a new object is built only when the URL changes; no face position
        // is supplied.
        val testPhoto = remember(photoUrl) {
            PhotoWithCenter(
                photoId = 0,
                photoUrl = photoUrl,
                faceXPercent = null,
                faceYPercent = null
            )
        }
        FaceCenterImage(
            modifierWithShape,
            testPhoto,
            uploadLogType = UserServiceType.EVENTS,
        )
    }

}

/**
 * LottieCompositionSpec.Asset resolves these paths relative to the app's assets folder.
 */
private const val EVENTS_ANIMATION_MAN_PATH = "lottie/events_man.lottie"
private const val EVENTS_ANIMATION_WOMAN_PATH = "lottie/events_woman.lottie"
