package ru.lorrevio.client.v2.view.encounters.cards

import javax.inject.Inject

/**
 * Хранит инфо о показе подсказок на основе того сколько голосов пользователь проголосовал.
 */
class TutorialCounter @Inject constructor() {

    /**
     * Zero means no wait. It is set to 4 after the tap tutorial and drops by one per card.
     */
    var voteToWaitBeforeSwipeTutorialShow: Int = 0
        private set

    fun clear() {
        voteToWaitBeforeSwipeTutorialShow = 0
    }

    /**
     * Показали инструкцию на тапы: свайп-тутор покажем
     * не раньше чем через четыре голоса
     */
    fun onTapTutorialShown() {
        voteToWaitBeforeSwipeTutorialShow = NEXT_SWIPE_TUTORIAL_AFTER_VOTES_COUNT
    }

    /**
     * Перейти к следующей карточке
     */
    fun onNextCard() {
        // Not bounded below, so it keeps decreasing past zero.
        voteToWaitBeforeSwipeTutorialShow--
    }

    companion object {
        private const val NEXT_SWIPE_TUTORIAL_AFTER_VOTES_COUNT = 4
    }
}
