/*
 * Top-level store, taken once from MainDispatcher.colors() when this file is initialized.
 */
package unnamed

val store: Store = MainDispatcher.colors()
