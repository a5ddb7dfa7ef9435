/*
 * Declares the calls the chat screen's view makes into its presenter, which is also a lifecycle
 * presenter. They cover complaints, stickers, attaching and viewing photos, album editing, gifts
 * and VIP offers opened from notices, streams, profiles, chat info updates, incoming messages,
 * reactions, calls, private streams and shared contacts. Every member is a method that returns
 * nothing.
 */
package ru.lorrevio.client.v3.mvp.chat.presenter

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.Reaction
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

import unnamed.ChatInfo

/**
 * Интерфейс предоставляющий доступ представлению к ChatScreenPresenter
 */
interface IChatScreenViewPresenter : ILifecyclePresenter {

    fun onComplaintCauseSelected(complaintType: Int)

    fun openStickers()

    fun onAttachPhotos(albumId: Int, photos: List<IPhoto>)

    fun onOpenChatAttachPhoto()

    fun onOpenPhotos(attachedPhotos: List<IAttachedPhoto>, position: Int)

    fun onOpenEditAlbums()

    /**
     * stopChatText defaults to null, so a caller may pass only caller by name. Implementations
     * inherit this default and cannot declare their own.
     */
    fun onOpenGifts(stopChatText: String? = null, caller: SalesCaller)

    /**
     * Открыть экран подарков из плашки
     */
    fun openGiftsFromNotice(noticeId: String?, stopChatText: String?, ignoreNotice: Boolean)

    fun openVipFromNotice(noticeId: String?, stopChatText: String?, promoType: Int)

    /**
     * Перейти на экран просмотра трансляции
     */
    fun onOpenViewStream(streamId: Int)

    /**
     * Перейти на страницу пользователя
     */
    fun onOpenProfile()

    /**
     * Перейти к редактированию профиля
     */
    fun onOpenEditProfile()

    fun updateChatInfo(chatInfo: ChatInfo)

    /**
     * Передать информацию о том что пришло новое сообщение
     */
    fun onReceiveMessage(message: Message)

    fun onOpenVipPresent(caller: SalesCaller)

    fun onReactionClicked(message: Message, reaction: Reaction)

    fun onClose()

    fun startCall()

    fun beginPrivateStream()

    fun onSharedContactClicked(sharedContact: SharedContact)

}
