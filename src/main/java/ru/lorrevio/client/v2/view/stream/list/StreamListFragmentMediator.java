package ru.lorrevio.client.v2.view.stream.list;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.model.api.IStreamInfo;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.advertising.PromoController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.stream.StreamController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamList;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.promo.PromoFactory;
import ru.lorrevio.client.v2.view.promo.PromoItemsProvider;
import ru.lorrevio.client.v2.view.support.utility.PlaceCode;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor;

/**
 * Loads one tab of the stream list (live streams, or TV streams for {@link StreamListActivity#PAGE_TV})
 * page by page from {@link StreamController}, and opens a stream or its author's profile.
 * A refresh starts again from the first page; the next page is asked for when the list shows its
 * loader row and the server reported more streams than are loaded.
 */
public class StreamListFragmentMediator extends FragmentMediator<StreamListFragment>
        implements StreamsAdapter.OnStreamEventsListener, StreamsAdapter.OnMoreLoadingListener {

    public static final String TAG = "StreamListFragmentMediator";

    /**
     * Streams asked for per request.
     */
    public static final int PAGE_SIZE = 20;

    @Inject
    public StreamController streamController;
    @Inject
    public IAccountGateway accountGateway;
    @Inject
    public PromoController promoController;
    @Inject
    public PromoFactory promoFactory;
    @Inject
    public OpenGetUpShowcaseInteractor getUpInteractor;
    @Inject
    public OpenPhotolineShowcaseInteractor photolineInteractor;
    @Inject
    public OpenFeaturedPhotosShowcaseInteractor featuredPhotosInteractor;
    @Inject
    public PhotoUploadAbTestInteractor photoUploadInteractor;
    @Inject
    public Navigator navigator;
    @Inject
    public AppExecutors appExecutors;

    public final int page;

    public final PromoItemsProvider<IStreamInfo> itemsProvider = new PromoItemsProvider<>();
    public int loadedPages = 0;
    public int totalCount = 0;
    public boolean loading = false;
    public boolean started = false;
    private int generation = 0;

    public StreamListFragmentMediator(int page) {
        this.page = page;
    }

    @Override
    public void onMediatorCreate() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorStart() {
        // The first start loads the first page; later starts keep what is shown.
        if (!started) {
            started = true;
            refresh();
        }
    }

    @Override
    public void onMediatorStop() {
    }

    @Override
    public void onMediatorDestroy() {
        if (streamController != null) {
            streamController.unbind(this);
            streamController = null;
        }
        if (promoController != null) {
            promoController.unbind(this);
            promoController = null;
        }
    }

    /**
     * Drops the loaded streams and loads the first page again (pull to refresh, retry).
     */
    public void refresh() {
        generation++;
        loading = false;
        loadedPages = 0;
        totalCount = 0;
        itemsProvider.getItems().clear();
        if (mView != null) {
            mView.showLoading();
        }
        loadNextPage();
    }

    public final void loadNextPage() {
        if (loading || streamController == null) {
            return;
        }
        loading = true;
        final int request = generation;
        Callbacks.StreamListCallback callback = new Callbacks.StreamListCallback() {
            @Override
            public void onStreamListReceived(IStreamList streamList) {
                if (request != generation) {
                    return;
                }
                loading = false;
                loadedPages++;
                if (streamList != null) {
                    totalCount = streamList.getTotalCount();
                    if (streamList.getStreams() != null) {
                        itemsProvider.getItems().addAll(streamList.getStreams());
                    }
                }
                if (mView != null) {
                    mView.showStreams(itemsProvider.freezeState(), hasMore(streamList));
                }
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                if (request != generation) {
                    return;
                }
                loading = false;
                // A failed first page shows the error view; a failed later page keeps the list
                // shown so far, without its loader.
                if (mView != null) {
                    if (loadedPages == 0) {
                        mView.showError();
                    } else {
                        mView.showStreams(itemsProvider.freezeState(), false);
                    }
                }
            }
        };
        if (page == StreamListActivity.PAGE_TV) {
            streamController.getStreamsTv(this, loadedPages, PAGE_SIZE, callback);
        } else {
            streamController.getStreams(this, loadedPages, PAGE_SIZE, callback);
        }
    }

    /**
     * More streams are loaded while the server counts more than the list holds and the last page
     * was not empty.
     */
    public final boolean hasMore(@Nullable IStreamList lastPage) {
        return lastPage != null && lastPage.getStreams() != null && !lastPage.getStreams().isEmpty()
                && itemsProvider.getItems().size() < totalCount;
    }

    @Override
    public void onMoreLoading() {
        loadNextPage();
    }

    @Override
    public void onStreamClick(int position, IStreamInfo stream) {
        navigator.openViewStream(mView, stream.getId());
    }

    @Override
    public void onProfileClick(int position) {
        // The position is the stream's row in the list the adapter shows.
        StreamListState state = mView != null ? mView.getListState() : null;
        if (state == null || position < 0 || position >= state.getItemsCount()
                || state.isLoaderPosition(position) || state.isPromoPosition(position)
                || state.isHeaderPosition(position) || state.isRecommendedTitlePosition(position)) {
            return;
        }
        IStreamInfo stream = state.getStreamForPosition(position);
        navigator.openProfile(mView, stream.getAuthor().getId(), PlaceCode.STREAM);
    }
}
