/*
 * Closes the featured-photo showcase screen when its view model signals it is ready to close, and
 * passes the screen-opened event to that view model for statistics. The close observer is
 * registered only on the first attach, so a later reattach does not add a second observer. The
 * result intent carries the received bundle under the fragment's output key.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.showcase.model.FeaturePhotoShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.view.IFeaturePhotoShowcaseScreen
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseFragment

class FeaturePhotoShowcaseScreenPresenter @Inject constructor(
        view: IFeaturePhotoShowcaseScreen
): BaseLifecyclePresenter<IFeaturePhotoShowcaseScreen>(view),
        IFeaturePhotoShowcaseScreenPresenter {

    override fun onAttach() {
        if (isFirstAttach()) {
            observeViewReadyToClose()
        }
    }

    private fun observeViewReadyToClose() {
        viewModel.isViewReadyToClose.observe(lifecycle, Observer
        { bundle ->
            closeWithBundle(bundle)
        })
    }

    private fun closeWithBundle(bundle: Bundle?) {
        val intent = Intent()
        intent.putExtra(FeaturePhotoShowcaseFragment.OUT_BUNDLE_KEY_DATA, bundle)
        // The second argument is true only when a bundle arrived. A null bundle still closes the
        // view, and the extra is then null.
        view.closeView(intent, bundle != null)
    }

    /**
     * Read from the view on every access instead of being cached.
     */
    val viewModel: FeaturePhotoShowcaseViewModel
        get() = view.getViewModel()

    override fun onShowcaseOpened(eventSource: CoubstatFromEvent) {
        viewModel.sendStatistics(eventSource)
    }

}
