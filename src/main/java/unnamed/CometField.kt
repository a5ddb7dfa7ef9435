package unnamed

/**
 * Marks a field that a comet event reads from its channel's JSON.
 */
annotation class CometField
