/*
 * Provider that returns the given WindowSdkExtensions unchanged, adding no behavior.
 */
package unnamed

public object IdentitySdkExtensions : WindowExtensionsProvider2 {
    override fun provide(windowSdkExtensions: WindowSdkExtensions): WindowSdkExtensions {
        return windowSdkExtensions
    }
}
