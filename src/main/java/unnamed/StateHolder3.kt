/*
 * applyState stores the held state as overrideState's value.
 */
package unnamed

class StateHolder3<T>(
  val overrideState: WritableState<MutableStateHolder<T>>,
  val state: MutableStateValue<T>,
) {
  fun applyState() {
    overrideState.value = state
  }
}
