/*
 * Composition local for a HostDefaultProvider with no default; reading it when nothing is provided
 * throws IllegalStateException.
 */
package unnamed

val LocalHostDefaultProvider: ProvidableCompositionLocal<HostDefaultProvider> =
    compositionLocalOf(defaultFactory = ::throwNotProvided)

private fun throwNotProvided(): HostDefaultProvider =
    error("CompositionLocal LocalHostDefaultProvider not present")
