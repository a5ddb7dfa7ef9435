package ru.lorrevio.client.model.api.v6.comet.content.global

import ru.lorrevio.client.model.api.v6.IPhotoStatusEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

/**
 * Событие при изменении статуса фото.
 */
class PhotoStatusEvent(

    /**
     * Идентификатор отслеживаемой фотографии.
     */
    @JsonFieldName("photoId")
    override val photoId: Long,

    /**
     * Статус обработки фото.
     */
    @JsonFieldName("status")

    override val status: IPhotoStatusEvent.Status
) : ChannelContent(), IPhotoStatusEvent
