/*
 * Marker interface that extends Observer and adds no members.
 */
package unnamed

interface ExtendedObserver : Observer
