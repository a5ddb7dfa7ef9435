/*
 * Maps each dating-goal choice to the raw string it is stored or sent as, and looks a goal up by
 * that string.
 */
package ru.lorrevio.client.v3.ui.onboarding

enum class GoalValues(val rawValue: String) {
    RELATIONSHIP("SeriousRelationship"),
    COMMUNICATION("FriendlyCommunication"),
    FLIRT("FlirtationAndDating"),
    UNDECIDED("WillDecideWhenMeet");

    companion object {
        /**
         * Matches the whole string exactly, case included; a null or unknown value gives null.
         */
        fun fromRawValue(rawValue: String?): GoalValues? =
            values().find { it.rawValue == rawValue }
    }
}
