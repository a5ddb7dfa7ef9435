/*
 * Draws a profile card whose overlaid header (name, about text and action buttons) follows the
 * scroll position of one shared LazyListState, and plays a super-like Lottie animation over the
 * super-like button. ProfileCard owns that list state and turns it into derived values: the name
 * offset, badge visibility, whether the about block is shown, and a scroll offset that ButtonRow
 * maps to background frame indexes and a button color blend. The super-like button reports its
 * layout coordinates upward, and ProfileCard maps its center into the outer Box to place the
 * overlay. Every click becomes a ProfileItem event routed through playSuperLikeAnimationIfNeeded,
 * which starts the grow, Lottie and shrink sequence only for UserPhotoItem.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.NameProfileStyle
import ru.lorrevio.client.v3.ui.common.compose.component.badges.StatusStyle
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.CardSurface
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ClickableBox
import unnamed.ExpandableBox
import unnamed.NameProfile
import unnamed.ProfileCardItem
import unnamed.ProfileDivider
import unnamed.StatusBadge
import unnamed.buttonRowFrames
import unnamed.buttonRowTintFrames
import unnamed.chatButtonFrames
import unnamed.chatButtonTintFrames
import unnamed.rememberExpandableState
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds

/**
 * Diameter of the super-like button. Half of it is the button's ripple radius, and
 * SuperLikeAnimation scales that half by the live button scale to size the hole it leaves undrawn.
 */
private val ProfileCardButtonSize = 64.dp
/**
 * Square size of the Lottie overlay. It is centered on the button by shifting the center point
 * back by half this size on both axes.
 */
private val ProfileCardSuperLikeSize = 140.dp

/**
 * Composes the card and ties its pieces together through listState, superLikeButtonScale and
 * topOffset. The button row sends its events through playSuperLikeAnimationIfNeeded, so a
 * super-like tap both animates and reaches onEvent.
 */
@Composable
fun ProfileCard(
    modifier: Modifier = Modifier,
    isLiked: Boolean = true,
    user: ProfileCardItem,
    onEvent: (ProfileItem) -> Unit,
) {
    // Scope of this composition. Animation coroutines started from it are cancelled when the card
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val superLikeAnimatable = rememberLottieAnimatable()
    // Loaded asynchronously, so the delegated value reads null until the asset is parsed.
    val superLikeComposition by rememberLottieComposition(
        LottieCompositionSpec.Asset("lottie/super-like-button.json")
    )
    // One scale value read in two places: the button's graphicsLayer and the radius of the hole in
    // SuperLikeAnimation. Both therefore grow and shrink together.
    val superLikeButtonScale = remember { Animatable(1f) }

    // Timeline: grow to 1.32 over 550 ms, hold 100 ms, start a 360 ms shrink, and 150 ms later
    // play the Lottie from its start. The Lottie then overlaps the remaining 210 ms of the shrink,
    // and join keeps the suspend call alive until the shrink has ended.
    val startSuperLikeAnimation: suspend () -> Unit = {
        superLikeButtonScale.animateTo(
            targetValue = 1.32f,
            animationSpec = tween(durationMillis = 550, easing = LinearEasing)
        )
        delay(100.milliseconds)
        val shrinkJob = coroutineScope.launch {
            // Launched as its own coroutine so the shrink runs alongside the Lottie playback and
            // does not have to finish before it.
            superLikeButtonScale.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 360, easing = LinearEasing)
            )
        }
        delay(150.milliseconds)
        superLikeAnimatable.animate(superLikeComposition, continueFromPreviousAnimate = false)
        shrinkJob.join()
    }

    // Reference frame for the overlay. The super-like button's center is mapped into these
    // coordinates, and the overlay Box fills the same Box.
    var rootCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Stays null until the button first reports its position. Until then the overlay is not
    // composed.
    var topOffset by remember { mutableStateOf<Offset?>(null) }

    // Holds the card and, after it, the overlay, so the animation is drawn on top of the card.
    Box(
        modifier = Modifier.onPlaced { rootCoordinates = it }
    ) {
        CardSurface(modifier = modifier.testTag("profile_card")) {
            Box {
                val listState = rememberLazyListState()
                // True as soon as the list has moved at all. For example, index 0 at offset 0
                // gives false, and index 0 at offset 1 gives true. It hides the about block.
                val isScrolled by remember {
                    derivedStateOf {
                        listState.firstVisibleItemIndex != 0 || listState.firstVisibleItemScrollOffset != 0
                    }
                }
                // Pixel scroll offset within the first item after which the badge appears. It is
                // set once from the name's layout, and null means not measured yet.
                var badgeScrollThreshold by remember { mutableStateOf<Int?>(null) }
                // While the threshold is null, the Int.MAX_VALUE fallback keeps the offset test
                // false, so only moving past the first item shows the badge. With a threshold of
                // 1140, index 0 at offset 1150 shows it.
                val showStatusBadge by remember {
                    derivedStateOf {
                        listState.firstVisibleItemIndex > 0 ||
                            listState.firstVisibleItemScrollOffset > (badgeScrollThreshold ?: Int.MAX_VALUE)
                    }
                }

                // Gets the same listState that every derived value in this card reads.
                ScrollableProfile(
                    items = user.anketaComponents,
                    type = user.userServiceType,
                    onItemClicked = onEvent,
                    lazyListState = listState
                )

                // Fades the badge in and out as showStatusBadge changes.
                AnimatedVisibility(visible = showStatusBadge) {
                    StatusBadge(
                        Modifier
                            .padding(start = 16.dp, top = 12.dp)
                            .align(Alignment.TopStart),
                        StatusStyle.BADGE,
                        user.online,
                        user.verified
                    )
                }

                // The more button sends BlockedUserItem with this user's id.
                ClickableBox(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 18.dp, end = 24.dp)
                        .testTag("profile_card_more_button"),
                    indication = ripple(bounded = false, radius = 24.dp),
                    onClick = { onEvent(ProfileItem.BlockedUserItem(user.userId)) }
                ) {
                    Image(painter = painterResource(R.drawable.ic_more), contentDescription = null)
                }

                // Anchored to the bottom of the card, above the scrolling list.
                Column(modifier = Modifier.align(Alignment.BottomStart)) {
                    // Pixel gap between the name's bottom edge and its parent's bottom edge,
                    // recomputed on every global positioning pass.
                    var nameBottomOffset by remember { mutableIntStateOf(0) }
                    // Subtracted from that gap, so at scroll 0 the name sits 36dp higher than the
                    // gap alone would place it.
                    val nameCollapseDistance = with(LocalDensity.current) { 36.dp.roundToPx() }
                    // Имя уезжает вниз вместе с прокруткой первого элемента списка
                    val nameOffset by remember {
                        // Vertical offset is max(0, gap - scroll - collapse). With a gap of 200, a
                        // collapse of 108 (36dp at density 3) and a scroll of 50, it is 42. It
                        // reaches 0 once the scroll is 92 or more.
                        derivedStateOf {
                            // Past the first item the offset is zero, but then isListAtTop is
                            // false and the name is not composed at all.
                            if (listState.firstVisibleItemIndex == 0) {
                                IntOffset(
                                    0,
                                    (-listState.firstVisibleItemScrollOffset + nameBottomOffset - nameCollapseDistance)
                                        .coerceAtLeast(0)
                                )
                            } else {
                                IntOffset.Zero
                            }
                        }
                    }
                    // Kept as its own derived state so this branch recomposes only when index 0 is
                    // entered or left, not on every scroll pixel.
                    val isListAtTop by remember { derivedStateOf { listState.firstVisibleItemIndex == 0 } }
                    if (isListAtTop) {
                        NameProfile(
                            Modifier
                                .onGloballyPositioned { coordinates ->
                                    val top = coordinates.positionInParent().y.roundToInt()
                                    val height = coordinates.size.height
                                    val parent = coordinates.parentLayoutCoordinates
                                    // Nothing is updated until the name has a parent layout to
                                    // measure against.
                                    if (parent != null) {
                                        val parentHeight = parent.size.height
                                        // Height two layout levels up, or 0 when that level is
                                        // missing. Zero blocks the threshold from being set.
                                        val grandParentHeight = coordinates.parentLayoutCoordinates
                                            ?.parentLayoutCoordinates
                                            ?.size
                                            ?.height
                                            ?: 0
                                        // For example, a parent height of 400, a top of 300 and a
                                        // height of 60 give 40.
                                        nameBottomOffset = parentHeight - top - height
                                        // Written only once, the first time a positive height is
                                        // seen, so later layout passes do not move the badge
                                        // threshold. For example, 1200 - 60 gives 1140.
                                        if (badgeScrollThreshold == null && grandParentHeight > 0) {
                                            badgeScrollThreshold = grandParentHeight - height
                                        }
                                    }
                                }
                                .padding(horizontal = 24.dp)
                                .offset { nameOffset },
                            user.name,
                            user.age,
                            user.online,
                            user.verified,
                            AppTheme.colors.text.primary,
                            NameProfileStyle.NORMAL1
                        )
                    }

                    // The about block is shown only while the list is at its very top.
                    AnimatedVisibility(visible = !isScrolled) {
                        Column {
                            // Only the first AboutItem is used. With none, this section adds
                            // nothing.
                            val about = user.anketaComponents.filterIsInstance<ProfileBlockItem.AboutItem>().firstOrNull()?.text
                            if (about != null) {
                                Spacer(modifier = Modifier.height(12.dp))
                                // Remembered inside the animated content, so it is created again
                                // when the block is hidden and shown, and the expanded state does
                                // not survive.
                                val expandableState = rememberExpandableState()
                                // A tap anywhere on the block opens the full profile with a
                                // ProfileCard event.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { onEvent(ProfileItem.ProfileCard(user)) }
                                ) {
                                    ProfileDivider(Modifier.padding(horizontal = 12.dp))
                                    Spacer(modifier = Modifier.height(8.dp))
                                    // Limits the text to 54dp until expandableState says it is
                                    // expanded.
                                    ExpandableBox(collapsedHeight = 54.dp, state = expandableState) {
                                        var textModifier: Modifier = Modifier.padding(horizontal = 24.dp)
                                        // Equal to !hasOverflow || isExpanded. When the text is
                                        // fully shown, it gets its own click without indication
                                        // that sends the same event. While it is cut off, taps
                                        // fall through to the column's clickable.
                                        if (!(expandableState.hasOverflow && !expandableState.isExpanded)) {
                                            textModifier = textModifier.clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = null
                                            ) {
                                                onEvent(ProfileItem.ProfileCard(user))
                                            }
                                        }
                                        Text(
                                            text = about,
                                            modifier = textModifier,
                                            color = AppTheme.colors.text.secondary,
                                            overflow = TextOverflow.Ellipsis,
                                            style = AppTypography.body1
                                        )
                                    }
                                }
                                // Gap between the text and the expand link.
                                Spacer(modifier = Modifier.height(8.dp))
                                // The expand link appears only while the text is cut off. Tapping
                                // it sets isExpanded to true, which removes the link.
                                if (expandableState.hasOverflow && !expandableState.isExpanded) {
                                    Text(
                                        text = "Развернуть",
                                        modifier = Modifier
                                            .padding(horizontal = 24.dp)
                                            .clickable { expandableState.isExpanded = !expandableState.isExpanded },
                                        color = AppTheme.colors.link.primary,
                                        style = AppTypography.body1
                                    )
                                }
                                // Bottom gap of the about block.
                                Spacer(modifier = Modifier.height(6.dp))
                            }
                        }
                    }

                    // Pixel offset inside the first item. Past that item it becomes Int.MAX_VALUE,
                    // which ButtonRow clamps to its last frames.
                    val scrollOffset by remember {
                        derivedStateOf {
                            if (listState.firstVisibleItemIndex == 0) {
                                listState.firstVisibleItemScrollOffset
                            } else {
                                Int.MAX_VALUE
                            }
                        }
                    }
                    // Event from the row pass through playSuperLikeAnimationIfNeeded before they
                    // reach onEvent.
                    ButtonRow(
                        photoId = user.photoId,
                        userId = user.userId,
                        isLikeSent = user.mainPhotoLiked,
                        isLikeButtonVisible = user.mainPhotoVotable,
                        scrollOffset = scrollOffset,
                        superLikeButtonScale = superLikeButtonScale,
                        onSuperLikeButtonPositioned = { coordinates ->
                            rootCoordinates?.takeIf { it.isAttached }?.let { root ->
                                val center = coordinates.size.center
                                // Maps the button's center from its own space into the outer Box.
                                // It is skipped until the root is placed, or while it is detached,
                                // since localPositionOf needs attached coordinates.
                                topOffset = root.localPositionOf(
                                    coordinates,
                                    Offset(center.x.toFloat(), center.y.toFloat())
                                )
                            }
                        },
                        onEvent = { event ->
                            playSuperLikeAnimationIfNeeded(event, coroutineScope, startSuperLikeAnimation, onEvent)
                        }
                    )
                }
            }
        }

        // Composed only after the button's center is known.
        topOffset?.let { offset ->
            Box(modifier = Modifier.matchParentSize()) {
                // Scale is passed as a lambda so it is read during drawing, not during
                // composition.
                SuperLikeAnimation(
                    offset = offset,
                    scale = { superLikeButtonScale.value },
                    animatable = superLikeAnimatable
                )
            }
        }
    }
}

/**
 * Plays the Lottie composition at a fixed 140dp size centered on offset. The button's circle is
 * left undrawn so the button stays visible through the animation.
 */
@Composable
fun SuperLikeAnimation(offset: Offset, scale: () -> Float, animatable: LottieAnimatable) {
    LottieAnimation(
        composition = animatable.composition,
        progress = { animatable.progress },
        modifier = Modifier
            .offset {
                // At density 2 this is 280 px, so half is 140. A center of (500, 900) puts the
                // top-left corner at (360, 760).
                val half = ProfileCardSuperLikeSize.toPx() / 2f
                (offset - Offset(half, half)).round()
            }
            .requiredSize(ProfileCardSuperLikeSize)
            .drawWithContent {
                // Анимация не рисуется поверх самой кнопки суперлайка
                val radius = ProfileCardButtonSize.toPx() / 2f * scale()
                // Circle the size of the scaled button around the overlay's center. The overlay is
                // centered on the button, so the two line up.
                val hole = Path()
                hole.addOval(Rect(center = center, radius = radius))
                // Difference clipping draws the animation everywhere except inside the circle. At
                // density 2 and scale 1.32, the radius is 64 × 1.32 = 84.48 px.
                clipPath(hole, ClipOp.Difference) {
                    this@drawWithContent.drawContent()
                }
            },
        contentScale = ContentScale.Fit
    )
}

/**
 * Reports its layout coordinates through onPositioned and scales only in its graphics layer, so
 * the reported size and center do not follow the animated scale. A click sends
 * UserPhotoItem(userId, photoId), the one event that starts the super-like animation.
 */
@Composable
fun SuperLikeButton(
    modifier: Modifier = Modifier,
    userId: Long,
    photoId: Long?,
    scale: Animatable<Float, AnimationVector1D>,
    onPositioned: (LayoutCoordinates) -> Unit,
    onEvent: (ProfileItem) -> Unit
) {
    ClickableBox(
        modifier = modifier
            .onGloballyPositioned(onPositioned)
            .graphicsLayer {
                // Layer scale changes only how the button is drawn, not its measured size.
                scaleX = scale.value
                scaleY = scale.value
            },
        indication = ripple(bounded = false, radius = ProfileCardButtonSize / 2),
        onClick = { onEvent(ProfileItem.UserPhotoItem(userId, photoId)) }
    ) {
        Image(painter = painterResource(R.drawable.ic_encounters_super_like), contentDescription = null)
    }
}

/**
 * Lays out the chat, like and super-like buttons. Scroll progress picks the background frames and
 * blends the button color.
 */
@Composable
fun ButtonRow(
    modifier: Modifier = Modifier,
    photoId: Long?,
    userId: Long,
    isLikeSent: Boolean,
    isLikeButtonVisible: Boolean,
    scrollOffset: Int,
    superLikeButtonScale: Animatable<Float, AnimationVector1D>,
    onSuperLikeButtonPositioned: (LayoutCoordinates) -> Unit = {},
    onEvent: (ProfileItem) -> Unit
) {
    // Converts the pixel offset to dp. For example, 560 px at density 2 gives 280dp.
    val scrollOffsetDp = scrollOffset / LocalDensity.current.density
    // Кадры фона кнопок меняются по мере прокрутки
    val frameProgress = scrollOffsetDp / 2.8f
    // Frame index is dp / 2.8, rounded and capped. 28dp gives 10 for both frame sets, and 84dp or
    // more caps at 30 and 21. The frame lists must have at least 31 and 22 entries.
    val rowFrame = frameProgress.coerceAtMost(30f).roundToInt()
    val chatFrame = frameProgress.coerceAtMost(21f).roundToInt()
    val chatTintFrames = chatButtonTintFrames()
    val chatFrames = chatButtonFrames()
    val rowTintFrames = buttonRowTintFrames()
    val rowFrames = buttonRowFrames()
    // Blend fraction is dp / 80, so at 40dp the color is halfway from the button background to the
    // primary background.
    val buttonColor = lerp(
        AppTheme.colors.button.background,
        AppTheme.colors.background.primary,
        scrollOffsetDp / 80f
    )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Read once here and captured by the drawBehind lambda below.
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val tintFilter = ColorFilter.tint(AppTheme.colors.icon.primary)
        // When the like button is shown, chat sits separately at the left with its own frames.
        // Otherwise chat takes the like button's place inside the framed box.
        if (isLikeButtonVisible) {
            ChatButton(
                modifier = Modifier
                    .padding(start = 2.dp, bottom = 16.dp)
                    .align(Alignment.Bottom)
                    .testTag("profile_card_chat_button"),
                color = buttonColor,
                tintPainter = painterResource(chatTintFrames[chatFrame]).takeIf { scrollOffsetDp > 0f },
                backgroundPainter = painterResource(chatFrames[chatFrame]).takeIf { scrollOffsetDp > 0f },
                userId = userId,
                onEvent = onEvent
            )
        }
        // Pushes the framed box to the far end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // Like the chat frames, these are dropped at scroll 0.
        val rowTintPainter = painterResource(rowTintFrames[rowFrame]).takeIf { scrollOffsetDp > 0f }
        val rowBackgroundPainter = painterResource(rowFrames[rowFrame]).takeIf { scrollOffsetDp > 0f }
        // A 172x100dp box whose background frame and tinted overlay are drawn behind the inner
        // buttons.
        Box(
            modifier = Modifier
                .padding(2.dp)
                .size(172.dp, 100.dp)
                .drawBehind {
                    // В RTL фон зеркалится по горизонтали
                    scale(scaleX = if (isRtl) -1f else 1f, scaleY = 1f, pivot = center) {
                        // The background frame is drawn first, and the tinted frame is painted
                        // over it.
                        if (rowBackgroundPainter != null) {
                            with(rowBackgroundPainter) { draw(size) }
                        }
                        if (rowTintPainter != null) {
                            with(rowTintPainter) { draw(size, colorFilter = tintFilter) }
                        }
                    }
                }
        ) {
            Row(
                modifier = Modifier
                    .height(80.dp)
                    .align(Alignment.Center)
            ) {
                Spacer(modifier = Modifier.width(6.dp))
                if (isLikeButtonVisible) {
                    LikeButton(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .testTag("profile_card_like_button"),
                        color = buttonColor,
                        photoId = photoId,
                        isDefaultTint = !isLikeSent,
                        onEvent = onEvent
                    )
                } else {
                    // This chat button has no frames, so only its tinted icon shows.
                    ChatButton(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(56.dp)
                            .testTag("profile_card_chat_button"),
                        color = buttonColor,
                        tintPainter = null,
                        backgroundPainter = null,
                        userId = userId,
                        onEvent = onEvent
                    )
                }
                Spacer(modifier = Modifier.width(22.dp))
                // The positioning callback passes through unchanged so ProfileCard can place the
                // overlay.
                SuperLikeButton(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("profile_card_super_like_button"),
                    userId = userId,
                    photoId = photoId,
                    scale = superLikeButtonScale,
                    onPositioned = onSuperLikeButtonPositioned,
                    onEvent = onEvent
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

/**
 * Кнопка чата
 */
@Composable
fun ChatButton(
    modifier: Modifier = Modifier,
    color: Color,
    tintPainter: Painter?,
    backgroundPainter: Painter?,
    userId: Long,
    onEvent: (ProfileItem) -> Unit
) {
    // The shared interaction source lets the icon tint follow the press state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Only the tint frame gets this filter. The background frame is drawn as is.
    val tintFilter = ColorFilter.tint(AppTheme.colors.icon.primary)
    ClickableBox(
        modifier = modifier
            .size(72.dp)
            .drawBehind {
                // Frames are drawn behind the icon, filling the button's 72dp bounds.
                if (backgroundPainter != null) {
                    with(backgroundPainter) { draw(size) }
                }
                if (tintPainter != null) {
                    with(tintPainter) { draw(size, colorFilter = tintFilter) }
                }
            },
        interactionSource = interactionSource,
        indication = ripple(bounded = false, radius = 26.dp),
        onClick = { onEvent(ProfileItem.PhotoItem(userId)) }
    ) {
        // A click sends PhotoItem with the user id. The icon uses the pressed color while held.
        Icon(
            painter = painterResource(R.drawable.ic_encounters_chat),
            contentDescription = null,
            tint = if (isPressed) AppTheme.colors.button.pressed else color
        )
    }
}

/**
 * Кнопка лайка
 */
@Composable
fun LikeButton(
    modifier: Modifier = Modifier,
    color: Color,
    photoId: Long?,
    isDefaultTint: Boolean,
    onEvent: (ProfileItem) -> Unit
) {
    // Lets the icon tint follow the press state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    ClickableBox(
        modifier = modifier.size(52.dp),
        interactionSource = interactionSource,
        indication = ripple(bounded = false, radius = 26.dp),
        onClick = {
            if (photoId != null) {
                // Nothing is sent when there is no photo id.
                onEvent(ProfileItem.UserItem(photoId))
            }
        }
    ) {
        // Uses the passed blended color only when no like was sent and the button is not pressed.
        // Otherwise it uses the pressed color.
        Icon(
            painter = painterResource(R.drawable.ic_encounters_like),
            contentDescription = null,
            tint = if (isDefaultTint && !isPressed) color else AppTheme.colors.button.pressed
        )
    }
}

/**
 * Sorts events from the button row. A UserPhotoItem launches the animation sequence and is
 * forwarded right away, without waiting for the animation. All other items are forwarded
 * unchanged.
 */
fun playSuperLikeAnimationIfNeeded(
    item: ProfileItem,
    coroutineScope: CoroutineScope,
    startSuperLikeAnimation: suspend () -> Unit,
    onEvent: (ProfileItem) -> Unit
) {
    when (item) {
        is ProfileItem.UserPhotoItem -> {
            // Launched in the card's scope so the caller is not suspended.
            coroutineScope.launch {
                startSuperLikeAnimation()
            }
            onEvent(item)
        }

        else -> onEvent(item)
    }
}
