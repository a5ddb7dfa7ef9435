/*
 * Contract for views that receive a FocusState2 through setFocusState.
 */
package unnamed

interface FocusStateListener2 : BaseView2 {
    public fun setFocusState(focusState: FocusState2)
}
