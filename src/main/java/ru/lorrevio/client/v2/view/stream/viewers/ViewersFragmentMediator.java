/*
 * Loads a stream's viewers in pages of ten and feeds them to ViewersFragment. initData starts the
 * first page, and applyViewers appends each page to the adapter and completes the
 * DataPresentAdapter's initial load; representInitData then chooses the content or empty state.
 * onLoadMore requests further pages while fewer items than the reported total are held and no
 * request is in flight, with isLoading and totalCount as the shared paging state. onRetry empties
 * the adapter and invalidates the initial data.
 */
package ru.lorrevio.client.v2.view.stream.viewers;

import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.IStreamUserProfileFull;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.stream.ViewersController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamViewers;
import ru.lorrevio.client.v2.view.adapters.BaseRecycleAdapter;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class ViewersFragmentMediator extends FragmentMediator<ViewersFragment>
    implements ViewMediator.Representer, BaseRecycleAdapter.OnMoreLoadingListener {
  @Inject public ViewersController viewersController;
  @Inject public Navigator navigator;
  public final int streamId;
  public final String streamShareUrl;
  public ViewersAdapter viewersAdapter;
  /**
   * Set in initData; onMediatorStart and both load outcomes dereference it, so initData must have
   * run before any of them.
   */
  public ViewMediator.DataPresentAdapter dataPresentAdapter;
  /**
   * Total viewer count from the latest response, compared with the adapter's item count to decide
   * whether more pages exist.
   */
  public int totalCount;
  /**
   * True while a page request is outstanding; onLoadMore checks it so that a second, overlapping
   * request is not started.
   */
  public boolean isLoading;

  public ViewersFragmentMediator(int streamId, String streamShareUrl) {
    this.streamId = streamId;
    this.streamShareUrl = streamShareUrl;
  }

  @Override
  public void onMediatorCreate() {
    // Fills viewersController and navigator, which loadViewers and shareStream rely on.
    Injector.getAppComponent().inject(this);
    viewersAdapter = new ViewersAdapter(mView.getActivity());
    viewersAdapter.setOnViewerClickListener(new ViewersAdapter.OnViewerClickListener() {
      @Override
      public void onViewerClick(IStreamUserProfileFull streamer) {
        openViewerProfile(streamer);
      }
    });
    viewersAdapter.setOnMoreLoadingListener(this);
  }

  @Override
  public void onMediatorStart() {
    if(dataPresentAdapter.isWaitingForDataInit()) {
      // loading
      setViewState(0);
    }
  }

  @Override
  public void onMediatorStop() {

  }

  @Override
  public void onMediatorDestroy() {
    if(viewersController != null) {
      // Detaches this mediator, which loadViewers passes to the controller as its first argument;
      // nulling the field afterwards makes a repeated destroy do nothing.
      viewersController.unbind(this);
      viewersController = null;
    }
  }

  @Override
  public void initData(ViewMediator.DataPresentAdapter dataPresentAdapter) {
    this.dataPresentAdapter = dataPresentAdapter;
    loadViewers();
  }

  @Override
  public void representInitData() {
    if(viewersAdapter.getViewersCount() > 0) {
      mView.setViewersAdapter(viewersAdapter);
      // content
      setViewState(2);
    } else {
      // empty
      setViewState(3);
    }
  }

  @Override
  public void representInitError(int code) {
    // The code is used directly as the view state; showLoadError reports -1, which the fragment
    // shows as the error panel.
    setViewState(code);
  }

  public final void openViewerProfile(IStreamUserProfileFull streamUserProfile) {
    mView.openProfileFragment(streamUserProfile.getProfile().getId());
  }

  public final void loadViewers() {
    isLoading = true;
    // Page size is 10 and the offset is the number of viewers already held, so with 20 loaded the
    // next request starts at 20.
    viewersController.loadViewers(this, streamId, 10,
        viewersAdapter.getViewersCount(), new ViewersController.ViewersCallback() {
          @Override
          public void onViewersLoaded(IStreamViewers response) {
            applyViewers(response);
          }

          @Override
          public void onError(@Nullable ProcessErrorInfo errorInfo) {
            showLoadError();
          }
        });
  }

  public final void applyViewers(IStreamViewers viewers) {
    List<IStreamUserProfileFull> viewersArray = viewers.getViewers();
    totalCount = viewers.getTotal();
    isLoading = false;
    viewersAdapter.addItems(viewersArray);
    // Tells the adapter whether more remain; for example, 10 items held with a total of 25 passes
    // true.
    viewersAdapter.setIsLoadingMore(hasMoreViewers());

    // Only the first page completes the initial load; later pages are only appended.
    if(dataPresentAdapter.isWaitingForDataInit()) {
      dataPresentAdapter.onDataInitComplete();
    }
  }

  public final boolean hasMoreViewers() {
    // With 30 items held and a total of 30 this is false, so onLoadMore stops requesting pages.
    return viewersAdapter.getItemCount() < totalCount;
  }

  public final void showLoadError() {
    isLoading = false;
    // A failure during the initial load goes through the DataPresentAdapter; a failure on a later
    // page switches the fragment to the error state directly.
    if(dataPresentAdapter.isWaitingForDataInit()) {
      dataPresentAdapter.onDataInitError(-1);
    } else {
      // error
      setViewState(-1);
    }
  }

  public final void setViewState(int state) {
    mView.setState(state);
  }

  @Override
  public void onLoadMore() {
    if(!hasMoreViewers() || isLoading) {
      return;
    }
    loadViewers();
  }

  public void onRetry() {
    // The adapter is emptied first, so the next load starts again from offset 0.
    viewersAdapter.clear();
    dataPresentAdapter.invalidateInitData();
  }

  public void shareStream() {
    // The share text is the stream_share_url string formatted with the share URL; mView must also
    // be a NavigationStartPoint, or the cast throws.
    navigator.openShareActivity((NavigationStartPoint) mView, mView.getString(R.string.stream_share_url, streamShareUrl));
  }
}
