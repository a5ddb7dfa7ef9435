package ru.lorrevio.client.v3.mvp.settings.model

/**
 * Why the user deletes the profile. It is sent by its name, and screens pass it on by its ordinal.
 */
enum class DeleteReason {
    DELETE_REASON_NEED_REST,
    DELETE_REASON_COUPLE_APPEARED,
    DELETE_REASON_NOT_LIKE,
    DELETE_REASON_PAY_PROBLEM,
    DELETE_REASON_TECHNICAL_PROBLEMS;

    companion object {
        /**
         * Every reason, in the order the reason list shows them.
         */
        fun all(): List<DeleteReason> = entries
    }
}
