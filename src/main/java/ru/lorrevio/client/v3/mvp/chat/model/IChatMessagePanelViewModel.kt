package ru.lorrevio.client.v3.mvp.chat.model

/**
 * The chat's message input panel view model, as the chat screen view hands it out. Its callers
 * use nothing beyond the type.
 */
interface IChatMessagePanelViewModel
