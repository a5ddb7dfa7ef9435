/*
 * Maps each registration goal to its raw string form and back.
 */
package ru.lorrevio.client.v3.mvp.registration.model

enum class GoalValues(val rawValue: String) {
    RELATIONSHIP("SeriousRelationship"),
    COMMUNICATION("FriendlyCommunication"),
    FLIRT("FlirtationAndDating"),
    UNDECIDED("WillDecideWhenMeet");

    companion object {
        /**
         * Needs an exact, case-sensitive match, so null or an unknown string gives null.
         */
        fun fromRawValue(rawValue: String?): GoalValues? = values().find { it.rawValue == rawValue }
    }
}
