package ru.lorrevio.client.v3.mvp.photoviewer.model

/**
 * Wrapper for user comment input
 */
class InputText(var contentId: String = "",
                var text: CharSequence = "",
                var type: InputType)
