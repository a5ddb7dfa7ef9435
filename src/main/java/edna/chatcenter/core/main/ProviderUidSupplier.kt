/*
 * Supplies the provider UID fixed at construction, unchanged, on every call.
 */
package edna.chatcenter.core.main

internal class ProviderUidSupplier(
    private val providerUid: String,
) : () -> String {
    override fun invoke(): String = providerUid
}
