package ru.lorrevio.client.model.api.v6.comet.content.global

import ru.lorrevio.client.model.api.v6.IPhotoStatusEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * Событие при изменении статуса фото.
 */
class PhotoStatusEvent(

    /**
     * Идентификатор отслеживаемой фотографии.
     */
    @SerializedName("photoId")
    override val photoId: Long,

    /**
     * Статус обработки фото.
     */
    @SerializedName("status")

    override val status: IPhotoStatusEvent.Status
) : ChannelContent(), IPhotoStatusEvent
