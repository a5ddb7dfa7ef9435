/*
 * Channel content marking a support ticket as closed; it has no fields, so the type alone is the
 * signal.
 */
package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.ISupportTicketClosedEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent

class SupportTicketClosedEvent : ChannelContent(),ISupportTicketClosedEvent {

}
