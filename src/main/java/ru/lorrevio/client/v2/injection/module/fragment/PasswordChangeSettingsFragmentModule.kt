/*
 * Declares an empty module that adds nothing to a component that installs it.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Module

@Module
class PasswordChangeSettingsFragmentModule {
}
