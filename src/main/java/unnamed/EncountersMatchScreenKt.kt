/*
 * Builds a full-screen match screen. A single-pass animation fills the background, and a gradient
 * covers its bottom 380 dp. Above them, a column holds two overlapping tilted photos, a title and
 * two buttons. The photo area gets whatever height the title, spacers and buttons leave, so the
 * photos shrink on short screens. Both callbacks go straight to the buttons, and the only
 * remembered values are the loaded composition and the photo wrappers.
 */
package unnamed

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton

/**
 * Either photo URL may be null, in which case the matching FaceCenterImage receives a null photo.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun EncountersMatchScreen(
    photoUrl1: String? = null,
    photoUrl2: String? = null,
    titleRes: Int,
    onChatClick: () -> Unit,
    onNotNowClick: () -> Unit,
) {
    Box(Modifier) {
        // The composition is loaded from an app asset by path. Its value is null until parsing
        // finishes, and LottieAnimation draws nothing meanwhile.
        val lottieComposition by rememberLottieComposition(
            LottieCompositionSpec.Asset("lottie/mutualLikeAnimation.json")
        )

        // Plays once rather than looping, and Crop fills the whole screen at the original aspect
        // ratio by trimming edges.
        LottieAnimation(
            composition = lottieComposition,
            modifier = Modifier.fillMaxSize(),
            iterations = 1,
            contentScale = ContentScale.Crop
        )

        // Gradient over the bottom part of the animation
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(380.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0x00E28CF4),
                            Color(0xFFE28CF4)
                        ),
                    )
                ))

        // Only this foreground layer is inset below the status bar, so the animation and gradient
        // still reach the top edge.
        Box(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) gives this box all the column height left over after the title,
                // spacers and buttons.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // The square photo frame is at most the dimension resource wide but may be
                    // narrower, and aspectRatio(1f) makes its height match its width.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .widthIn(0.dp, dimensionResource(R.dimen.match_screen_photos_size))
                            .aspectRatio(1f)
                    ) {
                        // Keyed on the URL, so a new wrapper is created only when photoUrl1
                        // changes.
                        val firstPhoto = remember(photoUrl1) {
                            photoUrl1?.let { PhotoWithCenter(0L, it) }
                        }
                        // The height is 52% of the square, and aspectRatio(0.75f) then derives the
                        // width. For example, a 300 dp frame gives a photo about 156 dp tall and
                        // 117 dp wide. It is pinned top-end, moved 12 dp left and 8 dp down, and
                        // tilted 7 degrees.
                        FaceCenterImage(
                            Modifier
                                .fillMaxHeight(0.52f)
                                .offset((-12).dp, 8.dp)
                                .rotate(7f)
                                .clip(TopPhotoShape)
                                .aspectRatio(0.75f)
                                .align(Alignment.TopEnd),
                            firstPhoto,
                        )
                        val secondPhoto = remember(photoUrl2) {
                            photoUrl2?.let { PhotoWithCenter(0L, it) }
                        }
                        // Pinned bottom-start, moved 22 dp right and 18 dp up, and tilted the
                        // other way. zIndex(1f) keeps it drawn above the first photo where the two
                        // overlap.
                        FaceCenterImage(
                            Modifier
                                .fillMaxHeight(0.52f)
                                .offset(22.dp, (-18).dp)
                                .zIndex(1f)
                                .rotate(-10f)
                                .clip(BottomPhotoShape)
                                .aspectRatio(0.75f)
                                .align(Alignment.BottomStart),
                            secondPhoto
                        )
                    }
                }
                // Uses a fixed light colour instead of a theme colour, so it stays readable over
                // the gradient.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 24.dp),
                    text = stringResource(titleRes),
                    style = AppTypography.title1,
                    color = Color(0xFFFDF3EF),
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(38.dp))
                // Both buttons use this one size so that they match.
                val size = ComponentSize.LARGE
                // The test tag lets UI tests find the chat button.
                PrimaryAccentButton(
                    onChatClick,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .withTestTag("send_reply_button"),
                    size,
                    stringResource(R.string.encounters_match_chat_button),
                    R.drawable.ic_encounters_chat,
                    true
                )
                // Gap between the two buttons.
                Spacer(Modifier.height(12.dp))
                // navigationBarsPadding on the lowest element keeps this button clear of the
                // navigation bar.
                GhostButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .withTestTag("not_now_button")
                        .navigationBarsPadding(),
                    colors = GhostButtonColors.default(),
                    text = stringResource(R.string.encounters_tips_action_not_now),
                    size = size,
                    onClick = onNotNowClick
                )
            }
        }
    }
}
