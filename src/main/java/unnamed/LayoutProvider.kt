package unnamed

/**
 * The provider that LazyProvider, Provider3 and the generated factories implement and take:
 * javax.inject's [javax.inject.Provider] (Provider3, Dagger's own provider, extends it).
 */
typealias LayoutProvider<T> = javax.inject.Provider<T>
