/*
 * Draws a 60dp chat header from a ChatToolbarState. It shows a back button handled by the
 * activity's back dispatcher, and an avatar and name block that both send OnOpenProfile. Below the
 * name is a one-line subtitle picked by priority, then optional call and overflow icons and an
 * actions menu. Every user action leaves through the single onAction callback as a ChatAction
 * value. The composable keeps no state of its own and redraws only from the state it is given.
 */
package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.chat.ChatAction
import ru.lorrevio.client.v3.ui.chat.action.ChatActionVo
import ru.lorrevio.client.v3.ui.common.compose.component.NameProfileStyle
import ru.lorrevio.client.v3.ui.common.compose.component.contact.Avatar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaAnimatedDots

@Composable
fun ChatToolbar(
    state: ChatToolbarState,
    modifier: Modifier = Modifier,
    onAction: (ChatAction) -> Unit
) {
    Box(
        modifier = modifier.animateContentSize()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .height(60.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When no dispatcher owner is in composition, the error is reported and the return
            // exits ChatToolbar itself, because Row's content lambda is inline. Nothing after this
            // point is emitted: no back button, avatar, name, subtitle or actions.
            val backPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
                ?: kotlin.run {
                    ErrorReporter.report("OnBackPressedDispatcher not set")
                    return
                }
            // Back is passed to the dispatcher instead of being sent as a ChatAction, so any
            // callbacks registered with that dispatcher run before the default back behaviour.
            IconButton(
                onClick = { backPressedDispatcherOwner.onBackPressedDispatcher.onBackPressed() },
                modifier = Modifier.testTag("chat_toolbar_back_button")
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
            // Both the avatar and the name column open the profile
            val onProfileClick = { onAction(ChatAction.OnOpenProfile) }
            // The click passes a null interaction source and null indication, so tapping the
            // avatar shows no ripple.
            Avatar(
                Modifier
                    .padding(start = Dimens.spacingSmall, end = Dimens.avatarEndPadding)
                    .size(Dimens.avatarSize)
                    .clickable(interactionSource = null, indication = null, onClick = onProfileClick),
                state.avatarUrl,
                false,
                false,
                false,
                state.isPhotoVisible,
                AppTheme.colors.background.placeholder,
                null
            )
            // Weight 4 against the actions row's weight 2 splits the width left after the back
            // button and avatar two to one. With 300dp left over, the name column gets 200dp and
            // the actions row gets 100dp.
            Column(
                modifier = Modifier
                    .weight(4f)
                    .clickable(interactionSource = null, indication = null, onClick = onProfileClick),
                verticalArrangement = Arrangement.Center
            ) {
                NameProfile(
                    Modifier.padding(end = Dimens.nameEndPadding),
                    state.name,
                    state.age,
                    state.isOnline,
                    state.isSystem,
                    AppTheme.colors.text.primary,
                    NameProfileStyle.MINI
                )
                // Every subtitle branch below shares this caption style in the secondary text
                // colour.
                val subtitleStyle = AppTypography.caption3.copy(color = AppTheme.colors.text.secondary)
                // The branches are checked in order and the first match wins: typing, then a
                // non-system subtitle, then the system-chat caption, then icon text, then plain
                // text. For example, a contact with isSystem true and a subtitle skips the second
                // branch. It shows the system-chat caption only if isSystemChat is also true, and
                // otherwise falls through to icon or plain text.
                if (state.isTyping) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // isAnimating is fixed to true because the dots are only composed while
                        // isTyping holds.
                        MambaAnimatedDots(
                            modifier = Modifier
                                .padding(end = Dimens.dotsEndPadding)
                                .size(Dimens.spacingSmall),
                            isAnimating = true
                        )
                        Text(
                            text = stringResource(R.string.chat_typing_title),
                            maxLines = 1,
                            style = subtitleStyle
                        )
                    }
                } else if (!state.isSystem && !state.subtitle.isNullOrEmpty()) {
                    // The isNullOrEmpty check on this branch guarantees a non-empty subtitle here.
                    Text(
                        text = state.subtitle,
                        maxLines = 1,
                        style = subtitleStyle
                    )
                } else if (state.isSystemChat) {
                    Text(
                        text = stringResource(R.string.chat_system_chat_subtitle),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = subtitleStyle
                    )
                } else if (state.icon != null) {
                    // This branch is reached only when the user is not typing, there is no usable
                    // subtitle and the chat is not a system chat. state.text and state.icon are
                    // passed with the full column width.
                    IconText(
                        state.text,
                        state.icon,
                        Modifier.fillMaxWidth(),
                        subtitleStyle
                    )
                } else {
                    Text(
                        text = state.text,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = subtitleStyle
                    )
                }
            }
            // Children are aligned to the end, so a single icon sits at the trailing edge of the
            // row.
            Row(
                modifier = Modifier.weight(2f),
                horizontalArrangement = Arrangement.End
            ) {
                // The call and more icons use an unbounded ripple, unlike the avatar and name
                // column, which click with no indication.
                if (state.hasCall) Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_phone_black),
                    contentDescription = "call_icon",
                    modifier = Modifier
                        .size(Dimens.iconSize)
                        .clickable(
                            interactionSource = null,
                            indication = ripple(bounded = false),
                            onClick = { onAction(ChatAction.OnCallRequest) }
                        ),
                    tint = AppTheme.colors.icon.primary
                )
                // The 16dp gap between the icons appears only when both are present. The following
                // spacer adds a trailing 16dp before the menu when either one is present.
                if (state.hasCall && state.hasMore) Spacer(modifier = Modifier.width(16.dp))
                if (state.hasMore) Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_more_vertical_16dp),
                    contentDescription = "more_icon",
                    modifier = Modifier
                        .size(Dimens.iconSize)
                        .clickable(
                            interactionSource = null,
                            indication = ripple(bounded = false),
                            onClick = { onAction(ChatAction.OnToolbarDotsClick) }
                        ),
                    tint = AppTheme.colors.icon.primary
                )
                if (state.hasCall || state.hasMore) Spacer(modifier = Modifier.width(16.dp))
                // The menu is visible only while actions is non-empty. Each selected ChatActionVo
                // maps one-to-one to a ChatAction, except ShowPhotos and HidePhotos, which both
                // send ChangePhotoRestriction. Dismissing the menu sends OnActionsDismiss.
                ChatActionsMenu(
                    actions = state.actions,
                    isVisible = state.actions.isNotEmpty(),
                    onActionSelected = {
                        when (it) {
                            ChatActionVo.Block -> onAction(ChatAction.AddRecipientToIgnored)
                            is ChatActionVo.RemoveBlock -> onAction(ChatAction.RemoveRecipientFromIgnored)
                            ChatActionVo.ClearChat -> onAction(ChatAction.ClearConversation)
                            ChatActionVo.DeleteForever -> onAction(ChatAction.DeleteForever)
                            is ChatActionVo.ReportAndBlock -> onAction(ChatAction.BlockAndReport)
                            ChatActionVo.ShowPhotos, ChatActionVo.HidePhotos -> onAction(
                                ChatAction.ChangePhotoRestriction
                            )
                        }
                    },
                    onDismiss = {
                        onAction(ChatAction.OnActionsDismiss)
                    }
                )
            }
        }
    }
}
