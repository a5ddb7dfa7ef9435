package ru.lorrevio.client.v3.ui.common

/**
 * Marks a screen whose content may be kept between openings (the activity tab's screen).
 */
interface CacheableScreen
