/*
 * Exposes a read-only Set of names, so each name appears once.
 */
package unnamed

interface FlagSource {
    val names: Set<String>
}
