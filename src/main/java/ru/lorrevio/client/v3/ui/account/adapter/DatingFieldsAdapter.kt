/*
 * Integer view-type codes that DatingFieldsDataHolder returns for rows of the fields list.
 */
package ru.lorrevio.client.v3.ui.account.adapter

const val VIEW_TYPE_NORMAL = 0
const val VIEW_TYPE_TOP_OFFSET = 1
const val VIEW_TYPE_BOTTOM_OFFSET = 2
const val VIEW_TYPE_NAME = 3
const val VIEW_TYPE_ABOUT_ME = 4
const val VIEW_TYPE_INTERESTS = 5
