/*
 * Renders the footer row under a chat message: a group of reaction chips followed by a status
 * group that holds an optional label, the send time and a status icon. Tapping a chip sends a
 * ChatAction.ProcessMessageReaction, built from the message id and that chip's reaction item, to
 * the caller's callback, which is the composable's only output. An error status recolours every
 * element of the status group. Reaction draws one fixed-size pill with the reaction text and a
 * circular avatar that Glide loads, using one colour placeholder for both loading and failure.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v3.ui.chat.ChatAction
import unnamed.f85
import unnamed.AppTheme
import unnamed.AppTypography

/**
 * The outer row pads the whole footer by 6dp on each side, and verticalAlignment positions the
 * reaction group and the status group against each other.
 */
@Composable
fun MessageStatusRow(
    modifier: Modifier = Modifier,
    configuration: MessageStatusConfiguration,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onReactionClick: (ChatAction) -> Unit
) {
    Row(
        modifier = modifier.padding(horizontal = 6.dp),
        verticalAlignment = verticalAlignment
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Chips appear in list order, 4dp apart; passing null for both interactionSource and
            // indication makes the chip clickable without drawing a press ripple.
            configuration.reactions.forEach { vo ->
                Reaction(
                    modifier = Modifier.clickable(interactionSource = null, indication = null) {
                        onReactionClick(
                            ChatAction.ProcessMessageReaction(
                                configuration.messageId,
                                vo.reactionItem
                            )
                        )
                    },
                    text = vo.reactionItem.value,
                    imageUrl = vo.profilePic,
                    isMy = vo.isMy
                )
            }
        }

        // The 8dp gap is added only when there are reactions, so a message without reactions
        // starts straight with its status group.
        if (configuration.reactions.isNotEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // One colour serves the label, the time and the icon, so an error turns all three to
            // the error colour at once.
            val contentColor =
                if (configuration.status == MessageStatus.Error) AppTheme.colors.status.error
                else AppTheme.colors.text.secondary
            
            // The first matching branch wins, so at most one label shows: error comes before
            // edited, and edited before support. For example, an edited support message that
            // failed to send shows only the send-error text.
            val statusText = when {
                configuration.status == MessageStatus.Error -> stringResource(R.string.chat_message_send_error)
                configuration.isEdited -> stringResource(R.string.chat_message_edited)
                configuration.isSupportMessage -> stringResource(R.string.setting_support)
                else -> null
            }

            statusText?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = contentColor,
                    style = AppTypography.body3
                )
            }

            // A null time leaves no text and no gap, because spacedBy only separates children that
            // are actually emitted.
            configuration.time?.let {
                Text(
                    text = it,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = contentColor,
                    style = AppTypography.body3
                )
            }

            // A null status draws no icon; otherwise the drawable comes from the status's own
            // iconRes and takes the shared tint.
            configuration.status?.let { msgStatus ->
                Icon(
                    painter = painterResource(msgStatus.iconRes),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = contentColor
                )
            }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun Reaction(
    modifier: Modifier = Modifier,
    text: String,
    imageUrl: String,
    isMy: Boolean
) {
    // The pill keeps a fixed 52x28dp size whatever the text, and it gets the accent background
    // only when the reaction is the current user's own.
    Row(
        modifier = modifier
            .size(width = 52.dp, height = 28.dp)
            .background(
                if (isMy) AppTheme.colors.accent.primary else AppTheme.colors.surface.secondary,
                RoundedCornerShape(24.dp)
            ),
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = AppTheme.colors.text.primary,
            style = AppTypography.subtitle3
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The same colour painter covers loading and failure, so an empty or broken URL still
        // leaves a 20dp circle in place.
        val imagePlaceholder = placeholder(ColorPainter(AppTheme.colors.surface.placeholder))
        GlideImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(20.dp)
                .clipShape(CircleShape),
            contentScale = ContentScale.Crop,
            loading = imagePlaceholder,
            failure = imagePlaceholder,
        ) {
            // The trailing lambda receives Glide's request builder and returns the request that is
            // actually executed, with extra options chained on before loading.
            it.j0(false).i(f85.a).addUploadLogging(UserServiceType.CHAT)
        }
    }
}
