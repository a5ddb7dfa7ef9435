package ru.lorrevio.client.v3.mvp.event.model

/**
 * What the events list offers the user: all of it to a VIP, a first part to others, and the VIP
 * offer to those who have used up their votes.
 */
enum class UserState {
    VIP,
    NON_VIP,
    NON_VIP_WITH_VOTES
}
