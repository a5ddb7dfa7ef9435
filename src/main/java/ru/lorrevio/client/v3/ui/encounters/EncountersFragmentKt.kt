/*
 * Renders the encounters screen in Compose. It has a toolbar, a card area whose content follows
 * the EncounterViewState, and a tinted backdrop driven by the card stack's horizontal offset.
 * EncountersScreen measures the screen height and the card area's top in pixels. It passes both,
 * with the LazyCardStackState, to EncountersDataState, and shows the loader until both are known.
 * User input leaves the screen only as EncountersSideEffect values passed to onAction, coming from
 * the toolbar buttons, the contact actions menu and the error state. ColoredBackground gets the
 * stack state's swiperOffset when the screen has cards.
 */
package ru.lorrevio.client.v3.ui.encounters

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.math.abs
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.encounters.EncounterViewState
import ru.lorrevio.client.v3.mvp.encounters.EncountersSideEffect
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.LazyCardStackState
import ru.lorrevio.client.v3.ui.encounters.states.EncountersDataState
import ru.lorrevio.client.v3.ui.encounters.states.EncountersErrorState
import ru.lorrevio.client.v3.ui.profile.ProfileContactActionVo
import unnamed.ActivityNavigator
import unnamed.AppIcons
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ContactActionsMenu
import unnamed.EncountersSideEffectHandler
import ru.lorrevio.client.v3.ui.common.compose.ui.component.FullsizeBirdLoader as LoadingState
import unnamed.NativeAdsProvider
import unnamed.NoticeActionExecutorFactory
import unnamed.ToolbarIconButton

/**
 * Both pixel measurements are kept in remembered state, so they survive recomposition, and the
 * card content waits for them.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun EncountersScreen(
    viewState: EncounterViewState,
    nativeAdsProvider: NativeAdsProvider,
    activityNavigator: ActivityNavigator,
    noticeFactory: NoticeActionExecutorFactory,
    sideEffectHandler: EncountersSideEffectHandler,
    state: LazyCardStackState,
    onAction: (EncountersSideEffect) -> Unit
) {
    // Top of the card area in root coordinates
    var contentTop by remember { mutableStateOf<Int?>(null) }
    // Height of the whole screen in pixels
    var screenHeight by remember { mutableStateOf<Int?>(null) }
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.screen)
    ) {
        // Set from the constraints on each composition of this scope. It is the full height given
        // to the screen, before the status bar padding on the Column below is taken off.
        screenHeight = with(LocalDensity.current) { maxHeight.roundToPx() }
        // The tint is drawn first, so it sits behind the toolbar and the cards. It is drawn only
        // when there are cards to drag.
        if (viewState is EncounterViewState.Data && viewState.cards.isNotEmpty()) {
            ColoredBackground(modifier = Modifier.fillMaxSize(), offset = state.swiperOffset)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
        ) {
            Toolbar(viewState, onAction)
            // Takes all height left after the toolbar and the bottom spacer. On the first pass
            // contentTop is still null, so Data shows the loader until this layout callback sets
            // it and the state change recomposes the screen.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .onGloballyPositioned { coordinates ->
                        contentTop = coordinates.positionInRoot().y.toInt()
                    }
            ) {
                when (viewState) {
                    is EncounterViewState.Data -> {
                        // Copied into locals so the null checks can smart-cast, which delegated
                        // state properties don't allow.
                        val top = contentTop
                        val height = screenHeight
                        if (top != null && height != null) {
                            EncountersDataState(
                                state,
                                top,
                                height,
                                viewState,
                                nativeAdsProvider,
                                activityNavigator,
                                sideEffectHandler,
                                noticeFactory,
                                onAction
                            )
                            // Three menu items map to their own effects and any other item maps to
                            // none. Every selection then sends Retry as well, and the second
                            // callback sends Retry alone.
                            ContactActionsMenu(
                                viewState.moreActions,
                                { vo: ProfileContactActionVo ->
                                    when (vo) {
                                        ProfileContactActionVo.Share -> onAction(EncountersSideEffect.Dislike)
                                        is ProfileContactActionVo.ReportAndBlock -> onAction(EncountersSideEffect.Undo)
                                        ProfileContactActionVo.Block -> onAction(EncountersSideEffect.Rewind)
                                        else -> Unit
                                    }
                                    onAction(EncountersSideEffect.Retry)
                                }
                            ) {
                                onAction(EncountersSideEffect.Retry)
                            }
                        } else {
                            LoadingState()
                        }
                    }
                    // Loading and a Data state still waiting for measurements both show the same
                    // loader.
                    EncounterViewState.Loading -> LoadingState()
                    // The error state's callback sends Stop.
                    EncounterViewState.Error -> EncountersErrorState {
                        onAction(EncountersSideEffect.Stop)
                    }
                }
            }
            // Reserves 48dp under the card area, so its weighted height is the screen minus the
            // status bar, the toolbar and this gap. For example, with a 2000px screen, a 100px
            // status bar and 48dp at 3px per dp, the area is 2000 - 100 - 144 - 144 = 1612px.
            Spacer(modifier = Modifier.height(48.dp))
        }
    }
}

/**
 * Draws a 48dp bar. The weighted spacer pushes the buttons to the end, and the title is centred in
 * the Box on its own, so it stays centred whether or not the back button shows. zIndex 3 draws the
 * bar above the card area beside it in the Column.
 */
@Composable
fun Toolbar(viewState: EncounterViewState, onAction: (EncountersSideEffect) -> Unit) {
    Box(
        modifier = Modifier
            .height(48.dp)
            .zIndex(3f)
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.weight(1f))
            // The back button shows only in Data with backButtonEnabled and sends Resume. The
            // filters button is always shown and sends Scroll.
            if (viewState is EncounterViewState.Data && viewState.backButtonEnabled) {
                ToolbarIconButton(
                    modifier = Modifier.testTag("encounters_back_button"),
                    indication = ripple(bounded = false, radius = 16.dp),
                    onClick = { onAction(EncountersSideEffect.Resume) },
                    icon = AppIcons.back
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            ToolbarIconButton(
                modifier = Modifier.testTag("encounters_filters_button"),
                indication = ripple(bounded = false, radius = 16.dp),
                onClick = { onAction(EncountersSideEffect.Scroll) },
                icon = AppIcons.filters
            )
        }
        Text(
            text = stringResource(R.string.app_menu_encounters),
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.colors.text.primary,
            style = AppTypography.title1
        )
    }
}

/**
 * Picks the tint by drag direction: negative x uses the dislike overlay, while zero or positive x
 * uses the like highlight. The passed modifier goes on the inner Box, not on BoxWithConstraints.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ColoredBackground(modifier: Modifier = Modifier, offset: Offset) {
    BoxWithConstraints {
        val color = if (offset.x < 0f) {
            AppTheme.colors.dislike.overlay
        } else {
            AppTheme.colors.like.highlight
        }
        val maxWidthPx = constraints.maxWidth
        // Opacity falls as the drag grows. With maxWidth 1000px and x = -250, alpha is 1 -
        // 250/1000 = 0.75. At x = ±1000 or beyond it clamps to 0. A zero maxWidth gives an
        // infinite ratio, which the clamp also turns into 0.
        val alpha = (1f - abs(offset.x) / maxWidthPx).coerceIn(0f, 1f)
        // Offsets within 0.1px of zero count as rest, so no tint is drawn then.
        if (abs(offset.x) > 0.1f) {
            Box(
                modifier = modifier
                    .graphicsLayer(alpha = alpha)
                    .drawBehind { drawRect(color) }
            )
        }
    }
}
