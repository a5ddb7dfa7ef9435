package ru.lorrevio.client.v2.view.profile

/**
 * The blocked screen that the session settings keep until it is cleared. The settings only store,
 * hand on and clear it; nothing in the app reads a member of it.
 */
class NavigationEssence
