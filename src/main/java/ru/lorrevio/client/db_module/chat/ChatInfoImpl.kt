/*
 * Holds one chat's state: block status and reason, private photo and stream flags, notices, draft
 * text, call availability, contact request status and photo restriction.
 */
package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.BlockType
import ru.lorrevio.client.model.api.v5.chat.ContactRequestStatus
import ru.lorrevio.client.v2.network.api.data.INotice

import unnamed.IChatInfo

/**
 * Equality and copy cover all thirteen properties; photoRestriction must be a
 * PhotoRestrictionImpl, while reasons, notices, draft and request status may be null.
 */
data class ChatInfoImpl(
    override val id: Int,
    override val isChatBlocked: Boolean,
    override val chatBlockedReason: String?,
    override val chatBlockedKey: BlockType?,
    override val urlFormat: String?,
    override val isPrivatePhotoEnabled: Boolean,
    override val isPrivateStreamEnabled: Boolean,
    override val stopChatNotice: INotice?,
    override val privatePhotoDisablingReason: INotice?,
    override val draftMessage: String?,
    override val isCallAvailable: Boolean,
    override val requestStatus: ContactRequestStatus?,
    override val photoRestriction: PhotoRestrictionImpl
) : IChatInfo
