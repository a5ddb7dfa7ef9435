/*
 * View-type codes for subscription list rows: position 0 is TITLE_ITEM, later positions
 * NORMAL_ITEM.
 */
@file:JvmName("SubscriptionDataHolderKt")

package ru.lorrevio.client.v2.view.settings.notifications.subscriptions

const val TITLE_ITEM = 0

const val NORMAL_ITEM = 1
