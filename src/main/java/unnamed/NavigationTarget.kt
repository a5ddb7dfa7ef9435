/*
 * A navigation type that adds nothing to BaseNavigation.
 */
package unnamed

interface NavigationTarget : BaseNavigation
