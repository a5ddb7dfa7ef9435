/*
 * View type identifiers that the adapter, list data holder and diff callback all compare against.
 */
@file:JvmName("VivacityAdapterKt")

package ru.lorrevio.client.v3.ui.vivacity.adapter

const val VIEW_TYPE_EVENTS_HEADER = 1

const val VIEW_TYPE_PHOTOLINE_HEADER = 2

const val VIEW_TYPE_EVENTS_LIST = 3

const val VIEW_TYPE_PHOTOLINE_PROMO = 4

const val VIEW_TYPE_PHOTOLINE_ITEM = 5
