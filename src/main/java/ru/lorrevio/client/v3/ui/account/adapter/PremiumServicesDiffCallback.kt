/*
 * Tells DiffUtil how two snapshots of the premium services list differ, reading both by position
 * through PremiumServicesAdapter.ServiceItemsProvider. Rows are identified only by item type, and
 * contents are compared per service class on the properties each one carries.
 */
package ru.lorrevio.client.v3.ui.account.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.lorrevio.client.model.api.graphql.account.CoinsService
import ru.lorrevio.client.model.api.graphql.account.GiftsService
import ru.lorrevio.client.model.api.graphql.account.MtsFinancialStatusService
import ru.lorrevio.client.model.api.graphql.account.PhotoVerificationService
import ru.lorrevio.client.model.api.graphql.account.PromoService
import ru.lorrevio.client.model.api.graphql.account.ThisIsMeService
import ru.lorrevio.client.model.api.graphql.account.TravelService
import ru.lorrevio.client.model.api.graphql.account.VipService

/**
 * The old provider comes first, then the new one.
 */
class PremiumServicesDiffCallback(
    private val oldItemsProvider: PremiumServicesAdapter.ServiceItemsProvider,
    private val newItemsProvider: PremiumServicesAdapter.ServiceItemsProvider
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItemsProvider.itemCount
    }

    override fun getNewListSize(): Int {
        return newItemsProvider.itemCount
    }

    /**
     * Item type alone is the identity: if the old list is [VipService, CoinsService] and the new
     * one is [CoinsService, VipService], both rows are matched and reported as moves. Two rows of
     * the same type in one list cannot be told apart.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemType = oldItemsProvider.getItemType(oldItemPosition)
        val newItemType = newItemsProvider.getItemType(newItemPosition)
        return oldItemType == newItemType
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemType = oldItemsProvider.getItemType(oldItemPosition)
        val newItemType = newItemsProvider.getItemType(newItemPosition)
        // Different types already rule out a match, and the branches below rely on equal types
        // meaning the same service class.
        if (oldItemType != newItemType) {
            return false
        }
        val oldService = oldItemsProvider.getService(oldItemPosition)
        val newService = newItemsProvider.getService(newItemPosition)
        // The when is an expression with no else branch, so it compiles only while its branches
        // cover every case of the service type; a new kind of service needs a branch here.
        return when (oldService) {
            // ThisIsMeService is matched with == rather than with is, so it is a single instance;
            // it has no properties to compare and counts as unchanged whenever the types match.
            ThisIsMeService -> {
                true
            }
            is VipService -> {
                (newService is VipService) &&
                    oldService.hasVip == newService.hasVip &&
                    oldService.problemSubscription == newService.problemSubscription
            }
            is CoinsService -> {
                (newService is CoinsService) &&
                    oldService.balance == newService.balance
            }
            is PhotoVerificationService -> {
                (newService is PhotoVerificationService) &&
                    oldService.photoVerificationStatus == newService.photoVerificationStatus
            }
            is GiftsService -> {
                (newService is GiftsService) &&
                    oldService.isVipPresent == newService.isVipPresent &&
                    oldService.giftImageUrl == newService.giftImageUrl &&
                    oldService.total == newService.total
            }
            is TravelService -> {
                (newService is TravelService) &&
                    oldService.visitedCountriesCount == newService.visitedCountriesCount &&
                    oldService.visitedCountry == newService.visitedCountry
            }
            is PromoService -> {
                (newService is PromoService) &&
                    oldService.promo == newService.promo
            }
            is MtsFinancialStatusService -> {
                (newService is MtsFinancialStatusService) &&
                    oldService.status == newService.status
            }
        }
    }
}
