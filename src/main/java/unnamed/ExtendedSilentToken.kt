package unnamed

/** Silent tokens that an account's password extended: [hashes] and [tokens], pairwise by index. */
class ExtendedSilentToken(
    val hashes: List<String>,
    val tokens: List<String>,
)
