package unnamed

/**
 * A component of the VK SDK's dependency graph.
 */
interface DiComponent
