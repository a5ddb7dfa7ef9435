/*
 * Interface that extends TariffOwner and adds no members.
 */
package unnamed

interface ExtendedSource : TariffOwner {}
