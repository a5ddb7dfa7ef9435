package unnamed

import androidx.annotation.DrawableRes
import ru.lorrevio.client.v3.ui.chat.action.ChatActionVo

/**
 * What the chat toolbar (ChatToolbar) draws: the avatar, name with age and online mark, one
 * subtitle line (typing, subtitle, system chat label, or text with an optional icon), the call and
 * more icons, and the actions of the open menu (empty: menu closed). The positional order is the
 * one ChatToolbarComposables' previews pass.
 */
data class ChatToolbarState(
    val avatarUrl: String?,
    val isTyping: Boolean,
    val name: String,
    val age: Int,
    val subtitle: String?,
    val text: String,
    val hasCall: Boolean,
    val hasMore: Boolean,
    val isPhotoVisible: Boolean,
    val status: String?,
    val isOnline: Boolean,
    val isSystem: Boolean = false,
    val isSystemChat: Boolean = false,
    @DrawableRes val icon: Int? = null,
    val actions: List<ChatActionVo> = emptyList(),
)
