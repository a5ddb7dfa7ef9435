/*
 * Renders a chat message bubble that holds one or more images, followed by the message status row.
 * MessageBubbleImage picks a layout from the image count: one full image, a row of two, one image
 * over a row of two, or two rows of two with a "+N" label on the last tile. SingleImage and
 * ImageRow size their tiles so that the image touching the bubble's tip stretches into the tip's
 * width, while other tiles leave that width empty. Each tile goes through the private Image, which
 * loads with Glide, blurs hidden or counted images and draws an icon or label on top. Click
 * indices from the rows are shifted back to positions in the original list before reaching
 * onImageClick.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import jp.wasabeef.glide.transformations.BlurTransformation
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v3.ui.chat.ChatAction
import unnamed.AppTheme
import unnamed.AppTypography

/**
 * Gap subtracted between the two tiles of a row; the vertical gaps between rows use a literal 4.dp
 * instead.
 */
val ITEM_SPACING = 4.dp

/**
 * Fixed width of the whole column and of the bubble inside it.
 */
val IMAGE_SIZE = 200.dp

/**
 * Width taken by the bubble's tip, reused as padding and as extra tile width so tipped and
 * untipped bubbles line up.
 */
val TIP_OFFSET = 12.dp

/**
 * Image component with count labels
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun MessageBubbleImage(
    modifier: Modifier = Modifier,
    isOwnMessage: Boolean,
    isTipVisible: Boolean,
    images: List<MessageImage>,
    isHidden: Boolean,
    messageStatusConfiguration: MessageStatusConfiguration,
    onImageClick: (imageIndex: Int) -> Unit,
    onStatusIconClick: (ChatAction) -> Unit,
) = Column(modifier = modifier.width(width = IMAGE_SIZE)) {
    // When the tip is not drawn, padding on the tip side (start for others' messages, end for own)
    // replaces it, so a 200dp bubble keeps 188dp of content aligned with tipped bubbles.
    MessageBubble(
        Modifier
            .width(width = IMAGE_SIZE)
            .padding(
                start = if (!isTipVisible && !isOwnMessage) TIP_OFFSET else 0.dp,
                end = if (!isTipVisible && isOwnMessage) TIP_OFFSET else 0.dp,
            ),
        isOwnMessage,
        isTipVisible,
    ) {
        //  img
        when (images.size) {
            // An empty list draws nothing inside the bubble, but the spacer and status row below
            // are still shown.
            0 -> {

            }

            // A lone image always touches the tip, so it gets VISIBLE_TIP or NO_TIP and never
            // INVISIBLE_TIP.
            1 -> SingleImage(
                image = images.first(),
                isHidden = isHidden,
                drawingMode = if (isTipVisible) DrawingMode.VISIBLE_TIP else DrawingMode.NO_TIP,
                isOwnMessage = isOwnMessage,
                onClick = {
                    onImageClick(0)
                }
            )

            // ImageRow only reads the first two entries, and a zero count label means no "+N"
            // text.
            2 -> ImageRow(
                modifier = Modifier.fillMaxWidth(),
                images = images,
                isHidden = isHidden,
                drawingMode = if (isTipVisible) DrawingMode.VISIBLE_TIP else DrawingMode.NO_TIP,
                isOwnMessage = isOwnMessage,
                countLabelNumber = 0,
                onClick = onImageClick
            )

            // Only the bottom row touches the tip, so the top image uses INVISIBLE_TIP when the
            // tip is visible and keeps the tip's width empty.
            3 -> Column {
                SingleImage(
                    modifier = Modifier.weight(1.0f),
                    image = images.first(),
                    isHidden = isHidden,
                    drawingMode = if (isTipVisible) DrawingMode.INVISIBLE_TIP else DrawingMode.NO_TIP,
                    isOwnMessage = isOwnMessage,
                    onClick = {
                        onImageClick(0)
                    }
                )

                Spacer(modifier = Modifier.fillMaxWidth().height(4.dp))

                // Holds images 2 and 3; adding 1 to the row's index maps a tap back to the full
                // list.
                val secondRowImages: List<MessageImage> = images.subList(1, images.size)
                ImageRow(
                    modifier = Modifier.fillMaxWidth(),
                    images = secondRowImages,
                    isHidden = isHidden,
                    drawingMode = if (isTipVisible) DrawingMode.VISIBLE_TIP else DrawingMode.NO_TIP,
                    isOwnMessage = isOwnMessage,
                    countLabelNumber = 0,
                    onClick = { index ->
                        onImageClick(index + 1)
                    }
                )
            }

            else -> Column {
                // Four or more images: indices 0 and 1 form the top row, which never touches the
                // tip.
                val firstRowImages: List<MessageImage> = images.subList(0, 2)
                ImageRow(
                    modifier = Modifier.fillMaxWidth(),
                    images = firstRowImages,
                    isHidden = isHidden,
                    drawingMode = if (isTipVisible) DrawingMode.INVISIBLE_TIP else DrawingMode.NO_TIP,
                    isOwnMessage = isOwnMessage,
                    countLabelNumber = 0,
                    onClick = onImageClick
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Passes every remaining image, but ImageRow shows only the first two of them,
                // that is, list indices 2 and 3.
                val secondRowImages: List<MessageImage> = images.subList(2, images.size)
                // The label counts images beyond the fourth: 6 images give "+2" on the fourth
                // tile, and exactly 4 give 0, which shows no label.
                ImageRow(
                    modifier = Modifier.fillMaxWidth(),
                    images = secondRowImages,
                    isHidden = isHidden,
                    drawingMode = if (isTipVisible) DrawingMode.VISIBLE_TIP else DrawingMode.NO_TIP,
                    isOwnMessage = isOwnMessage,
                    countLabelNumber = images.size - 4,
                    onClick = { index ->
                        onImageClick(index + 2)
                    }
                )
            }
        }
    }

    // Vertical gap between the bubble and the status row.
    Spacer(modifier = Modifier.height(6.dp))

    // status info
    MessageStatusRow(
        modifier = Modifier.fillMaxWidth(),
        config = messageStatusConfiguration,
        alignment = Alignment.Top,
        onClick = onStatusIconClick,
    )
}

/**
 * Draws one image that fills the available width. With VISIBLE_TIP it spans maxWidth and is
 * TIP_OFFSET shorter (200dp wide gives 200 by 188). In the other modes it is padded on the tip
 * side and kept square. With NO_TIP that padding is zero, and with INVISIBLE_TIP it is 12dp.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun SingleImage(
    modifier: Modifier = Modifier,
    image: MessageImage,
    isHidden: Boolean,
    drawingMode: DrawingMode,
    isOwnMessage: Boolean,
    onClick: () -> Unit
) {
    // Zero for NO_TIP, so neither the padding nor the size shrinks in that mode.
    val tipOffset = TIP_OFFSET.takeIf { drawingMode != DrawingMode.NO_TIP } ?: 0.dp
    BoxWithConstraints {
        val imageModifier: Modifier =
            if (drawingMode == DrawingMode.VISIBLE_TIP)
                modifier.size(
                    width = maxWidth,
                    height = maxWidth - tipOffset,
                )
            else {
                if (isOwnMessage)
                    modifier
                        .padding(end = tipOffset)
                        .aspectRatio(ratio = 1.0f)
                        .fillMaxWidth()
                else
                    modifier
                        .padding(start = tipOffset)
                        .aspectRatio(ratio = 1.0f)
                        .fillMaxWidth()
            }
        // Only a visible tip shifts the overlay, so the hidden icon centres over the part of the
        // image outside the tip.
        val overlayModifier: Modifier =
            if (drawingMode == DrawingMode.VISIBLE_TIP) {
                if (isOwnMessage)
                    Modifier.padding(end = TIP_OFFSET)
                else
                    Modifier.padding(start = TIP_OFFSET)
            } else Modifier

        // Passing a null indication turns off the ripple, so a tap on the image only calls
        // onClick.
        Image(
            modifier = imageModifier.clickable(
                interactionSource = null,
                indication = null,
                onClick = onClick,
            ),
            image = image,
            overlay = if (isHidden) ImageOverlay.Hidden else ImageOverlay.Default,
            overlayModifier = overlayModifier,
        )
    }
}

/**
 * Draws exactly two tiles side by side, placed by x offsets inside a box rather than by a Row. The
 * list must hold at least two images, since first() and [1] are read directly. Tap indices are 0
 * or 1 and are local to this row.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ImageRow(
    modifier: Modifier = Modifier,
    images: List<MessageImage>,
    isHidden: Boolean,
    drawingMode: DrawingMode,
    isOwnMessage: Boolean,
    countLabelNumber: Int,
    onClick: (Int) -> Unit,
) = BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
    // Worked widths for maxWidth 200: NO_TIP gives 196 and a halfWidth of 98. The tip modes give
    // 184, a halfWidth of 92 and a widthWithTip of 104.
    val imageWidth = if (drawingMode == DrawingMode.NO_TIP) {
        maxWidth - ITEM_SPACING
    } else {
        maxWidth - TIP_OFFSET - ITEM_SPACING
    }
    val halfWidth = imageWidth / 2
    val widthWithTip = halfWidth + TIP_OFFSET
    // Under a visible tip, the tile on the tip side is widened by TIP_OFFSET. That tile is the
    // start tile for others' messages and the end tile for own messages.
    val firstImageWidth = when (drawingMode) {
        DrawingMode.NO_TIP -> halfWidth
        DrawingMode.INVISIBLE_TIP -> halfWidth
        DrawingMode.VISIBLE_TIP -> if (isOwnMessage) halfWidth else widthWithTip
    }
    val secondImageWidth = when (drawingMode) {
        DrawingMode.NO_TIP -> halfWidth
        DrawingMode.INVISIBLE_TIP -> halfWidth
        DrawingMode.VISIBLE_TIP -> if (isOwnMessage) widthWithTip else halfWidth
    }

    // An invisible tip on the start side still takes up the tip's width
    if (!isOwnMessage && drawingMode == DrawingMode.INVISIBLE_TIP) {
        Spacer(modifier = Modifier.width(width = TIP_OFFSET))
    }

    // Tiles move right by TIP_OFFSET only for others' messages in INVISIBLE_TIP mode. This keeps
    // the start-side tip width empty.
    val scPadding = if (isOwnMessage || drawingMode != DrawingMode.INVISIBLE_TIP) {
        0.dp
    } else {
        TIP_OFFSET
    }

    // Start image
    val secondImageStart = scPadding + firstImageWidth + ITEM_SPACING
    Image(
        modifier = Modifier
            .width(width = firstImageWidth)
            .offset(x = scPadding)
            .height(halfWidth)
            .clickable(
                interactionSource = null,
                indication = null,
            ) {
                // Reports the local index 0; callers add their own offset.
                onClick(0)
            },
        image = images.first(),
        overlay = if (isHidden) ImageOverlay.Hidden else ImageOverlay.Default,
        overlayModifier = if (firstImageWidth == widthWithTip) Modifier.padding(start = 12.dp) else Modifier,
    )
    // End image
    Image(
        modifier = Modifier
            .width(width = secondImageWidth)
            .offset(x = secondImageStart)
            .height(halfWidth)
            .clickable(
                interactionSource = null,
                indication = null,
            ) {
                onClick(1)
            },
        image = images[1],
        overlay = when {
            // The count label wins over the hidden icon; both cases get a blurred image.
            countLabelNumber > 0 -> ImageOverlay.MessageCountId(countLabelNumber)
            isHidden -> ImageOverlay.Hidden
            else -> ImageOverlay.Default
        },
        overlayModifier = if (secondImageWidth == widthWithTip) Modifier.padding(end = 12.dp) else Modifier,
    )
}

/**
 * Loads the image URL with Glide, cropped to fill the box. An overlay layer is drawn on top, and
 * overlayModifier decides where that layer is centred.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun Image(
    modifier: Modifier = Modifier,
    image: MessageImage,
    overlay: ImageOverlay,
    overlayModifier: Modifier = Modifier,
) {
    // The same flat placeholder is used while loading and after a failure, so a broken image looks
    // like an unloaded one.
    val loadingPlaceholder = placeholder(ColorPainter(AppTheme.colors.surface.placeholder))
    Box(modifier = modifier) {
        GlideImage(
            model = image.url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            loading = loadingPlaceholder,
            failure = loadingPlaceholder,
            requestBuilderTransform = {
                val transform = it
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .addUploadLogging(UserServiceType.CHAT)
                if (overlay == ImageOverlay.Hidden || overlay is ImageOverlay.MessageCountId) {
                    // Hidden and counted images are blurred so the icon or "+N" text drawn over
                    // them stands out.
                    transform.transform(BlurTransformation(25, 6))
                } else {
                    // Default images are shown without a transform, and the overlay box stays
                    // empty for them.
                    transform
                }
            },
        )

        Box(modifier = overlayModifier.fillMaxSize()) {
            when {
                // The eye-slash icon takes 32% of the box and is kept square by its height.
                overlay == ImageOverlay.Hidden -> androidx.compose.foundation.Image(
                    painter = painterResource(R.drawable.ic_eye_slash_32dp),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("image_message_hidden_icon")
                        .fillMaxSize(0.32f)
                        .align(Alignment.Center)
                        .aspectRatio(ratio = 1.0f, matchHeightConstraintsFirst = true),
                )

                // Shows the number of extra images, for example "+2", centred on the tile.
                overlay is ImageOverlay.MessageCountId -> Text(
                    text = "+${overlay.count}",
                    modifier = Modifier
                        .testTag("image_message_more_messages_text")
                        .align(Alignment.Center),
                    color = AppTheme.colors.text.onImage,
                    style = AppTypography.caption1,
                )
            }
        }
    }
}
