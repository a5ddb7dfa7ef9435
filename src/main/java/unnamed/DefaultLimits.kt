/*
 * Declares a shared top-level size constant of 8.
 */
package unnamed

const val DEFAULT_SIZE = 8
