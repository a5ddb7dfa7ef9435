package unnamed

/**
 * The contact list's folders are the core module's folders.
 */
typealias Folder = ru.lorrevio.client.core_module.entities.Folder
