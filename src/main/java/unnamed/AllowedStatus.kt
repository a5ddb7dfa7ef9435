package unnamed

/**
 * Whether a change (the birth date's) is allowed now, and from when it is, as the server sends it:
 * allowedSince is a unix time in seconds, kept as the raw string.
 */
interface AllowedStatus {
    val allowed: Boolean

    val allowedSince: String
}
