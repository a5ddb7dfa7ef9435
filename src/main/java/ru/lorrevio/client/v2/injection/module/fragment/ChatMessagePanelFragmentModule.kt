/*
 * Declares a Dagger module with no bindings and no included modules.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Module

@Module(
    includes = []
)
class ChatMessagePanelFragmentModule {}
