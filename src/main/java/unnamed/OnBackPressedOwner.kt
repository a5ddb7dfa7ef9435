/*
 * A lifecycle provider that also exposes a back-press controller.
 */
package unnamed

interface OnBackPressedOwner : LifecycleProvider {
    val onBackPressedDispatcher: OnBackPressedController
}
