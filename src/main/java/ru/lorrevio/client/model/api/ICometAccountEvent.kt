/*
 * A comet account event: its event groups and the account's events counter.
 */
package ru.lorrevio.client.model.api

import ru.lorrevio.client.core_module.event.AccountEventGroup

interface ICometAccountEvent {

    val groups: List<AccountEventGroup>

    val counter: IEventsCounter

}
