package ru.lorrevio.client.v3.mvp.encounters.model

/** Which error card the card list shows in place of the cards. UNKNOWN shows none. */
enum class CardErrorType {
    UNKNOWN,
    NO_RESULTS,
    DAILY_VIP_LIMIT,
    DAILY_NO_VIP_LIMIT,
    CONNECTION_LOST,
}
