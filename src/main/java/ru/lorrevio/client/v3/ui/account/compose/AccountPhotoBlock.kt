/*
 * Draws the account photo area: one tall tile on the left, two stacked square tiles on the right,
 * an optional warning banner, and an add-photo button. Tile sizes come from the available width,
 * so the right column's two squares plus the gap between them are exactly as tall as the left
 * tile. Every tile goes through PhotoOrAddButton. It shows the photo when state is present and a
 * tappable empty slot when it is null. Every user action goes out through the one onEvent callback
 * as AccountEvent.PhotoClick or AccountEvent.AddPhotoClick.
 */
package ru.lorrevio.client.v3.ui.account.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.InfoBanner
import unnamed.InfoBannerColor
import unnamed.LoadingState
import unnamed.Orientation
import unnamed.LowerPhotoShape
import unnamed.MainPhotoShape
import unnamed.PhotoState
import unnamed.PrimaryAccentButton
import unnamed.UpperPhotoShape
import unnamed.UserPhoto
import unnamed.photoFrame
import unnamed.photoPlaceholder

/**
 * The caller's modifier is applied to the measuring BoxWithConstraints, not to the outer Column.
 * That Column always gets its own 16dp horizontal padding.
 */
@Composable
fun AccountPhotoBlock(
    modifier: Modifier = Modifier,
    photoBlock: ComposeItem.PhotoBlock,
    onEvent: (state: AccountEvent) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        BoxWithConstraints(
            modifier = modifier
        ) {
            // The block keeps a 340:272 (0.8) aspect ratio. For example, with a maxWidth of 340dp
            // the height is 272dp, each right-hand square is (272-8)/2 = 132dp, and the left tile
            // is 340-8-132 = 200dp wide.
            val photoHeight = maxWidth * 272f / 340f
            // This is the side of each right-hand square. Two squares plus one photoSpacing fill
            // photoHeight exactly.
            val photoWidth = (photoHeight - photoSpacing) / 2f
            // The left tile takes whatever width is left after the right column and the gap.
            val photoSideWidth = maxWidth - photoSpacing - photoWidth

            Row(
                modifier = Modifier
            ) {
                // countMorePhotos is null here, so this tile never shows the count overlay.
                PhotoOrAddButton(
                    modifier = Modifier
                        .size(width = photoSideWidth, height = photoHeight),
                    shape = remember { MainPhotoShape() },
                    photoState = photoBlock.mainPhoto,
                    countMorePhotos = null,
                    avatarSizeFromItemsPercent = 32.dp,
                    avatarBorderWidth = 12.dp,
                    onEvent = onEvent
                )
                Column(
                    modifier = Modifier
                        .padding(start = photoSpacing)
                        .width(photoWidth)
                ) {
                    PhotoOrAddButton(
                        modifier = Modifier
                            .size(photoWidth),
                        shape = remember { UpperPhotoShape() },
                        photoState = photoBlock.secondaryPhoto,
                        countMorePhotos = null,
                        avatarSizeFromItemsPercent = 24.dp,
                        avatarBorderWidth = 8.dp,
                        onEvent = onEvent
                    )

                    Spacer(modifier = Modifier.height(photoSpacing))

                    // This is the only tile that receives morePhotoCount. It shows the "more
                    // photos" overlay only when that count is above zero.
                    PhotoOrAddButton(
                        modifier = Modifier
                            .size(photoWidth),
                        shape = remember { LowerPhotoShape() },
                        photoState = photoBlock.morePhoto,
                        countMorePhotos = photoBlock.morePhotoCount,
                        avatarSizeFromItemsPercent = 24.dp,
                        avatarBorderWidth = 8.dp,
                        onEvent = onEvent
                    )
                }
            }
        }

        // The banner appears only when the main slot is empty while at least one other slot holds
        // a photo. If all three slots are empty, no banner is shown.
        if (photoBlock.mainPhoto == null && (photoBlock.secondaryPhoto != null || photoBlock.morePhoto != null)) {
            InfoBanner(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.account_no_main_photo),
                color = InfoBannerColor.Rose,
                orientationType = Orientation.Horizontal,
                loadingState = LoadingState.Badge("", R.drawable.ic_danger_circle)
            )
        }

        // This button is always enabled and never loading. It sends the same AddPhotoClick event
        // as tapping an empty slot.
        PrimaryAccentButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            size = ComponentSize.LARGE,
            text = stringResource(R.string.action_add_photo),
            onClick = { onEvent(AccountEvent.AddPhotoClick) },
            enabled = true,
            isLoading = false
        )
    }
}

/**
 * A non-null photoState renders UserPhoto with a placeholder composable. A null photoState renders
 * a muted, framed box with a centred plus icon that requests adding a photo. The avatar size and
 * border values are only passed through to photoPlaceholder.
 */
@Composable
private fun PhotoOrAddButton(
    modifier: Modifier = Modifier,
    shape: Shape,
    photoState: PhotoState?,
    countMorePhotos: Int?,
    avatarSizeFromItemsPercent: Dp,
    avatarBorderWidth: Dp,
    onEvent: (state: AccountEvent) -> Unit
) {
    if (photoState != null) {
        val photoContent: @Composable () -> Unit = when {
            // A null or zero count falls through to the gender-based placeholder instead of the
            // overlay.
            countMorePhotos != null && countMorePhotos > 0 -> {
                // Затемнение поверх фото с количеством остальных фотографий
                {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppTheme.colors.accentPrimary.main.copy(alpha = 0.8f))
                    ) {
                        BasicText(
                            text = stringResource(R.string.more_n_photo, countMorePhotos),
                            modifier = Modifier.padding(8.dp).align(Alignment.Center),
                            style = AppTypography.body2.copy(color = AppTheme.colors.backgroundPrimary.inverse)
                        )
                    }
                }
            }
            else -> {
                photoPlaceholder(
                    photoState.userGenderType,
                    avatarSizeFromItemsPercent,
                    avatarBorderWidth
                )
            }
        }

        // A tap reports this slot's photo, so the handler can tell which photo was chosen.
        UserPhoto(
            modifier = modifier,
            photo = photoState.photo,
            userServiceType = UserServiceType.ACCOUNT,
            shape = shape,
            onClick = { onEvent(AccountEvent.PhotoClick(photoState.photo)) },
            photoPlaceholder = photoContent
        )
    } else {
        // The same shape is used for the background and the frame, so the empty slot keeps the
        // outline of the tile it replaces.
        Box(
            modifier = modifier
                .background(AppTheme.colors.active.muted, shape = shape)
                .photoFrame(shape)
                .clickable { onEvent(AccountEvent.AddPhotoClick) },
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_plus),
                contentDescription = null,
                modifier = Modifier.size(24.dp).align(Alignment.Center),
                tint = AppTheme.colors.buttonPrimary.main
            )
        }
    }
}

/**
 * This gap is used both between the columns and between the two right-hand squares. The size
 * formulas above depend on it, so changing it changes every tile's size.
 */
val photoSpacing = 8.dp
