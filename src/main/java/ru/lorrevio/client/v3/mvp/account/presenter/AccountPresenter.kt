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
import unnamed.AccountView
import ru.lorrevio.client.v3.mvp.common.presenter.BasePresenter
import unnamed.IcuLogger
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor

class AccountPresenter(
    view: AccountView,
    private val navigator: Navigator,
    private val photoUploadInteractor: PhotoUploadInteractor,
    accountGateway: AccountGateway
) : BasePresenter<AccountView>(view), IAccountPresenter {

    /**
     * Read once at construction; later account changes do not update it.
     */
    private val userId: Int = accountGateway.getUserId()
    private val accountModel get() = view().model()
    private val coubstatEvent = CoubstatFromEvent(CoubstatEventSource.ACCOUNT)

    override fun onAttach() {
        if (isViewAttached()) {
            // Null popularity values are skipped, while a null featureEnabled is treated as false.
            accountModel.popularity().observe(lifecycleOwner()) { accountModel.setPopularity(it ?: return@observe) }
            accountModel.featureEnabled().observe(lifecycleOwner()) { accountModel.setFeatureEnabled(it == true) }

            photoUploadInteractor.photoUploadRequested().observe(lifecycleOwner()) { navigator.openUploadContent(view(), UploadContentScenario.PHOTO_FOR_POPULARITY_ONLY) }
        }
    }

    // ----------------------------------------------
    // Events
    // ----------------------------------------------
    override fun onOpenProfileClick() {
        navigator.openProfile(view(), userId)
    }

    override fun onDatingFieldsChanged(fields: List<DatingField>) {
        accountModel.updateDatingFields(fields)
    }

    override fun onRetryClick() {
        accountModel.retry()
    }

    override fun onNoticeClick() {
        (accountModel.notice().currentValue() as INotice?)?.also { notice ->
            navigator.openNotice(view(), notice)
        }
    }

    override fun onUserLocationUpdated() {
        NoticeId.USER_LOCATION_UPDATED.id?.also { accountModel.markNotice(it, true) }
    }

    override fun onPhotosChanged(mainPhotoId: Long?, deletedPhotoId: Long?) {
        val defaultPhotoId = accountModel.photos().currentValue()?.default?.id
        val lastLoadedPhotoId =  accountModel.photos().currentValue()?.lastLoaded?.id
        // && binds tighter than ||, so this invalidates in three cases: a main photo id is given,
        // the deleted id is the default photo, or lastLoaded equals deletedPhotoId. The last case
        // includes both being null.
        if (mainPhotoId != null || deletedPhotoId != null && defaultPhotoId == deletedPhotoId || lastLoadedPhotoId == deletedPhotoId) {
            accountModel.invalidatePhotos()
        }
    }

    // ----------------------------------------------
    // Lifecycle }}}
    // ----------------------------------------------
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        view().initViews()

        // This is registered in ON_CREATE and unregistered in ON_DESTROY; keep the two in these
        // matching events.
        view().broadcastManager()?.registerReceiver(photoUploadReceiver, IntentFilter("ru.lorrevio.client.service.PhotoUploadService"))

        accountModel.initialize()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The guard stops every resume from starting the interactor again.
        if (!photoUploadInteractor.isStarted()) {
            photoUploadInteractor.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Runs on each ON_START, so returning to the screen reloads the account and its state.
        accountModel.refreshAccount()
        accountModel.refreshState()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        view().broadcastManager()?.unregisterReceiver(photoUploadReceiver)
    }

    /**
     * Declared below the lifecycle methods, but property initializers run at construction, so it
     * exists before ON_CREATE registers it.
     */
    private val photoUploadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            IcuLogger.logDebug(this, "On Photos uploaded! Invalidate photos.")
            accountModel.invalidatePhotos()
        }
    }
}
