/*
 * Carries one number: how many contact requests are new.
 */
package ru.lorrevio.client.model.api

interface IContactRequestsCount {

    val newCount: Int

}
