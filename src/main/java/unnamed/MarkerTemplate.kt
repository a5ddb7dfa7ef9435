/*
 * Marker type that adds no members beyond those inherited from TariffOwner.
 */
package unnamed

interface MarkerTemplate : TariffOwner {

}
