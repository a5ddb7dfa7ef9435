package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.api.v6.comet.content.streams.StreamContentStatus

/**
 * A stream of the list changed its state (published, taken off the air, deleted).
 */
interface IStreamsStatusEvent {

    val streamId: Int

    val streamStatus: StreamContentStatus

}
