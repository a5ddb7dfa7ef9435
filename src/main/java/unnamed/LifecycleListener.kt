/*
 * Declares lifecycle and interaction callbacks, each with an empty default body, so implementers
 * need not override any.
 */
package unnamed

public interface LifecycleListener {
    public fun onShow() {}
    public fun onHide() {}
    public fun onDismiss() {}
    public fun onClick() {}
    public fun onFocus() {}
    public fun onReset() {}
    public fun onPause() {}
    public fun onStop() {}
    public fun onDestroy() {}
}
