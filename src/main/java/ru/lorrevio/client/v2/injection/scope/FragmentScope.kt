package ru.lorrevio.client.v2.injection.scope

import javax.inject.Scope

/**
 * Каждый фрагмент получит свое состояние, у фрагментов будет отдельный скоуп.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
