package unnamed

/** An account that the user can pick in the modal sign-in confirmation's account switcher. */
interface SelectableUser
