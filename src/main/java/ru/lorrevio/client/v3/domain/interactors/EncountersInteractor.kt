/*
 * Runs a photo-voting feed. It loads the user's search preferences from the encounters controller,
 * requests ten-photo pages, stores them in encountersCache and reports list and state changes to a
 * weakly held Callback. Control usually runs from refresh to getEncountersPrefs, then
 * loadNextPage, then a page request, and ends in the callback from createEncountersCallback, which
 * decides whether the cache is cleared before new photos are added. A device location comes from
 * app settings while the listener is registered between onStart and onStop. A near-me request sent
 * without coordinates triggers a refresh once a location arrives. Pages are only requested while a
 * bound Callback is still reachable, so bind has to come first.
 */
package ru.lorrevio.client.v3.domain.interactors

import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.lorrevio.client.android.Permissions
import ru.lorrevio.client.model.api.IEncounters
import ru.lorrevio.client.model.api.IProfileMini
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.encounters.EncountersController
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController
import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs
import ru.lorrevio.client.v2.network.api.data.IVote
import ru.lorrevio.client.v2.view.encounters.cards.EncountersCache
import ru.lorrevio.client.v2.view.encounters.cards.EncountersProvider
import ru.lorrevio.client.v2.view.mediators.ViewMediator

class EncountersInteractor @Inject constructor(
    private val encountersController: EncountersController,
    private val geoLocationController: GeoLocationController,
    private val permissionsInteractor: PermissionsInteractor,
    private val appSettingsGateway: IAppSettingsGateway
) {

    /**
     * Every value except INIT is set through setState; INIT is only the starting value.
     */
    enum class State {
        INIT,

        LOCATION_NEEDED,

        LOADING,

        IDLE,

        ERROR_LIMIT_REACHED,

        ERROR_EXCEED_BY_NON_VIP,

        ERROR_EMPTY_RESULTS,

        ERROR
    }

    /**
     * Held through a WeakReference, so every notification is silently dropped once the implementer
     * is collected or unbind has cleared it.
     */
    interface Callback {

        fun getMediator(): ViewMediator<*>

        fun onPhotoListRefreshed()

        fun onPhotoListChanged(encountersProvider: EncountersProvider)

        fun stateChanged(state: State)

        fun onVotingMatch(vote: IVote)
    }

    /**
     * Longitude comes first here, but loadNextPage passes latitude before longitude to the
     * controller.
     */
    data class Location(val longitude: Double, val latitude: Double)

    /**
     * Data-class equality lets onEncountersLoaded detect that the search parameters changed since
     * the cached photos were loaded.
     */
    data class Preferences(
        val locationName: String,
        val ageFrom: Int,
        val ageTo: Int,
        val gender: String,
        val isNearMe: Boolean
    )

    val encountersCache = EncountersCache()

    private var callbackRef: WeakReference<Callback>? = null

    /**
     * Read only by onLocationEnabled to decide whether a retry is due.
     */
    private var state: State = State.INIT

    /**
     * The last accepted search parameters. These are stored when a page response arrives, or when
     * loadNextPage stops for a permission or location problem so that later calls can reuse them.
     */
    private var preferences: Preferences? = null

    /**
     * Set when a near-me search had to fall back to a request without coordinates because no
     * location was known yet.
     */
    private var waitingForLocation = false

    private var location: Location? = null

    /**
     * The setting name is ignored, so any reported change that comes with an available location
     * updates the stored coordinates. A refresh follows only once per waiting flag.
     */
    private val settingChangedListener = object : OnSettingChangedListener {
        override fun onSettingChanged(settingName: String) {
            appSettingsGateway.location?.let { deviceLocation ->
                location = Location(deviceLocation.longitude, deviceLocation.latitude)
                if (waitingForLocation) {
                    waitingForLocation = false
                    refresh()
                }
            }
        }
    }

    /**
     * Only acts after loadNextPage stopped in LOCATION_NEEDED. It retries with the stored
     * preferences, or reloads them if none are stored.
     */
    fun onLocationEnabled() {
        log("onLocationEnabled. currentState: $state")
        if (state != State.LOCATION_NEEDED) return

        preferences?.let {
            setLoading()
            loadNextPage(it)
        } ?: refresh()
    }

    /**
     * Seeds the location before listening, so the first page request can already use coordinates.
     */
    fun onStart() {
        appSettingsGateway.location?.let { deviceLocation ->
            location = Location(deviceLocation.longitude, deviceLocation.latitude)
        }
        appSettingsGateway.registerLocationChangedListener(settingChangedListener)
    }

    fun onStop() {
        appSettingsGateway.unregisterChangedListener(settingChangedListener)
    }

    fun bind(callback: Callback) {
        this.callbackRef = WeakReference(callback)
    }

    /**
     * clear() empties the reference but leaves callbackRef non-null, so later get() calls return
     * null and notifications stop.
     */
    fun unbind(mediator: ViewMediator<*>) {
        encountersController.unbind(mediator)
        callbackRef?.clear()
    }

    /**
     * Does nothing when no preferences are stored. Otherwise it saves a copy with near-me turned
     * off and, if the save succeeds, loads a page with that copy.
     */
    fun disableNearMeAndRefresh() {
        log("disableNearMeAndRefresh")

        preferences?.let {
            val mediator = callbackRef?.get()?.getMediator()

            val turnedOffNearMe =
                Preferences(it.locationName, it.ageFrom, it.ageTo, it.gender, false)

            setLoading()

            encountersController.saveEncountersPrefs(
                mediator,
                turnedOffNearMe.locationName,
                turnedOffNearMe.ageFrom,
                turnedOffNearMe.ageTo,
                turnedOffNearMe.gender,
                turnedOffNearMe.isNearMe,
                object : Callbacks.EncountersPrefsSaveCallback {
                    override fun onEncountersPrefSaveFailed() {
                        showError()
                    }

                    override fun onEncountersPrefsSaved() {
                        loadNextPage(turnedOffNearMe)
                    }

                }
            )
        }
    }

    /**
     * Requests one page for the given preferences; the request and its near-me checks only run
     * while a bound callback is reachable.
     */
    private fun loadNextPage(preferences: Preferences) {
        log("loadNextPage")

        callbackRef?.get()?.let { callback ->
            val mediator = callback.getMediator()
            val location = this.location
            // The request offset is the cache's last photo id. onEncountersLoaded compares it with
            // the offset echoed by the server.
            val offsetPhotoId = encountersCache.getLastPhotoId().toInt()

            // Missing permission is handled first by permanently switching near-me off on the
            // server; location services being off only pauses loading in LOCATION_NEEDED.
            if (preferences.isNearMe) {
                if (!permissionsInteractor.permissionsGranted(Permissions.locationCheckPermissions)) {
                    //Permissions revoked.
                    this.preferences = preferences
                    log("isNearMe enabled, permissions not granted.")
                    disableNearMeAndRefresh()
                    return
                }

                if (!geoLocationController.isLocationEnabled) {
                    this.preferences = preferences
                    log("isNearMe enabled, location disabled.")
                    setLocationNeeded()
                    return
                }
            }

            // Page size is 10; the coordinates are sent latitude first.
            if (preferences.isNearMe && location != null) {
                encountersController.getEncountersPhotosWithLocation(
                    mediator,
                    preferences.ageFrom,
                    preferences.ageTo,
                    preferences.gender,
                    10,
                    offsetPhotoId,
                    location.latitude,
                    location.longitude,
                    createEncountersCallback(preferences, offsetPhotoId)
                )
            } else {
                // No known location: the search runs without near-me, and waitingForLocation lets
                // the settings listener refresh once coordinates arrive. The callback receives
                // this non-near-me copy, so that is what gets stored.
                val reqPreferences =
                    if (preferences.isNearMe) {
                        waitingForLocation = true
                        Preferences(preferences.locationName, preferences.ageFrom, preferences.ageTo, preferences.gender, false)
                    } else preferences

                encountersController.getEncountersPhotos(
                    mediator,
                    reqPreferences.gender,
                    reqPreferences.ageFrom,
                    reqPreferences.ageTo,
                    reqPreferences.locationName,
                    10,
                    offsetPhotoId,
                    createEncountersCallback(reqPreferences, offsetPhotoId)
                )
            }
        }
    }

    /**
     * Each move changes which cached photos count as voted, then re-publishes the cache to the
     * callback.
     */
    fun movePhotoToVoted(photoId: Long) {
        log("movePhotoToVoted")
        encountersCache.moveNext(photoId)
        notifyPhotoListChanged()
    }

    fun movePhotoFromVoted(photoId: Long) {
        log("movePhotoFromVoted")
        encountersCache.movePrev(photoId)
        notifyPhotoListChanged()
    }

    fun moveLastPhotoFromVoted() {
        log("moveLastPhotoFromVoted")
        encountersCache.movePrev()
        notifyPhotoListChanged()
    }

    /**
     * Without stored preferences there is no page to continue, so the preferences are fetched
     * first.
     */
    fun loadMore() {
        log("loadMore")

        preferences?.let {
            setLoading()
            loadNextPage(it)
        } ?: refresh()
    }

    /**
     * Always re-reads the preferences from the server. The stored preferences are left in place,
     * so onEncountersLoaded can compare the old and new values.
     */
    fun refresh() {
        log("refresh")

        val mediator = callbackRef?.get()?.getMediator()
        setLoading()
        encountersController.getEncountersPrefs(
            mediator,
            object : Callbacks.EncountersPrefsLoadCallback {
                override fun onEncountersPrefsError() {
                    showError()
                }

                override fun onEncountersPrefsLoaded(prefs: IEncountersPrefs?) {
                    if (prefs == null) {
                        showError()
                        return
                    }

                    // A missing location name becomes an empty string through orEmpty.
                    val reqPreferences = Preferences(
                        prefs.location.location.orEmpty(),
                        prefs.ageRange.from,
                        prefs.ageRange.to,
                        prefs.gender,
                        prefs.isNearMe()
                    )

                    loadNextPage(reqPreferences)
                }
            }
        )
    }

    /**
     * No vote is sent when the callback, and so its mediator, is gone.
     */
    fun likePhoto(photoId: Long) {
        log("likePhoto")

        val mediator = callbackRef?.get()?.getMediator()
        mediator?.let {
            encountersController.postVoteLike(
                photoId,
                mediator,
                1,
                createPostVoteCallback()
            )
        }
    }

    fun dislikePhoto(photoId: Long) {
        log("dislikePhoto")

        val mediator = callbackRef?.get()?.getMediator()
        mediator?.let {
            encountersController.postVoteDislike(
                photoId,
                mediator,
                1,
                createPostVoteCallback()
            )
        }
    }

    private fun createEncountersCallback(
        requested: Preferences,
        offsetPhotoId: Int
    ): Callbacks.EncountersCallback {
        return object : Callbacks.EncountersCallback {
            /**
             * Only logs; the state stays as it was, possibly LOADING.
             */
            override fun onEncountersPhotoError(profile: IProfileMini?) {
                log("On encounters photos load blocked by non-vip limit")
            }

            override fun onNoPhotosError() {
                log("On no photos error")
                showEmptyResults()
            }

            /**
             * The plain limit error maps to ERROR_EXCEED_BY_NON_VIP, while the VIP variant below
             * maps to ERROR_LIMIT_REACHED.
             */
            override fun onLimitReachedError(limitValue: Int) {
                log("On limit reached error")
                showExceedByNonVip()
            }

            override fun onEncountersLoadError() {
                LogHelper.e(TAG, "On encounters photos load unknown error.")
                showError()
            }

            override fun onEncountersLoaded(encounters: IEncounters?) {
                log("On encounters loaded")
                // The cache is cleared when the preferences changed, or when a response arrived
                // for a first page (offset of 0 or less) or with a different offset. For example,
                // a request at offset 1234 answered with 1234 under the same preferences appends,
                // while 1200 would clear the cache and then add the photos.
                if (this@EncountersInteractor.preferences != requested ||
                    (encounters != null &&
                            (offsetPhotoId <= 0 ||
                                    encounters.offsetPhotoId != offsetPhotoId.toLong()))
                ) {
                    encountersCache.clearAll()
                    notifyPhotoListRefreshed()
                }

                // Stored before the null check, so a failed empty response still records these
                // preferences.
                this@EncountersInteractor.preferences = requested

                if (encounters == null) {
                    showError()
                    return
                }

                encountersCache.addPhotos(encounters.encountersPhotos)
                notifyPhotoListChanged()
                setIdle()
            }

            override fun onLimitReachedVipError(limitValue: Int) {
                log("On encounters photos load blocked by non-vip limit")
                showLimitReached()
            }
        }
    }

    private fun createPostVoteCallback(): Callbacks.VoteCallback {
        return object : Callbacks.VoteCallback {
            override fun onEncountersVoted(vote: IVote?) {
                log("createPostVoteCallback onEncountersVoted")

                // Only votes that carry a votingMatch reach the callback.
                if (vote?.votingMatch != null) {
                    callbackRef?.let {
                        it.get()?.onVotingMatch(vote)
                    }
                }
            }

            override fun onPhotoNotFound() {
                log("createPostVoteCallback onPhotoNotFound")
            }

            override fun onDoubleVoteError() {
                log("createPostVoteCallback onDoubleVoteError")
            }

            override fun onNoPhotosError() {
                log("createPostVoteCallback onNoPhotosError")
                showEmptyResults()
            }

            override fun onLimitReachedError(limitValue: Int) {
                log("createPostVoteCallback onLimitReachedError")
                showExceedByNonVip()
            }

            override fun onLimitReachedVipError(limitValue: Int) {
                log("createPostVoteCallback onLimitReachedVipError")
                showLimitReached()
            }

            override fun onEncountersLoadError() {
                log("createPostVoteCallback onEncountersLoadError")
                showError()
            }
        }
    }

    private fun showError() {
        setState(State.ERROR)
    }

    private fun showLimitReached() {
        setState(State.ERROR_LIMIT_REACHED)
    }

    private fun showEmptyResults() {
        setState(State.ERROR_EMPTY_RESULTS)
    }

    private fun showExceedByNonVip() {
        setState(State.ERROR_EXCEED_BY_NON_VIP)
    }

    /**
     * The state is recorded even when no callback is reachable, so onLocationEnabled still sees
     * it.
     */
    private fun setState(newState: State) {
        this.state = newState
        callbackRef?.let {
            it.get()?.stateChanged(newState)
        }
    }

    private fun setIdle() {
        setState(State.IDLE)
    }

    private fun setLoading() {
        setState(State.LOADING)
    }

    private fun setLocationNeeded() {
        setState(State.LOCATION_NEEDED)
    }

    private fun notifyPhotoListChanged() {
        callbackRef?.let {
            it.get()?.onPhotoListChanged(encountersCache)
        }
    }

    private fun notifyPhotoListRefreshed() {
        callbackRef?.let {
            it.get()?.onPhotoListRefreshed()
        }
    }

    private fun log(msg: String) {
        LogHelper.d("Encounters-EncountersInteractor", "$msg")
    }

    companion object {
        private const val TAG = "EncountersInteractor"
    }
}
