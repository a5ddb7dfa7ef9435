/*
 * The three states of a contact request: pending, approved, declined.
 */
package ru.lorrevio.client.core.contacts.request

enum class RequestStatus {
    PENDING,
    APPROVED,
    DECLINED
}
