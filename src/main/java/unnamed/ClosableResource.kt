/*
 * Marks a Component that is released through AutoCloseable close.
 */
package unnamed

interface ClosableResource: Component, AutoCloseable {
}
