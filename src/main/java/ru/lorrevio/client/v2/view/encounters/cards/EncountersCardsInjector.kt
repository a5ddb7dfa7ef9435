package ru.lorrevio.client.v2.view.encounters.cards

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.network.api.data.IInterest
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem
import ru.lorrevio.client.v2.view.encounters.cards.injection.ErrorInjectionStrategy
import ru.lorrevio.client.v2.view.encounters.cards.injection.InlineNoticeInjectionStrategy
import ru.lorrevio.client.v2.view.encounters.cards.injection.PromoInjectionStrategy
import ru.lorrevio.client.v2.view.encounters.cards.injection.TipsInjectionStrategy
import ru.lorrevio.client.v2.view.encounters.cards.injection.TutorialInjectionStrategy

/**
 * Создает список карточек на основе кеша [EncountersCache] (фактически список фотографий)
 * и стратегий иньекций, которые добавляют промо, советы, инструкции, сообщения об ошибках и пр.
 *
 * Все стратегии иньекции применяются последовательно к списку фотографий
 * в том порядке в котором  они описаны в коде.
 * Это позволяет формировать последовательность выдачи карточек меняя порядок стратегий.
 * Например, расстановка промо карточек с учетом уже вставленых советов.
 */
class EncountersCardsInjector(
    private val listener: Listener
) {

    /**
     * With no provider, updateCards() emits only error cards, or an empty list.
     */
    var encountersProvider: EncountersProvider? = null

    var promoInjectionStrategy: PromoInjectionStrategy? = null
    var tipsInjectionStrategy: TipsInjectionStrategy? = null
    var errorInjectionStrategy: ErrorInjectionStrategy? = null
    var tutorialInjectionStrategy: TutorialInjectionStrategy? = null
    /**
     * Always present, so inline notices are added even when the other strategies are unset.
     */
    val inlineNoticeInjectionStrategy = InlineNoticeInjectionStrategy()

    var selfProfileInterests: List<IInterest> = ArrayList()

    /**
     * Регенерирует весь список карточек на основе провайдера фото и стратегий иньекций
     */
    private fun updateCards() {
        LogHelper.d(TAG, "UpdateCards")

        // Local copy so the property cannot change to null between the check and its use.
        val localProvider = encountersProvider
        if (localProvider != null) {
            val totalRated = localProvider.votedCount
            val havePrev = localProvider.havePrevPhoto
            val resultList = mutableListOf<ICardItem>()

            // Берем все неоцененные фото
            val allPhoto = localProvider.allUnvoted

            // Формируем карточки из фото
            val interests = ArrayList<String>(selfProfileInterests.size)

            for (interest in selfProfileInterests) {
                interests.add(interest.title)
            }

            // Card order follows the unvoted order. The flag is true only for the first card and
            // only when nothing has been voted yet.
            allPhoto.forEachIndexed { index, photo ->
                val prevAvailable = index == 0 && !havePrev
                resultList.add(PhotoCardItem(photo, interests, prevAvailable))
            }

            LogHelper.v(TAG, "Base on  ${resultList.size} not rated cards...")

            // Вставляем промо
            val promo = promoInjectionStrategy?.inject(totalRated, resultList) ?: resultList
            LogHelper.v(TAG, "Inject ${promo.size - resultList.size} promos")

            // Вставляем советы
            val tips = tipsInjectionStrategy?.inject(totalRated, promo) ?: promo
            LogHelper.v(TAG, "Inject ${tips.size - promo.size} tips")

            // Вставляем инструкции
            val tutorial = tutorialInjectionStrategy?.inject(totalRated, tips) ?: tips
            LogHelper.v(TAG, "Inject ${tutorial.size - tips.size} tutors")

            // Вставляем сообщения об ошибках
            val errors = errorInjectionStrategy?.inject(totalRated, tutorial) ?: tutorial
            LogHelper.v(TAG, "Inject ${errors.size - tutorial.size} errors")

            // Вставляем инлайновые оповещения
            val inline = inlineNoticeInjectionStrategy.inject(totalRated, errors)
            LogHelper.v(TAG, "Inject ${inline.size - errors.size} inlines notices")

            LogHelper.d(TAG, "Return to client ${inline.size} cards as queue")
            listener.onCardsInjected(inline)

        } else {
            // Without a provider, error cards are built from zero votes and an empty list.
            val errors = errorInjectionStrategy?.inject(0, emptyList()) ?: emptyList()
            listener.onCardsInjected(errors)
        }
    }

    /**
     * Rebuilds the whole card list and delivers it synchronously through the listener.
     */
    fun invalidate() {
        LogHelper.d(TAG, "Invalidate request...")
        this.updateCards()
    }

    interface Listener {
        fun onCardsInjected(cards: List<ICardItem>)
    }

    companion object {
        private const val TAG = "Encounters-EncountersCardsInjector"
    }
}
