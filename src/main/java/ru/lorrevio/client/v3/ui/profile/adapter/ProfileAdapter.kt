/*
 * Distinct codes for the profile list's row kinds. Values 1 and 2 are also used as gift view types
 * in this package, so a code only identifies a row kind within one set.
 */
package ru.lorrevio.client.v3.ui.profile.adapter

const val VIEW_TYPE_MAIN_PHOTO = 1
const val VIEW_TYPE_PROFILE_FIELDS = 2
const val VIEW_TYPE_GIFTS_STUB = 3
const val VIEW_TYPE_GIFTS_LIST = 4
const val VIEW_TYPE_PHOTO = 5
const val VIEW_TYPE_PHOTO_MORE = 6
const val VIEW_TYPE_INTEREST = 7
const val VIEW_TYPE_HOROSCOPE = 8
const val VIEW_TYPE_COUNTRIES = 9
const val VIEW_TYPE_SHARE = 10
const val VIEW_TYPE_SPACE = 11
const val VIEW_TYPE_ACTION = 12
