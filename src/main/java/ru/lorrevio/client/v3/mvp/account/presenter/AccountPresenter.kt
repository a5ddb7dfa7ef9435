/*
 * Presents the account screen: it loads account data through the view's account model on create
 * and on every start, turns view events into navigation or partial reloads, and reloads photos
 * when a local broadcast from the photo upload service arrives. Lifecycle methods are bound
 * through OnLifecycleEvent annotations. onAttach links the photo-upload interactor's open event to
 * the upload screen. The broadcast receiver is registered in onCreate and unregistered in
 * onDestroy through the view's local broadcast manager.
 */
package ru.lorrevio.client.v3.mvp.account.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import unnamed.AccountGateway
import ru.lorrevio.client.v3.mvp.account.view.IAccountView
import unnamed.ActivityNavigator
import ru.lorrevio.client.v3.mvp.common.presenter.BasePresenter
import unnamed.IcuLogger
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor

class AccountPresenter(
    view: IAccountView,
    private val navigator: Navigator,
    private val photoUploadInteractor: PhotoUploadAbTestInteractor,
    accountGateway: AccountGateway
) : BasePresenter<IAccountView>(view), IAccountPresenter {

    /**
     * Read once at construction; later account changes do not update it.
     */
    private val userId: Int = accountGateway.getUserId()
    /**
     * A getter, so each access reads the view's current model rather than a cached one.
     */
    private val accountModel get() = view.accountViewModel
    private val coubstatEvent = CoubstatFromEvent(CoubstatEventSource.ACCOUNT)

    fun onAttach() {
        // The observer is attached only once the view's lifecycle has reached CREATED; earlier
        // calls do nothing.
        if (view.asLifecycle().lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // The popularity/feature-enabled relay of the older account model is not kept: IAccountViewModel
            // (the tree's generation) holds no popularity or feature-enabled data.

            photoUploadInteractor.openPhotoUploadEvent.observe(view.asLifecycle()) { (view.asActivity() as? ActivityNavigator)?.let { navigator.openUploadContent(it, UploadContentScenario.PHOTO_FOR_POPULARITY_ONLY) } }
        }
    }

    // ----------------------------------------------
    // Events
    // ----------------------------------------------
    override fun onOpenProfileClick() {
        navigator.openProfile(view, userId.toLong())
    }

    /**
     * The changed fields are ignored; the whole account is reloaded.
     */
    override fun onDatingFieldsChanged(fields: List<DatingField>) {
        accountModel.loadAccount()
    }

    override fun onRetryClick() {
        accountModel.loadAccount()
    }

    override fun onNoticeClick() {
        (accountModel.noticeData.value as INotice?)?.also { notice ->
            navigator.openNotice(view, notice)
        }
    }

    override fun onUserLocationUpdated() {
        // The notice id is nullable; nothing is loaded when it is absent.
        NoticeId.USER_LOCATION_UPDATED.id?.also { accountModel.loadNoticeData(it, true) }
    }

    override fun onPhotosChanged(mainPhotoId: Long?, deletedPhotoId: Long?) {
        val defaultPhotoId = accountModel.photosData.value?.default?.photoWithCenter?.photoId
        val lastLoadedPhotoId =  accountModel.photosData.value?.more?.photoWithCenter?.photoId
        // && binds tighter than ||, so this reads: main photo given, or (deleted photo given and
        // equal to the default), or deleted equal to the last loaded. Example: main null, deleted
        // 7, default 7 reloads.
        if (mainPhotoId != null || deletedPhotoId != null && defaultPhotoId == deletedPhotoId || lastLoadedPhotoId == deletedPhotoId) {
            accountModel.loadPhotos()
        }
    }

    // ----------------------------------------------
    // Lifecycle }}}
    // ----------------------------------------------
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // No initViews call: IAccountView (AccountFragment) lays out no views of its own to init.

        view.localBroadcastManager?.registerReceiver(photoUploadReceiver, IntentFilter("ru.lorrevio.client.service.PhotoUploadService"))

        // onStart also loads the account, so a first show triggers two loads in a row.
        accountModel.loadAccount()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The guard skips the resume that returns from the photo uploader the interactor opened.
        if (!photoUploadInteractor.pausedByPhotoAndReset) {
            photoUploadInteractor.requestPhotoUploadScreen()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        accountModel.loadAccount()
        accountModel.refreshState()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Uses the same receiver instance registered in onCreate.
        view.localBroadcastManager?.unregisterReceiver(photoUploadReceiver)
    }

    /**
     * Initialized during construction, so it exists before any lifecycle callback registers it.
     */
    private val photoUploadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            IcuLogger.logDebug(this, "On Photos uploaded! Invalidate photos.")
            accountModel.loadPhotos()
        }
    }
}
