package unnamed

/**
 * The product that the make-top showcase sells: one placement of the profile at the top.
 */
interface IMakeTopProduct : TariffOwner
