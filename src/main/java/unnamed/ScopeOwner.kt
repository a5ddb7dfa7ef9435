package unnamed

/**
 * Owner of a root [DiScope].
 */
interface ScopeOwner
