/*
 * Loads the premium comments of one stream page by page and drives PremiumCommentsFragment through
 * its states. initData starts the first request, and each reply goes through applyComments, which
 * stores the paging cursor and total, appends to the adapter and completes data init on the first
 * page. representInitData shows the data panel when the adapter holds comments and the empty panel
 * otherwise. The adapter calls onLoadMore as its listener, and a new page is requested only when
 * more exist and no request is running. onMediatorCreate must run first, since it injects the
 * fields and builds the adapter that the other methods use.
 */
package ru.lorrevio.client.v2.view.stream.broadcast;

import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.stream.StreamCommentsController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamComments;
import ru.lorrevio.client.v2.view.adapters.BaseRecycleAdapter;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class PremiumCommentsFragmentMediator extends FragmentMediator<PremiumCommentsFragment>
    implements  ViewMediator.Representer,
                BaseRecycleAdapter.OnMoreLoadingListener {

    /**
     * Page size sent with every request.
     */
    private static final int ITEMS_COUNT_PER_PAGE = 10;

    public final int streamId;
    /**
     * Id of the last comment received, sent as the cursor of the next request; 0 is used at the
     * start, after retry, and after an empty page.
     */
    public int lastCommentId;

    /**
     * Total from the latest reply; hasMoreComments compares the adapter's item count against it.
     */
    public int total;

    /**
     * Stays true while a request is in flight, so onLoadMore does not start a second one.
     */
    public boolean loadingMore;

    @Inject
    public StreamCommentsController commentsController;

    @Inject
    public Navigator navigator;

    /**
     * Built in onMediatorCreate, so the methods that use it must not run before that.
     */
    public PremiumCommentsAdapter commentsAdapter;

    /**
     * Set by initData; onMediatorStart, applyComments and handleLoadError dereference it, so they
     * depend on initData having run.
     */
    public ViewMediator.DataPresentAdapter dataPresentAdapter;

    public PremiumCommentsFragmentMediator(int streamId) {
        this.streamId = streamId;
    }

    @Override
    public void onMediatorStart() {
        // While the first page is still outstanding, a restart shows the loading panel again.
        if (dataPresentAdapter.isWaitingForDataInit()) {
            setViewState(0);
        }
    }

    public final void setViewState(int viewState) {
        mView.setState(viewState);
    }

    public final void applyComments(IStreamComments comments) {
        List<IStreamUserComment> addedComments = comments.getComments();
        // Example: if the last comment of a page has id 57, then 57 is sent as the cursor of the
        // next request; an empty page sets the cursor back to 0.
        lastCommentId = addedComments.isEmpty() ? 0 : addedComments.get(addedComments.size() - 1).getId();
        total = comments.getTotal();
        // Cleared before the items are added, so onLoadMore can start another request once this
        // reply is applied.
        loadingMore = false;

        commentsAdapter.addItems(addedComments);
        // With a total of 25 and 10 comments held, hasMoreComments is true and the adapter stays
        // in its loading-more state; at 25 of 25 it becomes false.
        commentsAdapter.setIsLoadingMore(hasMoreComments());

        // Only the first successful reply completes data init; later pages only append.
        if (dataPresentAdapter.isWaitingForDataInit()) {
            dataPresentAdapter.onDataInitComplete();
        }
    }

    public final void handleLoadError() {
        loadingMore = false;

        // Before the first page arrives, the error goes through the init channel with -1; after
        // that, the error panel is set directly and replaces the list.
        if (dataPresentAdapter.isWaitingForDataInit()) {
            dataPresentAdapter.onDataInitError(-1);
        } else {
            setViewState(-1);
        }
    }

    /**
     * Resets the cursor and total and empties the adapter, so the next load starts from cursor 0
     * with an empty list; it then invalidates the init data on the DataPresentAdapter.
     */
    public void onRetry() {
        lastCommentId = 0;
        total = 0;
        commentsAdapter.clear();
        dataPresentAdapter.invalidateInitData();
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter dataPresentAdapter) {
        this.dataPresentAdapter = dataPresentAdapter;

        loadComments();
    }

    @Override
    public void onMediatorCreate() {
        // Injection fills commentsController and navigator before the code below or any later call
        // uses them.
        Injector.getAppComponent().inject(this);

        commentsAdapter = new PremiumCommentsAdapter(mView.getActivity());
        commentsAdapter.setOnCommentClickListener(new PremiumCommentsAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClick(IStreamUserComment comment) {
                openAuthorProfile(comment);
            }
        });
        commentsAdapter.setOnMoreLoadingListener(this);
    }

    @Override
    public void onLoadMore() {
        // Both checks keep pages from overlapping: no request goes past the total, and no second
        // request starts while one is running.
        if (hasMoreComments() && !loadingMore) {
            loadComments();
        }
    }

    public final boolean hasMoreComments() {
        // Example: with 10 items and a total of 10 this returns false, so no further page is
        // requested.
        return commentsAdapter.getItemCount() < total;
    }

    public final void loadComments() {
        // Set before the request; both the success and the error callback clear it.
        loadingMore = true;

        // The mediator passes itself to the controller, and onMediatorDestroy unbinds the
        // controller from the same object.
        commentsController.getPremiumComments(this, streamId, lastCommentId, ITEMS_COUNT_PER_PAGE, new Callbacks.StreamCommentsCallback() {
            @Override
            public void onComments(IStreamComments comments) {
                applyComments(comments);
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo processErrorInfo) {
                handleLoadError();
            }
        });
    }

    @Override
    public void representInitData() {
        // Only a non-empty list is attached to the RecyclerView; an empty result shows the empty
        // stub instead.
        if (commentsAdapter.getViewersCount() > 0) {
            mView.setCommentsAdapter(commentsAdapter);

            setViewState(2);
        } else {
            setViewState(3);
        }
    }

    @Override
    public void representInitError(int code) {
        // The error code is forwarded unchanged as a view state, so -1 selects the error panel.
        setViewState(code);
    }

    public final void openAuthorProfile(final IStreamUserComment comment) {
        // Navigation happens only inside the dialog callback, which notifies navigation and then
        // opens the author's profile.
        StreamBroadcastUtils.showStopStreamDialog(mView.getActivity(), () -> {
            notifyNavigation(23, 24);
            // The author and profile are read without a null check; the click listener that leads
            // here is attached only after bind has checked both.
            final int userId = comment.getAuthor().getProfile().getId();
            // mView is cast to NavigationStartPoint, so the fragment must implement it or the cast
            // throws ClassCastException.
            navigator.openProfile((NavigationStartPoint) mView, userId, 42);
        });
    }

    @Override
    public void onMediatorStop() {

    }

    @Override
    public void onMediatorDestroy() {
        // The null check makes a repeated destroy harmless, and nulling the field drops the
        // mediator's reference to the controller.
        if (commentsController != null) {
            commentsController.unbind(this);
            commentsController = null;
        }
    }
}
