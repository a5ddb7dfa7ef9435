/*
 * Renders the data state of the encounters screen: a swipeable stack of cards built from
 * viewState.cards, with touch-blocking layers, an outward-path overlay and a like animation placed
 * above it. EncountersDataState measures the screen, wraps the content in BoxWithConstraints and,
 * on every resume, resets the two animations held in the view state. encountersContent turns the
 * box's maximum height into the height of every card, provides the window size to descendants, and
 * layers its children in composition order, so later ones draw over earlier ones. cardStack and
 * buildCards map each card item to a composable by its type, and swipes reach the caller only as
 * EncountersSideEffect values through onAction. The shared offset and progress values in the view
 * state are read inside draw and animation lambdas, not during composition.
 */
package ru.lorrevio.client.v3.ui.encounters.states

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.resetToBeginning
import kotlin.math.abs
import ru.lorrevio.client.v3.mvp.encounters.toEncounterAction
import ru.lorrevio.client.v3.mvp.encounters.EncounterViewState
import ru.lorrevio.client.v3.mvp.encounters.EncountersSideEffect
import ru.lorrevio.client.v3.mvp.encounters.LoadingStatus
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.LazyCardStack
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.LazyCardStackState
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.itemsIndexed
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper.SwipeDirection
import ru.lorrevio.client.v3.ui.encounters.adapter.item.AdvertiseCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.GeoBlockCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.InlineNoticeCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ListInfoCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.PhotoCardItem
import ru.lorrevio.client.v3.ui.encounters.cards.AdCard
import unnamed.ActivityNavigator
import unnamed.AnimationBackground
import unnamed.AppTheme
import unnamed.GeoBlockCard
import unnamed.LazyCardStackScope
import unnamed.ListInfoCard
import unnamed.LoadingIndicator
import unnamed.LocalWindowSize
import unnamed.NativeAdsProvider
import unnamed.NoticeActionExecutorFactory
import unnamed.NoticeActions
import unnamed.NoticeCard
import unnamed.PhotoCard
import unnamed.WindowSize
import unnamed.createOutwardPath
import unnamed.logDebug
import unnamed.overlay

/**
 * Composes nothing when there are no cards, so the resume effect below is also absent then. Both
 * swipe-direction sets are built here and passed down, and cardStack picks between them based on
 * the current card.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
internal fun EncountersDataState(
    state: LazyCardStackState,
    visibleBefore: Int,
    visibleAfter: Int,
    viewState: EncounterViewState.Data,
    nativeAdsProvider: NativeAdsProvider?,
    activityNavigator: ActivityNavigator?,
    noticeActions: NoticeActions?,
    noticeActionExecutorFactory: NoticeActionExecutorFactory?,
    onAction: (EncountersSideEffect) -> Unit,
) {
    val configuration = LocalConfiguration.current
    // The size comes from the configuration's screen width and height in dp, not from the box's
    // constraints, and it is provided to the cards as LocalWindowSize.
    val windowSize = WindowSize(configuration.screenWidthDp, configuration.screenHeightDp)
    if (viewState.cards.isEmpty()) {
        return
    }
    val allowedDirections = setOf(SwipeDirection.Left, SwipeDirection.Right)
    val notAllowedDirections = emptySet<SwipeDirection>()
    // Captured here so encountersContent can convert the box's pixel constraints into dp.
    val density = LocalDensity.current
    BoxWithConstraints {
        encountersContent(
            windowSize = windowSize,
            viewState = viewState,
            state = state,
            density = density,
            allowedDirections = allowedDirections,
            notAllowedDirections = notAllowedDirections,
            onAction = onAction,
            visibleBefore = visibleBefore,
            visibleAfter = visibleAfter,
            nativeAdsProvider = nativeAdsProvider,
            activityNavigator = activityNavigator,
            noticeActions = noticeActions,
            noticeActionExecutorFactory = noticeActionExecutorFactory,
        )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, the effect starts once per entry into composition. repeatOnLifecycle runs the
    // block each time the lifecycle reaches RESUMED and cancels it when the lifecycle drops below
    // that state, so the reset happens on every return to the screen and not only the first.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            with(viewState) {
                // Reset animations each time the screen is resumed
                outwardAnimationOffset.snapTo(0f)
                likeAnimation.resetToBeginning()
            }
        }
    }
}

/**
 * Layers from bottom to top: the card stack, a refresh blocker with a loading indicator, a swipe
 * blocker, the outward-path overlay, and the like animation, which also gets zIndex 4.
 */
@Composable
private fun BoxWithConstraintsScope.encountersContent(
    windowSize: WindowSize,
    viewState: EncounterViewState.Data,
    state: LazyCardStackState,
    density: Density,
    allowedDirections: Set<SwipeDirection>,
    notAllowedDirections: Set<SwipeDirection>,
    onAction: (EncountersSideEffect) -> Unit,
    visibleBefore: Int,
    visibleAfter: Int,
    nativeAdsProvider: NativeAdsProvider?,
    activityNavigator: ActivityNavigator?,
    noticeActions: NoticeActions?,
    noticeActionExecutorFactory: NoticeActionExecutorFactory?,
) {
    // constraints.maxHeight is in pixels. It is converted to dp only when the constraints change.
    // For example, 2000 px at density 2.5 gives 800 dp, which becomes each card's height.
    val maxHeightDp = remember(constraints) { with(density) { constraints.maxHeight.toDp() } }
    CompositionLocalProvider(LocalWindowSize provides windowSize) {
        cardStack(
            viewState = viewState,
            state = state,
            allowedDirections = allowedDirections,
            notAllowedDirections = notAllowedDirections,
            onAction = onAction,
            visibleBefore = visibleBefore,
            visibleAfter = visibleAfter,
            maxHeightDp = maxHeightDp,
            nativeAdsProvider = nativeAdsProvider,
            activityNavigator = activityNavigator,
            noticeActions = noticeActions,
            noticeActionExecutorFactory = noticeActionExecutorFactory,
        )
    }

    // Consumes touches on the cards while they are being refreshed
    if (viewState.loadingStatus == LoadingStatus.REFRESHING && viewState.cards.none { it is GeoBlockCardItem }) {
        // This layer is skipped when any geo-block card is present, so that card stays usable
        // during a refresh. The empty click handler, with no interaction source and no indication,
        // takes taps without showing a ripple.
        Box(
            Modifier.fillMaxSize().background(Color.Transparent).clickable(interactionSource = null, indication = null) {},
        ) {
            LoadingIndicator()
        }
    }

    // Consumes touches on the cards while a swipe is in progress
    if (state.isSwiping) {
        // enabled repeats the isSwiping check, so the handler is live only while this layer is
        // composed.
        Box(
            Modifier.fillMaxSize().background(Color.Transparent)
                .clickable(interactionSource = null, indication = null, enabled = state.isSwiping) {},
        )
    }

    val color = AppTheme.colors.background.primary
    // The offset is read inside drawBehind, so its changes redraw this box instead of recomposing
    // the content.
    Box(Modifier.fillMaxSize().overlay().drawBehind { drawOverlay(viewState, color, this) })

    // Progress is passed as a lambda, so Lottie reads likeAnimation.progress itself. The animation
    // is fixed at 200 by 300 dp in the centre of the box.
    LottieAnimation(
        viewState.likeAnimation.composition,
        { getAnimationProgress(viewState) },
        Modifier
            .align(Alignment.Center)
            .size(200.dp, 300.dp)
            .zIndex(4f)
            .overlay(),
    )
}

/**
 * Chooses the swipe directions from the card at the current index, then wires swipe handling and
 * item building into LazyCardStack.
 */
@Composable
private fun cardStack(
    viewState: EncounterViewState.Data,
    state: LazyCardStackState,
    allowedDirections: Set<SwipeDirection>,
    notAllowedDirections: Set<SwipeDirection>,
    onAction: (EncountersSideEffect) -> Unit,
    visibleBefore: Int,
    visibleAfter: Int,
    maxHeightDp: Dp,
    nativeAdsProvider: NativeAdsProvider?,
    activityNavigator: ActivityNavigator?,
    noticeActions: NoticeActions?,
    noticeActionExecutorFactory: NoticeActionExecutorFactory?,
) {
    // Left and right swipes are allowed only when a card exists at the current index and is
    // draggable. Otherwise getOrNull gives null and the empty set turns swiping off.
    val directions = if (viewState.cards.getOrNull(state.currentIndex)?.isDraggable == true) allowedDirections else notAllowedDirections
    LazyCardStack(
        modifier = Modifier,
        directions = directions,
        state = state,
        onSwipedItem = { index, direction -> onSwipe(onAction, index, direction) },
        content = { buildCards(viewState, maxHeightDp, state, onAction, nativeAdsProvider, activityNavigator, noticeActions, noticeActionExecutorFactory) },
    )
}

/**
 * Turns a finished swipe into a side effect: a left swipe asks to scroll to the swiped index and a
 * right swipe asks to select it. Every other direction is dropped.
 */
private fun onSwipe(onAction: (EncountersSideEffect) -> Unit, index: Int, direction: SwipeDirection) {
    when (direction) {
        SwipeDirection.Left -> onAction(EncountersSideEffect.ScrollToIndex(index))
        SwipeDirection.Right -> onAction(EncountersSideEffect.SelectIndex(index))
        else -> Unit // no-op
    }
}

/**
 * Declares one item per card, keyed by stableId and using the item's class as its content type. It
 * then may add a trailing spacer item.
 */
private fun LazyCardStackScope.buildCards(
    viewState: EncounterViewState.Data,
    maxHeightDp: Dp,
    state: LazyCardStackState,
    onAction: (EncountersSideEffect) -> Unit,
    nativeAdsProvider: NativeAdsProvider?,
    activityNavigator: ActivityNavigator?,
    noticeActions: NoticeActions?,
    noticeActionExecutorFactory: NoticeActionExecutorFactory?,
) {
    val cards = viewState.cards
    itemsIndexed(
        items = cards,
        key = { _, item -> item.stableId },
        contentType = { _, item -> item.javaClass },
    ) { index, item ->
        val hasShownGeo by remember {
            derivedStateOf {
                index > state.itemCount && abs(state.swiperOffset.x) < 1f && abs(state.swiperOffset.y) < 1f && false
            }
        }
        // Every card gets the full available height computed in encountersContent. All card types
        // except notices also get 12 dp of horizontal padding.
        var itemModifier: Modifier = Modifier.height(maxHeightDp)
        if (hasShownGeo) {
            itemModifier = itemModifier.alpha(1f)
        }
        Box {
            // PhotoCard receives !state.isSwiping, so that argument is false for every card while
            // a swipe is running, and its actions are mapped through toEncounterAction before they
            // reach onAction. The ad card's callback always sends Refresh.
            when (item) {
                is PhotoCardItem -> PhotoCard(
                    itemModifier.padding(horizontal = 12.dp),
                    !state.isSwiping,
                    item,
                    { onAction(it.toEncounterAction()) },
                )

                is ListInfoCardItem -> ListInfoCard(
                    modifier = itemModifier.padding(horizontal = 12.dp),
                    item = item,
                    onAction = onAction,
                )

                is AdvertiseCardItem -> AdCard(
                    itemModifier.padding(horizontal = 12.dp),
                    nativeAdsProvider,
                    item,
                    { onAction(EncountersSideEffect.Refresh) },
                )

                is InlineNoticeCardItem -> {
                    // A notice card is drawn only when the navigator, the notice actions and the
                    // executor factory are all present. If any of them is null, the item still
                    // exists but its Box stays empty.
                    if (activityNavigator != null && noticeActions != null && noticeActionExecutorFactory != null) {
                        NoticeCard(itemModifier, item, activityNavigator, noticeActions, noticeActionExecutorFactory, onAction)
                    }
                }

                is GeoBlockCardItem -> GeoBlockCard(item.resolution, itemModifier.padding(horizontal = 12.dp), onAction)

                else -> logDebug("Unsupported card type")
            }
        }
        // Composed for each item, after and outside the card's Box.
        AnimationBackground(state)
    }
    // The fake last item is added only when there is more than one card or the single card can be swiped
    if (viewState.cards.size <= 1 && viewState.cards.lastOrNull()?.isDraggable != true) return

    // The spacer uses a fixed string key and Unit's class as its content type, which keeps it
    // separate from the card items. For example, two cards always get the spacer, while a single
    // non-draggable card does not.
    item(
        key = { "fake_last_item" },
        contentType = { Unit::class.java },
    ) { LastItemSpacer() }
}

/**
 * Draws nothing while the outward offset is exactly 0, which is the value the resume effect snaps
 * it to. Otherwise it fills the path built by createOutwardPath from the canvas size and the
 * current offset. The drawScope argument is the same receiver that drawBehind supplies.
 */
private fun DrawScope.drawOverlay(viewState: EncounterViewState.Data, color: Color, drawScope: DrawScope) {
    val offset = viewState.outwardAnimationOffset.value
    if (offset == 0f) return

    drawScope.drawPath(createOutwardPath(drawScope.size, offset, true), color)
}

/**
 * Called from the Lottie progress lambda, so each call fetches the view state's current progress.
 */
private fun getAnimationProgress(viewState: EncounterViewState.Data) = viewState.likeAnimation.progress
