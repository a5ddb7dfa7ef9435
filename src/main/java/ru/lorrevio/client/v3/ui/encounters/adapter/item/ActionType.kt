package ru.lorrevio.client.v3.ui.encounters.adapter.item

/**
 * Actions the tip and error cards may trigger; NONE stands for no action.
 */
enum class ActionType {
    ACTION_GOTO_SEARCH,
    ACTION_GOTO_STREAM,
    ACTION_GOTO_SETTINGS,
    ACTION_ACTIVATE_VIP,
    ACTION_TURN_OFF_INCOGNITO,
    ACTION_FEATURE_PHOTO,
    ACTION_REFRESH_CONNECTION,
    ACTION_NOT_NOW,
    NONE
}
