package unnamed

/** The identity edit screen's presenter as its fragment holds it: the saves and label loading, and the screen's lifecycle. */
interface IdentityEditContractPresenter : IdentityEditPresenter, MvpPresenter
