package unnamed

/**
 * A scope of the VK SDK's dependency graph: the application, an activity, a fragment or its view.
 */
interface DiScope
