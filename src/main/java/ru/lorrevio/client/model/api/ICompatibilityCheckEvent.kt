/*
 * Event contract with a target user id and non-null text.
 */
package ru.lorrevio.client.model.api

interface ICompatibilityCheckEvent {

    val targetId: Long

    val text: String

}
