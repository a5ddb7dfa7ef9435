/*
 * Presenter for a LocalCacheMarker view that adds no members of its own.
 */
package unnamed

class SimpleViewHolder(
    view: LocalCacheMarker
) : LifecyclePresenter<LocalCacheMarker>(view), LocalCacheMarkerPresenter
