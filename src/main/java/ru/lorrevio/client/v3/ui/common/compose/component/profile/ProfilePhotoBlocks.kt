package ru.lorrevio.client.v3.ui.common.compose.component.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v3.ui.common.compose.component.contact.withUserServiceType
import unnamed.AppTheme
import unnamed.AppTypography

/** Height of the more-photos block; the scrollbar's size provider reports the same. */
fun getBigPictureHeight(): Dp = 360.dp

/** Height of the footer without the AI compatibility entry. */
fun getPictureBlockHeight(): Dp = 56.dp

/** Height of the footer with the AI compatibility entry. */
fun getFooterBlockHeight(): Dp = 96.dp

private val BlurRadius = 24.dp

private fun Modifier.blurredIf(blur: Boolean): Modifier = if (blur) blur(BlurRadius) else this

/**
 * A photo of the profile, centred on its face point where there is one. BIG_HEADER takes the size
 * the caller's modifier gives; the other shapes keep the width/0.743 height the size provider
 * reports. Without a photo only the placeholder is drawn.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfilePicture(
    modifier: Modifier = Modifier,
    item: ProfileBlockItem.PictureItem,
    type: UserServiceType,
    onClick: () -> Unit
) {
    val sized = if (item.shape == PictureShape.BIG_HEADER) {
        modifier
    } else {
        modifier
            .fillMaxWidth()
            .aspectRatio(0.743f)
    }
    Box(
        modifier = sized
            .background(AppTheme.colors.content.placeholder)
            .clickable(onClick = onClick)
    ) {
        val photo = item.photoWithCenter
        if (photo != null) {
            GlideImage(
                model = photo.photoUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .blurredIf(item.blur),
                alignment = faceAlignment(photo.faceXPercent, photo.faceYPercent),
                contentScale = ContentScale.Crop,
                requestBuilderTransform = { it.withUserServiceType(type) }
            )
        }
    }
}

/**
 * One more photo with the count of the photos not shown yet on it; a click opens that photo.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfileMorePhotos(
    item: ProfileBlockItem.MorePhotosItem,
    type: UserServiceType,
    photoClickCallback: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(getBigPictureHeight())
            .background(AppTheme.colors.content.placeholder)
            .clickable(onClick = photoClickCallback)
    ) {
        val photo = item.photoWithCenter
        GlideImage(
            model = photo.photoUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blurredIf(item.blur),
            alignment = faceAlignment(photo.faceXPercent, photo.faceYPercent),
            contentScale = ContentScale.Crop,
            requestBuilderTransform = { it.withUserServiceType(type) }
        )
        Text(
            text = "+" + pluralStringResource(R.plurals.plurals_photos, item.amount, item.amount),
            modifier = Modifier
                .align(Alignment.Center)
                .background(AppTheme.colors.content.placeholder, RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            style = AppTypography.body1,
            color = AppTheme.colors.text.primary
        )
    }
}

/**
 * Where the user is: the main photo in a small circle, the place and, when known, the distance.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfileLocation(
    item: ProfileBlockItem.LocationItem,
    type: UserServiceType
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (item.imageUrl != null) {
            GlideImage(
                model = item.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(AppTheme.colors.content.placeholder)
                    .blurredIf(item.blur),
                contentScale = ContentScale.Crop,
                requestBuilderTransform = { it.withUserServiceType(type) }
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        Column {
            Text(
                text = item.location,
                style = AppTypography.body1,
                color = AppTheme.colors.text.primary
            )
            item.distance?.let {
                Text(
                    text = it,
                    style = AppTypography.body3,
                    color = AppTheme.colors.text.secondary
                )
            }
        }
    }
}

/**
 * The compatibility percent, when there is one. With AI compatibility on the block is taller and
 * a click asks for the compatibility of this user; the heights are those the size provider reports.
 */
@Composable
fun ProfileFooter(
    item: ProfileBlockItem.FooterItem,
    clickCallback: (ProfileItem) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (item.aiAvailable) getFooterBlockHeight() else getPictureBlockHeight())
            .run {
                if (item.aiAvailable) {
                    clickable {
                        clickCallback(ProfileItem.CompatibilityItem(item.userId, item.compatibility ?: 0))
                    }
                } else {
                    this
                }
            }
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        item.compatibility?.let {
            Text(
                text = stringResource(R.string.compatibility_percent, it),
                style = AppTypography.title2,
                color = AppTheme.colors.text.primary
            )
        }
    }
}

/**
 * Keeps the face point of a cropped photo in view; without one the photo is centred.
 */
private fun faceAlignment(xPercent: Int?, yPercent: Int?): Alignment =
    if (xPercent == null || yPercent == null) {
        Alignment.Center
    } else {
        androidx.compose.ui.BiasAlignment(xPercent / 50f - 1f, yPercent / 50f - 1f)
    }
