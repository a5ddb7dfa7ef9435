/*
 * Draws wave category cards in four sizes, and every public entry point hands off to one private
 * base card. The base card turns the card type into a size, a shape and optional click handling.
 * It draws the cover through Glide, or a bundled drawable in previews, then lays a text column
 * over the bottom on a vertical gradient. The gradient colour comes from the model when it has
 * one, otherwise from a per-category colour table.
 */
package ru.lorrevio.client.v3.ui.waves.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState

import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.GlideModel
import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.Spacing
import unnamed.ImageCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ru.lorrevio.client.v3.ui.common.compose.ui.component.OwnCircularProgressIndicator
import unnamed.WaveColorActiveLeisure
import unnamed.WaveColorBooks
import unnamed.WaveColorCars
import unnamed.WaveColorCreativity
import unnamed.WaveColorFood
import unnamed.WaveColorGames
import unnamed.WaveColorHumor
import unnamed.WaveColorMusic
import unnamed.WaveColorPets
import unnamed.WaveColorSport
import unnamed.WaveTagsRow
import unnamed.addUploadLogging
import unnamed.clipSupport
import unnamed.conditional
import unnamed.waveCardShape

/**
 * Narrow card: a fixed 163dp by 232dp tile that responds to clicks.
 */
@Composable
fun WaveCategoryNarrowCard(
    model: WaveCardUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shapeId: Int = 0,
    serviceTypeUser: UserServiceType? = UserServiceType.WAVES
) {
    WaveCategoryBaseCard(model, CardType.NARROW, shapeId, modifier, onClick, serviceTypeUser)
}

/**
 * Short card: 85dp high with no fixed width, showing only the description line over its gradient.
 */
@Composable
fun WaveCategoryShortCard(
    model: WaveCardUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shapeId: Int = 0,
    serviceTypeUser: UserServiceType? = UserServiceType.WAVES
) {
    WaveCategoryBaseCard(model, CardType.SHORT, shapeId, modifier, onClick, serviceTypeUser)
}

/**
 * Wide card: fills the available width at the same 232dp height as the narrow card.
 */
@Composable
fun WaveCategoryWideCard(
    model: WaveCardUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shapeId: Int = 0,
    serviceTypeUser: UserServiceType? = UserServiceType.WAVES
) {
    WaveCategoryBaseCard(model, CardType.WIDE, shapeId, modifier, onClick, serviceTypeUser)
}

/**
 * Big card: passes a null onClick, so it gets no click handling; it fills the space it is given
 * and is the only type that shows tags.
 */
@Composable
fun WaveCategoryBigCard(
    model: WaveCardUiModel,
    modifier: Modifier = Modifier,
    shapeId: Int = 0,
    serviceTypeUser: UserServiceType? = UserServiceType.WAVES
) {
    WaveCategoryBaseCard(model, CardType.BIG, shapeId, modifier, null, serviceTypeUser)
}

/**
 * Shared body for all four card types; the type decides size, image scaling, gradient stops and
 * which text rows appear.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun WaveCategoryBaseCard(
    model: WaveCardUiModel,
    type: CardType,
    shapeId: Int,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    serviceTypeUser: UserServiceType? = UserServiceType.WAVES
) {
    // Keyed on the cover, so the Glide model is resolved again only when the cover changes, not on
    // every recomposition.
    val imageModel = remember(model.cover) { model.cover.resolveModel() }
    // Rebuilt only when shapeId changes; the default id 0 is what every public card passes unless
    // told otherwise.
    val shape = remember(shapeId) { waveCardShape(shapeId) }
    // The caller's modifier stays first in the chain, so its constraints apply before the type's
    // size is added.
    val cardModifier = modifier
        .then(
            when (type) {
                // Narrow and wide share the 232dp height and differ only in width: a fixed 163dp
                // versus the full width.
                CardType.NARROW, CardType.WIDE -> Modifier
                    .height(232.dp)
                    .then(if (type == CardType.NARROW) Modifier.width(163.dp) else Modifier.fillMaxWidth())
                CardType.BIG -> Modifier.fillMaxSize()
                CardType.SHORT -> Modifier.height(85.dp)
            }
        )
        .clipSupport(shape)
        .conditional(onClick != null) {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Image,
                onClick = onClick ?: remember { {} },
            )
        }
    Box(modifier = cardModifier) {
        // Narrow tiles scale the cover to their 232dp height, big cards crop it to fill, and wide
        // and short cards scale it to their width.
        val contentScale = when (type) {
            CardType.NARROW -> ContentScale.FillHeight
            CardType.BIG -> ContentScale.Crop
            else -> ContentScale.FillWidth
        }
        // In preview mode the cover must be a GlideModel.Resource, or the cast fails at render
        // time.
        if (LocalInspectionMode.current) {
            // Previews cannot load through Glide, so the bundled drawable is drawn directly.
            Image(
                painter = painterResource((model.cover as GlideModel.Resource).resId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = contentScale,
            )
        } else {
            // The request builder is remembered per serviceTypeUser, so the disk caching, upload
            // logging, centre crop and cross-fade setup is rebuilt only when the service type
            // changes.
            GlideSubcomposition(
                model = imageModel,
                modifier = Modifier.fillMaxSize(),
                requestBuilderTransform = remember(serviceTypeUser) {
                    {
                        it.diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                            .addUploadLogging(serviceTypeUser)
                            .skipMemoryCache(false)
                            .centerCrop()
                            .transition(DrawableTransitionOptions().crossFade())
                    }
                },
            ) {
                // Failure shows a centred placeholder art on the placeholder colour, loading shows
                // a 24dp spinner in the accent colour, and success draws the loaded painter with
                // the type's content scale.
                when (state) {
                    RequestState.Failure -> Image(
                        imageVector = ImageVector.vectorResource(R.drawable.art_flamingo_no_photo_non_transparent),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .background(AppTheme.colors.background.placeholder),
                        contentScale = ContentScale.Crop,
                    )

                    RequestState.Loading -> Box(modifier = Modifier.fillMaxSize()) {
                        OwnCircularProgressIndicator(
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Center),
                            color = AppTheme.colors.accent.primary,
                        )
                    }

                    is RequestState.Success -> Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = contentScale,
                    )
                }
            }
        }

        // A model-supplied gradient colour takes priority; the category colour table is used only
        // when gradientColor is null.
        val brush: Brush = remember(model.category, type, model.gradientColorArgb) {
            model.gradientColor?.let { backgroundGradient(type, it) } ?: model.category.gradientForCategory(type)
        }
        // Anchored to the bottom start, the column fills the width, so the gradient spans the card
        // and grows only as tall as its text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomStart)
                .background(brush)
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
        ) {
            // Short cards are only 85dp high, so they drop the title and keep the description.
            if (type != CardType.SHORT) {
                Text(
                    text = model.title,
                    color = AppTheme.colors.text.onCard,
                    style = AppTypography.title1,
                )
            }
            Text(
                text = model.desc,
                color = AppTheme.colors.text.onCard,
                style = AppTypography.caption1
            )
            // Tags appear only on big cards, separated from the description by the extra-small
            // gap.
            if (type == CardType.BIG) {
                Spacer(modifier = Modifier.height(Dimens.tagsSpacing))
                WaveTagsRow(tags = model.tags, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

// Fades from transparent at the top to the full colour at the bottom.
private fun backgroundGradient(type: CardType, color: Color): Brush =
    Brush.verticalGradient(
        *listOfNotNull(
            0f to color.copy(alpha = 0f),
            0.125f.takeIf { type != CardType.SHORT }?.to(color.copy(alpha = 0.04f)),
            1f to color
        ).toTypedArray()
    )

/**
 * Maps every category to one of ten colours, and several categories share one: NATURE, RELAX, ART
 * and UNKNOWN reuse the sport colour. For example, TRAVEL on a wide card takes the humor colour
 * and gets three stops: transparent at 0, alpha 0.04 at 0.125, and full colour at 1. A short card
 * skips the middle stop and fades straight from transparent to full colour.
 */
private fun WaveCategory.gradientForCategory(type: CardType): Brush {
    val color = when (this) {
        WaveCategory.SPORT, WaveCategory.NATURE, WaveCategory.RELAX, WaveCategory.ART, WaveCategory.UNKNOWN -> WaveColorSport
        WaveCategory.BOOKS, WaveCategory.MOVIES -> WaveColorBooks
        WaveCategory.GAMES, WaveCategory.EASY_GOING, WaveCategory.SELF_GROWTH -> WaveColorGames
        WaveCategory.MUSIC -> WaveColorMusic
        WaveCategory.CARS -> WaveColorCars
        WaveCategory.ACTIVE_LEISURE -> WaveColorActiveLeisure
        WaveCategory.CREATIVITY -> WaveColorCreativity
        WaveCategory.PETS -> WaveColorPets
        WaveCategory.FOOD -> WaveColorFood
        WaveCategory.HUMOR, WaveCategory.TRAVEL -> WaveColorHumor
    }
    return backgroundGradient(type, color)
}

/**
 * Sample sport card whose cover is a bundled resource, the form the preview branch of the base
 * card requires.
 */
private val sportCardPreview = WaveCardUiModel(
    category = WaveCategory.SPORT,
    cover = GlideModel.resource(R.drawable.ic_sport_test),
    title = "Спорт",
    desc = "На\u00a0высоком пульсе",
    tags = listOf("спорт", "велосипед", "спортзал", "здоровый образ жизни", "бег"),
)

// The gaps this screen reads, on the common spacing scale.
private object Dimens {
    val horizontalPadding = Spacing.small
    val verticalPadding = Spacing.small
    // Used only on big cards, between the description and the tag row.
    val tagsSpacing = Spacing.extraSmall
}
