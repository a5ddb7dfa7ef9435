package edna.chatcenter.core.models

/** The role of the one who answers in the chat, as the server names it. */
enum class ConsultRole {
    BOT,
    OPERATOR,
    EXTERNAL_BOT,
    SUPERVISOR,
    SYSTEM,
    NONE,
    INTEGRATION;

    companion object {
        /** The role that [role] names, ignoring case; NONE for an unknown or missing role. */
        @JvmStatic
        fun consultRoleFromString(role: String?): ConsultRole =
            entries.firstOrNull { it.name.equals(role, ignoreCase = true) } ?: NONE
    }
}
