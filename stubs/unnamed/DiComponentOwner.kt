// Stand-in for the sign-in kit's DI (its service locator of components, which the kit's start-up fills;
// the kit's core is not rebuilt): marks a class that asks the locator for components.
package unnamed

interface DiComponentOwner
