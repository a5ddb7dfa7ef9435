/*
 * Shows a photo's comments with paging, comment actions and an embedded input panel. onViewCreated
 * builds the adapter and list, adds TextInputFragment once as a child, and observes the view
 * model. Each photo, comments, count, like or vote emission is folded into the adapter's data
 * holder with a mutate call, and the result goes to update. As the adapter's
 * CommentActionListener, this fragment routes likes, deletes and paging to the view model, edits
 * and replies to the input panel's view model, and profile and share taps to new activities.
 */
package ru.lorrevio.client.v3.ui.photoviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v2.view.hideView
import ru.lorrevio.client.v2.view.showView
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.mvp.photoviewer.model.IPhotoCommentsViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoCommentsViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoCommentsViewModel.PhotoCommentsState
import ru.lorrevio.client.v3.mvp.photoviewer.model.TextInputViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoCommentsViewPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoCommentsView
import ru.lorrevio.client.v3.mvp.profile.model.IProfileToolbarViewModel
import ru.lorrevio.client.v3.mvp.profile.model.ProfileToolbarViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.photoviewer.adapter.PhotoCommentsAdapter

/**
 * The photo with its controls and comments, and the comment input panel ([TextInputFragment])
 * below. The view models are the activity's, so the panel and the list share them.
 */
class PhotoCommentsFragment : MvpSimpleFragment<IPhotoCommentsViewPresenter>(), IPhotoCommentsView,
    PhotoCommentsAdapter.CommentActionListener {

    /**
     * forFragment = false gives the activity's instance, which PhotoCommentsActivity filled from
     * its intent extras.
     */
    override val viewModel: IPhotoCommentsViewModel by lazy {
        extractViewModel(PhotoCommentsViewModel::class.java, forFragment = false)
    }

    /**
     * Activity-scoped as well, so edit and reply requests made here go to the model shared at
     * activity level.
     */
    override val inputPanelViewModel: TextInputViewModel by lazy {
        extractViewModel(TextInputViewModel::class.java, forFragment = false)
    }

    override val toolbarViewModel: IProfileToolbarViewModel by lazy {
        extractViewModel(ProfileToolbarViewModel::class.java, forFragment = false)
    }

    /**
     * Both are null outside the view's lifetime; the callbacks that use them do nothing then.
     */
    private var adapter: PhotoCommentsAdapter? = null
    private var list: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo_comments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the activity only through a WeakReference, and this fragment as its
        // action listener.
        val commentsAdapter = PhotoCommentsAdapter(WeakReference(activity), this)
        adapter = commentsAdapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        list = view.findViewById<RecyclerView>(R.id.photo_comments_list).apply {
            this.layoutManager = linearLayoutManager
            this.adapter = commentsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Runs on each scroll step, and also after layout changes, so loadMore can be
                // called several times while the loader row stays in view; with no items,
                // findLastVisibleItemPosition returns -1.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The loader row is the last one: reaching it asks for the next page.
                    if (commentsAdapter.dataHolder.isLoaderPosition(linearLayoutManager.findLastVisibleItemPosition())) {
                        viewModel.loadMore()
                    }
                }
            })
        }
        // After re-creation the child fragment manager restores the panel, so it is added only
        // when nothing holds the tag; replacing again would swap the restored panel for a fresh
        // one.
        if (childFragmentManager.findFragmentByTag(INPUT_TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.photo_comments_input, TextInputFragment(), INPUT_TAG)
                .commit()
        }
        val progress = view.findViewById<ProgressBar>(R.id.photo_comments_progress)
        // Only STATE_LOADING shows the spinner; every other state hides it.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state == PhotoCommentsState.STATE_LOADING) progress.showView() else progress.hideView()
        }
        viewModel.photoLiveData.observe(viewLifecycleOwner) { photo ->
            commentsAdapter.update(commentsAdapter.dataHolder.mutatePhoto(photo))
        }
        // canLoadMore is read when the comments arrive, so the loader row reflects that moment and
        // is refreshed only by the next comments emission.
        viewModel.commentsLiveData.observe(viewLifecycleOwner) { comments ->
            commentsAdapter.update(commentsAdapter.dataHolder.mutateComments(comments, viewModel.canLoadMore()))
        }
        viewModel.commentsCountLiveData.observe(viewLifecycleOwner) { count ->
            commentsAdapter.update(commentsAdapter.dataHolder.mutateCommentsCount(count))
        }
        viewModel.likesCountLiveData.observe(viewLifecycleOwner) { count ->
            commentsAdapter.update(commentsAdapter.dataHolder.mutateLikesCount(count))
        }
        viewModel.photoIsVotedLiveData.observe(viewLifecycleOwner) { voted ->
            commentsAdapter.update(commentsAdapter.dataHolder.mutateVoted(voted))
        }
    }

    override fun onDestroyView() {
        // The references are dropped after super so the fragment, which outlives its view, does
        // not keep the old list and adapter.
        super.onDestroyView()
        list = null
        adapter = null
    }

    /**
     * The Long id is narrowed with toInt for getProfileIntent; ids beyond the Int range wrap
     * around.
     */
    override fun onUserClick(userId: Long) {
        val context = requireContext()
        startActivity(
            IntentFactory(context, context.packageName)
                .getProfileIntent(userId.toInt(), PlaceCode.COMMENT.placeCodeValue, clearStack = false)
        )
    }

    override fun onParentCommentClick(commentId: String) {
        // With no adapter, or when the lookup gives null, the list does not move.
        val position = adapter?.dataHolder?.getCommentPositionInAdapter(commentId) ?: return
        list?.scrollToPosition(position)
    }

    /**
     * The chosen comment is selected in the view model, then edited or deleted from the action list.
     */
    override fun onCommentLongClick(commentId: String) {
        // Selection comes first: the edit branch and deleteComment both act on
        // viewModel.selectedComment when an item is picked later.
        viewModel.selectComment(commentId)
        // actions and titles are parallel arrays, and the dialog's index picks the action: tapping
        // the second title gives BOTTOM_SHEET_ITEM_DELETE. Cancel matches no branch, so the dialog
        // just closes.
        val actions = intArrayOf(BOTTOM_SHEET_ITEM_EDIT, BOTTOM_SHEET_ITEM_DELETE, BOTTOM_SHEET_ITEM_CANCEL)
        val titles = arrayOf(getString(R.string.edit), getString(R.string.button_delete), getString(R.string.cancel))
        AlertDialog.Builder(requireContext())
            .setItems(titles) { _, which ->
                when (actions[which]) {
                    // selectedComment is read at tap time; if it is null by then, no edit starts,
                    // and a null text becomes an empty string.
                    BOTTOM_SHEET_ITEM_EDIT -> viewModel.selectedComment?.let {
                        inputPanelViewModel.editMessageFor(it.id, it.text.orEmpty())
                    }
                    BOTTOM_SHEET_ITEM_DELETE -> viewModel.deleteComment()
                }
            }
            .show()
    }

    override fun likeComment(commentId: String) {
        viewModel.likeComment(commentId)
    }

    override fun unlikeComment(commentId: String) {
        viewModel.unlikeComment(commentId)
    }

    /**
     * The reply starts as a new comment prefilled with the author's name.
     */
    override fun onReplyClick(commentId: String, prefill: String) {
        inputPanelViewModel.inputMessageFor(commentId, prefill)
    }

    override fun likePhoto() {
        viewModel.likePhoto()
    }

    override fun sharePhoto(photo: IOmniAlbumPhoto) {
        val context = requireContext()
        // The photo's huge URL is the one shared.
        startActivity(IntentFactory(context, context.packageName).getShareIntent(photo.urls.huge))
    }

    override fun openComments() {
        // Jumps to the last adapter row; with no adapter, nothing happens.
        val count = adapter?.itemCount ?: return
        list?.scrollToPosition(count - 1)
    }

    private companion object {
        /**
         * Tag of the child input panel, also used to find the restored panel after re-creation.
         */
        const val INPUT_TAG = "photo_comments_input"
    }
}
