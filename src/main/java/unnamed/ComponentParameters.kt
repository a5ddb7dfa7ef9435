package unnamed

/**
 * Parameters that a component is built with.
 */
interface ComponentParameters<T>
