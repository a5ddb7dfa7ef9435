package ru.lorrevio.client.v3.mvp.photoviewer.model

/**
 * What the comment input holds: a new message or the edit of a sent one.
 */
enum class InputType {
    INPUT,
    EDIT
}
