/*
 * Presenter for the love-story step of the profile-deletion flow. Both buttons end at the flow
 * view model's DELETE_STEP_LOVE_STORY step: deleting finishes it directly, while sharing finishes
 * it only after the story is posted and onHappyStorySent fires.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import androidx.lifecycle.Observer
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel
import unnamed.WriteLoveStoryView

class WriteLoveStoryViewPresenter(
        view: WriteLoveStoryView
) : BaseLifecyclePresenter<WriteLoveStoryView>(view), IWriteLoveStoryViewPresenter {

    override fun onAttach() {
        if (isFirstAttach()) {

            observeViewModel()
        }
    }

    /**
     * This does not finish the step itself; completion comes from the onHappyStorySent observer
     * set up in observeViewModel.
     */
    override fun onShareAndDeleteButtonClick() {
        view.viewModel.postLoveStory()
    }

    /**
     * Skipping the share finishes the same step at once, without posting anything.
     */
    override fun onDeleteButtonClick() {
        view.flowViewModel.onStepFinished(IDeleteAnketaFlowViewModel.DeleteAnketaFlowStep.DELETE_STEP_LOVE_STORY)
    }


    private fun observeViewModel() {

        // The observer is bound to `lifecycle` and registered only under the first-attach guard,
        // so a repeated onAttach adds no second observer.
        view.viewModel.onHappyStorySent.observe(lifecycle, Observer {
            view.flowViewModel.onStepFinished(IDeleteAnketaFlowViewModel.DeleteAnketaFlowStep.DELETE_STEP_LOVE_STORY)
        })
    }
}
