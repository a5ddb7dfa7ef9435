/*
 * Supplies the list paging hooks for account events, and each hook passes the group held in
 * Options to the repository. reloadWithGroup passes a new Options to initialize, and setEventsRead
 * reads currentOptions. Next to the paged list, it exposes repository summaries and a metadata
 * flow that joins repository metadata with the ads load result. It also builds the promo order and
 * forwards photo, cache and user calls to the repository.
 */
package ru.lorrevio.client.v3.mvp.event.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.feature.advertising.domain.interactor.AdvertisingInteractor
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventSummary
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v3.mvp.paging.ListPagingInteractor
import unnamed.AccountEventsMetadataState
import unnamed.AccountEventsRepository
import unnamed.AdsLoader
import unnamed.PagingListData as PageInfo
import unnamed.Result4 as Result
import unnamed.dataOrNull

class AccountEventListInteractor(
    private val accountEventRepository: AccountEventsRepository,
    private val advertisingInteractor: AdvertisingInteractor
) : ListPagingInteractor<IAccountEvent, AccountEventListInteractor.Options>() {

    val summary: Flow<IAccountEventSummary?> = accountEventRepository.summaries

    // Emits no ads result first, then the loaded one
    private val adsResultFlow = flow<Result<AdsLoader.LoadInfo>?> {
        // combine waits for every source to emit once, so emitting null first lets metadata appear
        // at once with adsSource null, before ads finish loading.
        emit(null)
        // The flow builder is cold, so each new collector of metadata starts its own availability
        // check and ads load.
        emit(advertisingInteractor.checkAvailabilityAndLoadAds(PlacementType.VISITORS))
    }

    /**
     * distinctUntilChanged drops repeated equal metadata. Each new metadata value or ads result
     * rebuilds the state. adsSource stays null until a result with data arrives.
     */
    val metadata: Flow<AccountEventsMetadataState> =
        combine(accountEventRepository.metadata.distinctUntilChanged(), adsResultFlow) { metadata, adsResult ->
            AccountEventsMetadataState(
                numberOfVotesMade = metadata.numberOfVotesMade,
                numberOfVotesTarget = metadata.numberOfVotesTarget,
                limitRenewalInSeconds = metadata.limitRenewalInSeconds,
                limitRenewalTimeReceivedInMs = metadata.limitRenewalTimeReceivedInMs,
                eventsCount = metadata.eventsCount,
                isTutorialRequired = metadata.isTutorialRequired,
                featuredPhotosImpressionsTotal = metadata.featuredPhotosImpressionsTotal,
                featuredPhotosImpressionsDone = metadata.featuredPhotosImpressionsDone,
                mainPhotoUrl = metadata.mainPhotoUrl,
                mainPhotoModerationStatus = metadata.mainPhotoModerationStatus,
                adsSource = adsResult?.dataOrNull()?.adsSource
            )
        }

    /**
     * Returns two or three promos. Active with no VIP gives FEATURE_PHOTO, BUY_VIP_STATUS, GET_UP,
     * and active with VIP gives FEATURE_PHOTO, GET_UP.
     */
    fun buildPromoTypes(
        isFeaturedPhotosActive: Boolean,
        hasVip: Boolean
    ): List<PromoType> {
        return mutableListOf<PromoType>().apply {
            if (isFeaturedPhotosActive) {
                add(PromoType.PROMO_TYPE_FEATURE_PHOTO)
                if (!hasVip) {
                    add(PromoType.PROMO_TYPE_BUY_VIP_STATUS)
                }
                add(PromoType.PROMO_TYPE_GET_UP)
            } else if (!hasVip) {
                add(PromoType.PROMO_TYPE_BUY_VIP_STATUS)
                // Here both remaining promos are shuffled; only the featured-photos branch
                // fixes their order.
                addAll(listOf(PromoType.PROMO_TYPE_FEATURE_PHOTO, PromoType.PROMO_TYPE_GET_UP).shuffled())
            } else {
                // With VIP and no active featured photos, the result is only the two shuffled
                // promos, so the order can differ between calls.
                addAll(listOf(PromoType.PROMO_TYPE_FEATURE_PHOTO, PromoType.PROMO_TYPE_GET_UP).shuffled())
            }
        }
    }

    suspend fun loadPhotoInfo(photoId: Long): AccountEventsRepository.RefreshResult {
        return accountEventRepository.loadPhotoResult(photoId = photoId)
    }

    fun clearCache() {
        accountEventRepository.invalidate()
    }

    suspend fun removeUserEvents(userId: Long) {
        accountEventRepository.refreshUser(userId)
    }

    override suspend fun fetchFirstPage(options: Options): Result<PageInfo> {
        return accountEventRepository.fetchEvents(options.group)
    }

    override suspend fun fetchPage(options: Options): Result<PageInfo> {
        return accountEventRepository.loadEventsPage(options.group)
    }

    suspend fun setEventsRead() {
        var group = currentOptions?.group
        // Falls back to ALL when no options are set, so the metadata fetch always gets a group.
        if (group == null) {
            group = AccountEventGroup.ALL
        }
        accountEventRepository.fetchMetadata(group)
    }

    suspend fun reloadWithGroup(group: AccountEventGroup) {
        // Replaces the group for the hooks above, because each of them reads options.group.
        initialize(Options(group))
    }

    override suspend fun refreshItems(options: Options) {
        accountEventRepository.refreshLast(options.group)
    }

    override fun observeItems(options: Options): Flow<List<IAccountEvent>> {
        return accountEventRepository.eventsFlow(options.group)
    }

    /**
     * As a data class, two Options with the same group are equal.
     */
    data class Options(
        val group: AccountEventGroup
    )
}
