package edna.chatcenter.core.serviceLocator.core

/** Keys of the string dependencies that the locator holds beside its typed services. */
enum class DIKeys
