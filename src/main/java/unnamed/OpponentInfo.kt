package unnamed

/** The call opponent as the call screen shows it (CallStateViewModel fills it from the profile). */
data class OpponentInfo(
    val name: String,
    val photoUrl: String,
    val age: Int?,
    val verified: Boolean,
    val isIncognito: Boolean,
)
