/*
 * Sets the single StreamController dependency of StreamListSettingsActivityMediator. The provider
 * is stored when the injector is created and is queried only when injectMembers runs. The value it
 * returns is written through the static setter.
 */
package ru.lorrevio.client.v2.view.stream.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.stream.StreamController;

public final class StreamListSettingsActivityMediator_MembersInjector implements MembersInjector<StreamListSettingsActivityMediator> {
  public final Provider<StreamController> streamController;

  public StreamListSettingsActivityMediator_MembersInjector(
      Provider<StreamController> streamController) {
    this.streamController = streamController;
  }

  public static MembersInjector<StreamListSettingsActivityMediator> create(
      Provider<StreamController> streamController) {
    return new StreamListSettingsActivityMediator_MembersInjector(streamController);
  }

  @Override
  public void injectMembers(StreamListSettingsActivityMediator instance) {
    // get() is called on every injection, so each injected mediator receives whatever the provider
    // returns at that moment.
    injectMStreamController(instance, streamController.get());
  }

  public static void injectMStreamController(StreamListSettingsActivityMediator instance,
      StreamController mStreamController) {
    // This field is the one onMediatorDestroy later unsubscribes from and sets to null.
    instance.streamController = mStreamController;
  }
}
