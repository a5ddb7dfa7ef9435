/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting ChatFragment.
 * ChatScreenFragmentModule adds its bindings, and the parent component that installs this module
 * supplies the rest.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.ChatScreenFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.chat.ChatFragment;

@dagger.Module(subcomponents = ChatScreenActivityModule_Fragment.ChatFragmentSubcomponent.class)
public abstract class ChatScreenActivityModule_Fragment {

  @FragmentScope
  @dagger.Subcomponent(modules = ChatScreenFragmentModule.class)
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    /**
     * The builder takes the ChatFragment instance as its seed.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatFragment> {}
  }
}
