package ru.lorrevio.client.navigation

/**
 * The screens' and view models' name for [NavigationStartPoint]: the same four members
 * (start an activity, ask for permissions, the screen level, the hosting activity).
 */
typealias StartPoint = NavigationStartPoint
