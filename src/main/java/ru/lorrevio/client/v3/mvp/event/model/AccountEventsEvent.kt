package ru.lorrevio.client.v3.mvp.event.model

/**
 * The account events screen's user actions under the name its fragment uses: the tree's
 * [ScreenAction] (same cases: OnResume, OpenEncountersClicked, BuyVipClicked...).
 */
typealias AccountEventsEvent = ScreenAction
