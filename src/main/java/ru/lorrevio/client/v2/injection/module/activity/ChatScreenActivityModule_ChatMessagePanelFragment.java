/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * ChatMessagePanelFragment. ChatMessagePanelFragmentModule supplies the subcomponent's own
 * bindings, and other dependencies come from the parent component that includes this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.ChatMessagePanelFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.chat.ChatMessagePanelFragment;

@dagger.Module(subcomponents = ChatScreenActivityModule_ChatMessagePanelFragment.ChatMessagePanelFragmentSubcomponent.class)
public abstract class ChatScreenActivityModule_ChatMessagePanelFragment {

  @FragmentScope
  @dagger.Subcomponent(modules = ChatMessagePanelFragmentModule.class)
  public interface ChatMessagePanelFragmentSubcomponent
      extends AndroidInjector<ChatMessagePanelFragment> {
    /**
     * Seeded with the ChatMessagePanelFragment instance, so FragmentScope objects are tied to that
     * instance's subcomponent.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatMessagePanelFragment> {}
  }
}
