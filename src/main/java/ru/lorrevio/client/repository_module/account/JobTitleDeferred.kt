package ru.lorrevio.client.repository_module.account

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeJobTitleRequest

/**
 * Sends the job title as given, with no trimming or empty check here.
 */
internal suspend fun jobTitleDeferred(
    impl: AccountRepositoryImpl,
    jobTitle: String
) = impl.apiV6().changeJobTitle(ChangeJobTitleRequest(jobTitle))
