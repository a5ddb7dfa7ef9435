package unnamed

/**
 * The components that a [DiScope] holds.
 */
interface ScopeComponent
