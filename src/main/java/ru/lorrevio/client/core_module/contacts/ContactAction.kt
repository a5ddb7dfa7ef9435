package ru.lorrevio.client.core_module.contacts

/**
 * The contact list actions under the name the contacts interactors import; the tree's
 * [unnamed.ContactAction], which ContactRepository and ChatRepository report with.
 */
typealias ContactAction = unnamed.ContactAction
