/*
 * Mutable holder pairing an optional name with an optional NavArgument config.
 */
package unnamed

class AdSettings {

    var name: String? = null

    var config: NavArgument? = null
}
