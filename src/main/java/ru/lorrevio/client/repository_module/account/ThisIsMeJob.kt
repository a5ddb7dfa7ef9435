package ru.lorrevio.client.repository_module.account

/**
 * Suspends until loadThisIsMe finishes and returns its result unchanged.
 */
internal suspend fun thisIsMeJob(impl: AccountRepositoryImpl) = impl.loadThisIsMe()
