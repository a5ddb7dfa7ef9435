/*
 * A base view that is told of size changes, passed as a single Long.
 */
package unnamed

interface SizeChangeListener : BaseView {
  fun onSizeChanged(size: Long)
}
