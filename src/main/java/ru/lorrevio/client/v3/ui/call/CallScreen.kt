/*
 * Lays a full-size video layer under the call controls, with both layers drawn from one CallState
 * and reporting user actions through a single onEvent callback. VideoViews inflates a view-binding
 * layout once and tries to create two renderers from the optional factory. If the first renderer
 * is created, it reports both in a VideoSlotsReady event and hides the layout. Each update pass
 * then shows or hides the video containers from the two video flags. A tap on the root sends a
 * slot-swap event and sets a remembered flag, so the next update grows the selfie container back
 * in.
 */
package ru.lorrevio.client.v3.ui.call

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.ui.call.model.CallEvent
import ru.lorrevio.client.v3.ui.call.model.ScreenType
import ru.lorrevio.client.v3.ui.call.widgets.CallOpponentInfo
import unnamed.CallActionPanel
import unnamed.CallState
import unnamed.ColorPalette
import unnamed.VideoRendererFactory
import unnamed.VideoLayoutBinding
import unnamed.setGone
import unnamed.screenHeight
import unnamed.screenWidth
import unnamed.setVisible

@Composable
fun CallScreen(
    state: CallState,
    rendererFactory: VideoRendererFactory? = null,
    onEvent: (CallEvent) -> Unit
) {
    Box(
        modifier = Modifier.background(ColorPalette.callBackground()),
        contentAlignment = Alignment.TopStart
    ) {
        VideoViews(
            state = state,
            rendererFactory = rendererFactory,
            onEvent = onEvent
        )
        // Placed after VideoViews in the same Box, so the opponent info and action panel draw
        // above the video layer.
        CallUi(state = state, onEvent = onEvent)
    }
}

@Composable
fun CallUi(state: CallState, onEvent: (CallEvent) -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        CallOpponentInfo(
            modifier = Modifier.fillMaxSize(),
            state = state,
            onEvent = onEvent
        )
        // Aligned to the bottom and padded by the navigation bar inset, so the buttons stay clear
        // of the system bar.
        CallActionPanel(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
            state = state,
            onEvent = onEvent
        )
    }
}

@Composable
@Suppress("LongMethod")
fun VideoViews(
    modifier: Modifier = Modifier,
    state: CallState,
    rendererFactory: VideoRendererFactory?,
    onEvent: (CallEvent) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Set to true by the tap callback and reset by the next update pass, so the grow-in animation
    // runs once per tap.
    val videoWasActive = remember { mutableStateOf(false) }
    AndroidViewBinding(
        factory = { layoutInflater, container, attachToParent ->
            val context = container.context
            val binding = VideoLayoutBinding.inflate(layoutInflater, container, attachToParent).apply {
                selfieVideoContainer.apply {
                    // A top-left pivot makes the scale animation grow from the container's
                    // top-left corner instead of its centre.
                    pivotX = 0f
                    pivotY = 0f
                }
                root.setOnViewTapCallback {
                    onEvent(CallEvent.SwapVideoSlotsClick)
                    videoWasActive.value = true
                }
                // Uses integer division of the screen size. For example, a 1080x2400 screen gives
                // a 360x600 container.
                opponentVideoContainer.layoutParams = ConstraintLayout.LayoutParams(
                    context.screenWidth() / 3,
                    context.screenHeight() / 4
                )
            }

            val normalLayoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Constraining all four edges to the parent centres the wrap-content renderer view
                // inside its container. Both renderers are attached with this same params object.
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }

            if (rendererFactory != null) {
                val opponentHandle = rendererFactory.createRenderer(context)
                // The second renderer is created only when the first one succeeds. If the first is
                // null, nothing is attached, no VideoSlotsReady event is sent and the layout is
                // not hidden here.
                if (opponentHandle != null) {
                    opponentHandle.attachView(binding.opponentVideoContainer, normalLayoutParams)

                    val selfieHandle = rendererFactory.createRenderer(context)
                    selfieHandle.attachView(binding.selfieVideoContainer, normalLayoutParams)

                    onEvent(
                        CallEvent.VideoSlotsReady(
                            secondary = selfieHandle,
                            main = opponentHandle
                        )
                    )
                    // The layout starts hidden; update reveals it once either video flag is on.
                    binding.root.setGone()
                }
            }
            binding
        },
        modifier = modifier
            .fillMaxSize(),
        update = {
            val isActive = root.isVisible
            val isSelfieActive = videoWasActive.value
            if (isSelfieActive) {
                // The flag is cleared right away, but the captured isSelfieActive value is still
                // passed into the coroutine below.
                videoWasActive.value = false
            }
            if (state.myVideoEnabled || state.opponentVideoEnabled) {
                scope.launch {
                    // The 300 ms wait applies only when the layout was hidden at the start of this
                    // pass. Updates to an already visible layout take effect at once.
                    if (!isActive) delay(300)
                    root.setVisible()
                    if (state.myVideoEnabled && state.opponentVideoEnabled) {
                        // The opponent container is shown only when both sides have video. With a
                        // single video flag on, it is removed from layout.
                        opponentVideoContainer.setVisible()
                        // Grow the selfie view back in after the slots were swapped by a tap
                        if (isSelfieActive) {
                            selfieVideoContainer.apply {
                                // The scale starts at 0 and reaches 1 over 250 ms.
                                scaleX = 0f
                                scaleY = 0f
                            }
                                .animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(250)
                                .start()
                        }
                    } else {
                        opponentVideoContainer.setGone()
                    }
                }
            } else {
                // With neither flag on, the layout is hidden at once, without the delay used for
                // showing it.
                root.setGone()
            }
            if (state.screenType == ScreenType.CONNECTED) {
                // Taps are enabled only on the CONNECTED screen type, and nothing in this block
                // disables them again.
                root.enableTap()
            }
        }
    )
}
