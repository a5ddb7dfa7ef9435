package ru.lorrevio.client.v3.domain.usecase.social

import kotlinx.coroutines.withContext
import unnamed.AppScopes
import unnamed.BaseUseCase
import unnamed.Result4

abstract class SocialUseCase<in Params, Request, out Data>(
        private val scopes: AppScopes
): BaseUseCase<Params, Data>(scopes) {

    /**
     * Runs on the scopes' background dispatcher, and the request is always built before fetch, so buildRequest
     * may suspend first.
     */
    final override suspend fun execute(params: Params?) = withContext(scopes.backgroundDispatcher()) {
        val request = buildRequest(params)
        fetch(request)
    }

    abstract suspend fun fetch(request: Request): Result4<Data>

    // Subclasses build the request from the params; by default there is none
    open suspend fun buildRequest(params: Params?): Request =
            null as Request

}
