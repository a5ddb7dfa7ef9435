package unnamed

/**
 * A use case that answers a [Result4]: [perform] runs [execute] with the given params, none by
 * default (written from SocialUseCase, which extends it, and the social endpoints that call perform).
 */
abstract class BaseUseCase<in Params, out Data>(scopes: AppScopes) {

    abstract suspend fun execute(params: Params?): Result4<Data>

    suspend fun perform(params: Params? = null): Result4<Data> = execute(params)
}
