/*
 * Registers the injected presenter as a lifecycle observer on initialize and removes it on
 * releaseResources.
 */
package unnamed

import javax.inject.Inject

@KeepAnnotation
abstract class BaseMvpFragment<T : BaseNavigation> : BaseNavigationFragment() {

    @Inject
    lateinit var presenter: T

    override fun releaseResources() {
        lifecycle.removeObserver(presenter)
    }

    override fun initialize() {
        lifecycle.addObserver(presenter)
    }

}
