package ru.lorrevio.client.repository_module.account

/**
 * Suspends until loadVerificationInfo finishes and returns its result unchanged.
 */
internal suspend fun verificationInfoJob(
    impl: AccountRepositoryImpl
) = impl.loadVerificationInfo()
