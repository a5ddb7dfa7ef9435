package ru.lorrevio.client.repository_module.account

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeEmployerRequest

/**
 * Sends the employer string as given, with no trimming or empty check here.
 */
internal suspend fun employerDeferred(
    impl: AccountRepositoryImpl,
    employer: String
) = impl.apiV6().changeEmployer(ChangeEmployerRequest(employer))
