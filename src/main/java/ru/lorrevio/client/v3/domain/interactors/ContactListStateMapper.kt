package ru.lorrevio.client.v3.domain.interactors

/**
 * The contacts screen's list states, one folder interactor per list: chats, visitors and VIP
 * contacts (the order ContactListStateMapper_Factory passes them in).
 */
class ContactListStateMapper(
    val chatContactsFolderInteractor: ContactsFolderInteractor,
    val visitorsFolderInteractor: ContactsFolderInteractor,
    val vipContactsFolderInteractor: ContactsFolderInteractor
)
