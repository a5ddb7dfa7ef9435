/*
 * Mutable avatar URL and online count that the adapter hands to promo view holders.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter

data class VivacityDetails(var avatarUrl: String?, var onlineUsers: Int)
