/*
 * Draws the chat screen in Compose. ChatScreen stacks a toolbar, or a 60dp blank box when
 * toolbarState is null, above a content area that ChatState fills, followed by a shared-contacts
 * list that animates in and out. ChatState uses the ChatScreenState and its chat details to choose
 * an empty-chat stub, a blocked stub, the message list or a loading indicator. Every child gets
 * the same onAction callback, so all user events reach the caller as ChatAction values.
 * ChatEmptyScreen shows an image and a message above an optional prompt and button that ask for AI
 * help with the first message.
 */
package ru.lorrevio.client.v3.ui.chat

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.chat.component.ChatMessagesList
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

import unnamed.AppDimens
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ChatSharedContacts
import unnamed.ChatSharedContactsList
import unnamed.ChatToolbar
import unnamed.ChatToolbarState
import unnamed.LoadingIndicator
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton

/**
 * listState defaults to a remembered state, but a caller can pass its own to keep or drive the
 * scroll position; it is passed unchanged to ChatState and from there to ChatMessagesList.
 */
@Composable
fun ChatScreen(
    chatState: ChatScreenState,
    toolbarState: ChatToolbarState?,
    sharedContacts: ChatSharedContacts,
    listState: LazyListState = rememberLazyListState(),
    onAction: (ChatAction) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.mainBackground.color)
            .windowInsetsPadding(insets = WindowInsets.systemBars.only(WindowInsetsSides.Top))
    ) {
        Column {
            if (toolbarState != null) {
                ChatToolbar(
                    state = toolbarState,
                    onAction = onAction
                )
            } else {
                // The 60dp box takes the toolbar's place when toolbarState is null, so the content
                // area still starts below a fixed band.
                Box(modifier = Modifier.height(60.dp))
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                ChatState(
                    chatState = chatState,
                    listState = listState,
                    onAction = onAction
                )
            }
            // The contacts list is composed only while sharedContacts.isExpanded is true, with
            // animated enter and exit.
            AnimatedVisibility(
                visible = sharedContacts.isExpanded,
                modifier = Modifier
            ) {
                ChatSharedContactsList(
                    list = sharedContacts,
                    modifier = Modifier,
                    onAction = onAction
                )
            }
        }
    }
}

@Composable
fun ChatState(
    chatState: ChatScreenState,
    listState: LazyListState = rememberLazyListState(),
    onAction: (ChatAction) -> Unit
) {
    when (chatState) {
        is ChatScreenState.ChatData -> {
            // The empty-stub branch requires a deleted chat with both dateOfDeletion and
            // banMessage null. For example, isDeleted true with a dateOfDeletion set skips this
            // branch and goes to the blocked or message-list check below.
            if (chatState.chatDetails.isDeleted && chatState.chatDetails.dateOfDeletion == null && chatState.chatDetails.banMessage == null) {
                // When noticeActivated is true, nothing is drawn here and the content area stays
                // blank.
                if (!chatState.noticeActivated) {
                    // A chat blocked by the user shows the "conversation deleted" image with no
                    // button. Otherwise the empty-chat stub appears, and showAiIcebreaker controls
                    // its button.
                    if (chatState.chatDetails.isBlockedByUser) {
                        ChatEmptyScreen(
                            drawableRes = R.drawable.img_chat_conversation_cleared,
                            text = stringResource(id = R.string.conversation_deleted),
                            showButton = false,
                            onAction = onAction
                        )
                    } else {
                        ChatEmptyScreen(
                            drawableRes = R.drawable.img_empty_chat,
                            text = stringResource(id = R.string.chat_empty_stub_message),
                            showButton = chatState.chatDetails.showAiIcebreaker,
                            onAction = onAction
                        )
                    }
                }
            } else {
                // The blocked stub needs both conditions: the chat is deleted or has an unread
                // notice, and it is banned by either flag. If isDeleted and hasUnreadNotice are
                // both false, the message list is shown whatever the ban flags are.
                if ((chatState.chatDetails.isDeleted || chatState.chatDetails.hasUnreadNotice)
                    && (chatState.chatDetails.isBannedByCurrent || chatState.chatDetails.isBanned)
                ) {
                    ChatEmptyScreen(
                        drawableRes = R.drawable.img_chat_blocked,
                        text = stringResource(id = R.string.chat_blocked_stub_message),
                        showButton = false,
                        onAction = onAction
                    )
                } else {
                    // All remaining ChatData cases render the full message list, filling the area.
                    ChatMessagesList(
                        modifier = Modifier.fillMaxSize(),
                        state = chatState,
                        listState = listState,
                        onAction = onAction
                    )
                }
            }
        }
        ChatScreenState.ChatLoading -> {
            ChatLoadingScreen()
        }
    }
}

@Composable
fun ChatEmptyScreen(
    @DrawableRes drawableRes: Int,
    text: String,
    showButton: Boolean,
    onAction: (ChatAction) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppDimens.standardMargin)
    ) {
        // This column is anchored to the bottom center, so the optional prompt and button sit at
        // the bottom and the weighted column above them takes the rest of the height.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Users cannot scroll this column because enabled is false. With reverseScrolling, the
            // viewport starts at the bottom, so if the image and text are taller than the space,
            // their lower part stays visible next to the button.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(
                        state = rememberScrollState(),
                        enabled = false,
                        reverseScrolling = true
                    ),
                verticalArrangement = Arrangement.Center
            ) {
                // A null contentDescription leaves the image out of accessibility announcements as
                // decoration.
                Image(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    painter = painterResource(id = drawableRes),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    modifier = Modifier.padding(bottom = 32.dp),
                    text = text,
                    color = AppTheme.colors.secondary.color,
                    textAlign = TextAlign.Center,
                    style = AppTypography.title1
                )
            }
            // The prompt and button appear only when showButton is true. The blocked and cleared
            // stubs always pass false.
            if (showButton) {
                BasicText(
                    modifier = Modifier
                        .padding(all = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.help_with_writing_message_question),
                    style = AppTypography.body1.copy(
                        color = AppTheme.colors.secondary.color,
                        textAlign = TextAlign.Center
                    )
                )
                // A tap sends only ChatAction.AiIcebreakerClick through onAction; loading is fixed
                // to false here.
                PrimaryAccentButton(
                    modifier = Modifier,
                    size = ComponentSize.MEDIUM,
                    loading = false,
                    text = stringResource(id = R.string.yes_help_me_with_variants),
                    onClick = {
                        onAction(ChatAction.AiIcebreakerClick)
                    }
                )
                // This spacer keeps 12dp between the button and the bottom edge.
                Spacer(
                    modifier = Modifier.size(12.dp)
                )
            }
        }
    }
}

/**
 * The loading state has no layout of its own and only shows LoadingIndicator.
 */
@Composable
fun ChatLoadingScreen() {
    LoadingIndicator()
}
