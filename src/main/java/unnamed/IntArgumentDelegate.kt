package unnamed

/**
 * An optional Int extra of an Intent (a missing extra reads as null), under the name the dummy
 * activity's extras use.
 */
typealias IntArgumentDelegate = ru.lorrevio.client.v3.extension.delegate.intent.base.NullableIntExtraDelegate25
