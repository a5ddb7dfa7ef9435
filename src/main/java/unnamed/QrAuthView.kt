package unnamed

/** The sheet that confirms a sign-in on another device whose QR code the user scanned. */
interface QrAuthView : ModalAuthView, EventScreenProvider
