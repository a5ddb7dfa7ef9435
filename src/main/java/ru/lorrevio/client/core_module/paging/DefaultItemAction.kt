/*
 * Declares an empty class; it has no state or behaviour of its own.
 */
package ru.lorrevio.client.core_module.paging

class DefaultItemAction
