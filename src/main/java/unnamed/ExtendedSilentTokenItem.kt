package unnamed

/** One extended silent token as it goes back to the app that holds it: its hash, the token, when it was issued and the app's version. */
class ExtendedSilentTokenItem(
    val hash: String,
    val token: String,
    val timestamp: Long,
    val appVersion: Int,
)
