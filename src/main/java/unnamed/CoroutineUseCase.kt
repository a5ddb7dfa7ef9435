package unnamed

/** A use case that runs as a suspending call: [execute] takes its parameters and gives its result. */
abstract class CoroutineUseCase<in P, out R>(scopes: AppScopes) {

    abstract suspend fun execute(params: P): R
}
