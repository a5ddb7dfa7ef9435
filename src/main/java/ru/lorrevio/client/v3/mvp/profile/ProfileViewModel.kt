/*
 * Drives a user profile screen: it loads one profile, keeps it in the state flow and turns user
 * actions into one-shot effects on the events flow. readArguments picks the user id and place
 * code, and loadData fetches the profile and maps it into a state. onEvent routes each
 * ProfileAction to a private handler, and most handlers only emit an effect from viewModelScope.
 * Every state change goes through a compareAndSet loop, so a coroutine that finishes later builds
 * on the newest value instead of overwriting it. readArguments has to run before loadData, or the
 * signed-in account's own profile is loaded with the DIRECT place code.
 */
package ru.lorrevio.client.v3.mvp.profile

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.encounters.EncountersRepository
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.model.api.graphql.IGraphQlProfile
import ru.lorrevio.client.model.coubstat.CoubstatClickhouseType
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.SearchController
import ru.lorrevio.client.v3.domain.interactors.feature.UserSafetyAction
import ru.lorrevio.client.v3.domain.interactors.feature.UserSafetyActionsProvider
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.ui.chat.ContactInteractor
import ru.lorrevio.client.v3.ui.profile.ProfileContactActionVo
import unnamed.AccountGateway
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BlockUserActions
import unnamed.BundleLongDelegate
import unnamed.DataResult
import unnamed.NoticeRepository
import unnamed.NullableIntegerDelegate
import unnamed.ProfileCardFactory
import unnamed.ConfigStore
import unnamed.logDebug

class ProfileViewModel(
    private val profileRepository: ConfigStore,
    private val accountGateway: AccountGateway,
    private val profileMapper: ProfileCardFactory,
    private val encountersRepository: EncountersRepository,
    private val canBlockInteractor: BlockUserActions,
    private val userSafetyActionsProvider: UserSafetyActionsProvider,
    private val contactInteractor: ContactInteractor,
    private val noticeRepository: NoticeRepository,
    private val searchController: SearchController,
    private val analyticsController: AnalyticsController,
) : BaseViewModel() {

    /**
     * Holds the raw profile from the last loadData; it is null before the first load finishes and
     * after a failed one, and onMoreClick reads the ignored flag from it.
     */
    private var profile: IGraphQlProfile? = null

    /**
     * Exposed read-only, and cast to MutableStateFlow inside this class for every write; it starts
     * as Cleared, the same value loadData sets before each fetch.
     */
    val state: StateFlow<ProfileContactState> = MutableStateFlow<ProfileContactState>(ProfileContactState.Cleared)
    /**
     * Built with no replay and no extra buffer: an effect emitted while nothing collects is
     * dropped, and while a collector is present, emit suspends until it is taken.
     */
    val events: SharedFlow<ProfileEffect> = MutableSharedFlow<ProfileEffect>()

    /**
     * Starts as the signed-in account's id and keeps it unless readArguments finds an id in the
     * bundle.
     */
    var userId: Long = accountGateway.userId.toLong()
        private set
    /**
     * Passed to the profile query in loadData, and the only thing that decides whether
     * sendWaveLikeAnalytics sends anything.
     */
    var placeCode: Int = PlaceCode.DIRECT.placeCodeValue
        private set

    private fun onCompatibilityClick(userId: Long, compatibilityPercent: Int) {
        viewModelScope.launch {
            (events as MutableSharedFlow<ProfileEffect>).emit(
                ProfileEffect.ShowTargetCompatibility(userId, compatibilityPercent)
            )
        }
    }

    private fun onInlineNoticeButtonClicked(inlineNotice: NoticeFormInfo) {
        viewModelScope.launch {
            // Only these three notice ids close the screen; a button on any other inline notice
            // does nothing here.
            if (inlineNotice.noticeId == NoticeId.PROFILE_IGNORED_YOU_NOTICE_ID.id ||
                inlineNotice.noticeId == NoticeId.PROFILE_BLOCKED_OR_DELETED_NOTICE_ID.id ||
                inlineNotice.noticeId == NoticeId.HIT_LIST_FIRST_LIMIT_EXCEEDED.id
            ) {
                (events as MutableSharedFlow<ProfileEffect>).emit(ProfileEffect.Finish)
            }
        }
    }

    private fun showInlineNotice(inlineNotice: NoticeFormInfo) {
        val mutableState = state as MutableStateFlow<ProfileContactState>
        var currentState: ProfileContactState
        // The new value does not depend on the value read, so this loop ends up replacing any
        // state, including Data, with the notice.
        do {
            currentState = mutableState.value
        } while (!mutableState.compareAndSet(currentState, ProfileContactState.InlineNotice(inlineNotice)))
    }

    private fun onOpenSearchClick() {
        viewModelScope.launch {
            (events as MutableSharedFlow<ProfileEffect>).emit(ProfileEffect.Exit)
        }
    }

    private fun onPendingSuperLike(url: String) {
        // Emits ShowProfile through onSuccessfulSuperLike and then OpenUrl with the payment link,
        // each from its own coroutine.
        onSuccessfulSuperLike()
        viewModelScope.launch {
            (events as MutableSharedFlow<ProfileEffect>).emit(ProfileEffect.OpenUrl(url))
        }
    }

    private fun onPhotoClick(photoId: Long, userId: Long) {
        viewModelScope.launch {
            (events as MutableSharedFlow<ProfileEffect>).emit(ProfileEffect.SharePhoto(photoId, userId))
        }
    }

    private fun onRetry() {
        loadData()
    }

    private fun onShareClick() {
        viewModelScope.launch {
            val sharingContent = SharingContent.createProfileContent(userId, "")
            (events as MutableSharedFlow<ProfileEffect>).emit(ProfileEffect.ShareContent(sharingContent))
        }
    }

    private fun onTagClick(tagId: Long) {
        viewModelScope.launch {
            searchController.addInterestToSearchFilter(tagId)
        }
    }

    /**
     * The notice is fetched only when the notice has an id and the repository returned a limit; a
     * limit of 50, for example, is sent as the parameter data[limit]=50.
     */
    private fun sendNoticeWithLimit(noticeId: NoticeId, limit: Int?) {
        val id = noticeId.id
        if (id != null && limit != null) {
            noticeRepository.fetchNotice(
                noticeId,
                mapOf("data[limit]" to limit.toString())
            )
        }
    }

    private fun blockRecipient() = viewModelScope.launch {
        contactInteractor.blockUser(userId)
        // Finish is emitted inside the block handed to fetchNotice, so the screen closes only if
        // that block is run, after the user has been blocked.
        noticeRepository.fetchNotice(NoticeId.USER_ADDED_TO_IGNORE) {
            (events as MutableSharedFlow<ProfileEffect>).emit(ProfileEffect.Finish)
        }
    }

    fun loadData() {
        viewModelScope.launch {
            // Resetting to Cleared first drops any shown data, notice or more-actions list before
            // the new fetch starts.
            val mutableState = state as MutableStateFlow<ProfileContactState>
            var currentState: ProfileContactState
            do {
                currentState = mutableState.value
            } while (!mutableState.compareAndSet(currentState, ProfileContactState.Cleared))

            val result = profileRepository.getGraphQlProfile(userId.toString(), placeCode)
            // A failed fetch leaves profile null, so a later onMoreClick treats the user as not
            // ignored.
            profile = (result as? DataResult.SuccessResult<IGraphQlProfile>)?.data

            var nextState: ProfileContactState
            do {
                currentState = mutableState.value
                // The next state comes only from the fetch result; the loop retries just the write
                // if another coroutine changed the state meanwhile.
                nextState = when (result) {
                    is DataResult.SuccessResult -> {
                        val data = result.data
                        // Success with null data, or with a profile marked deleted, both end in
                        // Empty instead of Data.
                        if (data != null && !data.publicProfile.deleted) {
                            ProfileContactState.Data(profileMapper.create(data))
                        } else {
                            ProfileContactState.Empty
                        }
                    }

                    is DataResult.ErrorResult -> ProfileContactState.Error
                }
            } while (!mutableState.compareAndSet(currentState, nextState))
        }
    }

    fun onChatClick() {
        // Emits ShowProfile with the current userId.
        viewModelScope.launch {
            (events as MutableSharedFlow<ProfileEffect>).emit(ProfileEffect.ShowProfile(userId))
        }
    }

    fun onComplaintClick() {
        viewModelScope.launch {
            // Asks whether blocking is allowed first, so the BlockProfile effect carries both the
            // id and that answer.
            val canBlock = canBlockInteractor.canBlockUser(userId)
            (events as MutableSharedFlow<ProfileEffect>).emit(ProfileEffect.BlockProfile(userId, canBlock))
        }
    }

    fun onEvent(event: ProfileAction) {
        // Several actions share a handler: Close and Back emit Exit, Block and Hide block the
        // user, ShowInlineNotice and ShowNoticeBanner both show a notice, and Refresh and Retry
        // both reload the profile.
        when (event) {
            is ProfileAction.ShowUserPhoto -> {
                // An action without a photo id is ignored.
                event.photoId?.let { onLike(it) }
            }

            ProfileAction.Idle -> {
                // No-op
            }

            is ProfileAction.OpenPhoto -> {
                onChatClick()
            }

            ProfileAction.Reload -> {
                // Builds the more-actions list instead of reloading the profile.
                onMoreClick()
            }

            is ProfileAction.OpenPhotoProfile -> {
                onPhotoClick(event.photoId, event.userId)
            }

            ProfileAction.Report -> {
                onComplaintClick()
            }

            ProfileAction.Share -> {
                onShareClick()
            }

            ProfileAction.Close -> {
                onOpenSearchClick()
            }

            is ProfileAction.ShowCompatibility -> {
                onCompatibilityClick(event.userId, event.compatibilityPercent)
            }

            is ProfileAction.ShowInlineNotice -> {
                showInlineNotice(event.inlineNotice)
            }

            ProfileAction.Block -> {
                blockRecipient()
            }

            is ProfileAction.InlineNoticeAction -> {
                onInlineNoticeButtonClicked(event.inlineNotice)
            }

            is ProfileAction.PendingSuperLike -> {
                onPendingSuperLike(event.paymentUrl)
            }

            is ProfileAction.Progress -> {
                onSuccessfulSuperLike()
            }

            ProfileAction.Refresh -> {
                onReloadRequested()
            }

            ProfileAction.Retry -> {
                onRetry()
            }

            ProfileAction.Hide -> {
                blockRecipient()
            }

            ProfileAction.Back -> {
                onOpenSearchClick()
            }

            is ProfileAction.ShowNoticeBanner -> {
                showInlineNotice(event.inlineNotice)
            }

            // Clears the more-actions list in Data state; any other state is written back
            // unchanged.
            ProfileAction.Dismiss -> {
                val mutableState = state as MutableStateFlow<ProfileContactState>
                var currentState: ProfileContactState
                do {
                    currentState = mutableState.value
                } while (!mutableState.compareAndSet(
                        currentState,
                        if (currentState is ProfileContactState.Data) {
                            currentState.copy(moreActions = emptyList())
                        } else {
                            currentState
                        }
                    ))
            }

            is ProfileAction.OpenProfile -> {
                // Adds the event's id as an interest to the search filter.
                onTagClick(event.id)
            }
        }
    }

    fun onLike(photoId: Long) {
        val currentContactState = state.value as? ProfileContactState.Data
        // Nothing to like without a loaded profile, or when the photo is already liked
        if (currentContactState == null || currentContactState.item.mainPhotoLiked) return

        // The liked flag is set on the value read inside the loop, so any change made to the state
        // while the like was in flight is kept.
        viewModelScope.launch {
            // The like request suspends, so the state may have changed by the time the result
            // comes back; the update below rereads it.
            val result = encountersRepository.likePhoto(photoId)
            when (result.type) {
                EncountersRepository.ResultType.SUCCESS -> {
                    val mutableState = state as MutableStateFlow<ProfileContactState>
                    var nextState: ProfileContactState
                    do {
                        nextState = mutableState.value
                    } while (!mutableState.compareAndSet(
                            nextState,
                            if (nextState is ProfileContactState.Data) {
                                nextState.copy(item = nextState.item.copy(mainPhotoLiked = true))
                            } else {
                                nextState
                            }
                        ))
                    // The analytics event is sent only after a successful like, never for a failed
                    // one or one that hit a limit.
                    sendWaveLikeAnalytics()
                }

                // The two limit results send different notices, but both pass the voteLimit from
                // the same result and are skipped when it is null.
                EncountersRepository.ResultType.ERROR_EXCEED_BY_NON_VIP ->
                    sendNoticeWithLimit(NoticeId.RATING_VOTING_LIMIT_EXCEEDED, result.voteLimit)

                EncountersRepository.ResultType.ERROR_LIMIT_REACHED ->
                    sendNoticeWithLimit(NoticeId.RATING_VOTING_VIP_LIMIT_EXCEEDED, result.voteLimit)

                else -> logDebug("Error while liking photo $photoId")
            }
        }
    }

    fun onMoreClick() {
        viewModelScope.launch {
            // Counts as not ignored when no profile has been loaded yet.
            val ignored = profile?.publicProfile?.ignoredByMe ?: false
            val safetyActions = userSafetyActionsProvider.getSafetyActions(userId, ignored, false)
            // Share always comes first, followed by the safety actions in the order the provider
            // returns them.
            val actions = buildList<ProfileContactActionVo> {
                add(ProfileContactActionVo.Share)
                safetyActions.forEach { action ->
                    add(
                        when (action) {
                            // Each safety action maps to the matching contact action, and the
                            // value from Unblock and ReportAndBlock is carried over.
                            UserSafetyAction.Block ->
                                ProfileContactActionVo.Block
                            is UserSafetyAction.Unblock ->
                                ProfileContactActionVo.Unblock(action.value)
                            is UserSafetyAction.ReportAndBlock ->
                                ProfileContactActionVo.ReportAndBlock(action.value)
                        }
                    )
                }
            }

            // The list is stored only if the state is Data at the moment of writing; in any other
            // state it is thrown away.
            val mutableState = state as MutableStateFlow<ProfileContactState>
            var currentState: ProfileContactState
            do {
                currentState = mutableState.value
            } while (!mutableState.compareAndSet(
                    currentState,
                    if (currentState is ProfileContactState.Data) {
                        currentState.copy(moreActions = actions)
                    } else {
                        currentState
                    }
                ))
        }
    }

    fun onSuccessfulSuperLike() {
        // Emits the same ShowProfile effect as onChatClick.
        viewModelScope.launch {
            (events as MutableSharedFlow<ProfileEffect>).emit(ProfileEffect.ShowProfile(userId))
        }
    }

    fun onReloadRequested() {
        loadData()
    }

    fun sendWaveLikeAnalytics() {
        // Sends the event only when the screen was opened with the WAVE place code.
        if (placeCode == PlaceCode.WAVE.placeCodeValue) {
            analyticsController.sendClickhouseEvent(
                CoubstatEventId.SEARCH_WAVES_EVENTS,
                CoubstatFromEvent(CoubstatEventSource.SEARCH),
                CoubstatClickhouseType.SEARCH_WAVES_LIKE_SENT
            )
        }
    }

    fun readArguments(arguments: Bundle?) {
        // with(Arguments) brings the Bundle extension properties into scope; a null bundle or a
        // missing key falls back to the signed-in account's id and DIRECT.
        with(Arguments) {
            userId = arguments?.anketaId ?: accountGateway.userId.toLong()
            placeCode = arguments?.placeCode ?: PlaceCode.DIRECT.placeCodeValue
        }
    }

    /**
     * Defines typed Bundle extension properties backed by delegates, so the id and place code are
     * read and written under the same keys through them.
     */
    object Arguments {
        var Bundle.anketaId: Long? by BundleLongDelegate(null, null)
        var Bundle.placeCode: Int? by NullableIntegerDelegate(null, null)
    }
}
