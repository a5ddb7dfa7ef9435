package ru.lorrevio.client.repository_module.account

/**
 * Suspends until loadAccountData finishes and returns its result unchanged.
 */
internal suspend fun accountJob(impl: AccountRepositoryImpl) = impl.loadAccountData()
