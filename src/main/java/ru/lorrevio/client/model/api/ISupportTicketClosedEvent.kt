package ru.lorrevio.client.model.api

/**
 * The support ticket of the chat was closed; the event carries no fields.
 */
interface ISupportTicketClosedEvent
