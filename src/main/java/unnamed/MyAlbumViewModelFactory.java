/*
 * Dagger factory for MyAlbumViewModel that holds javax.inject providers for an AlbumRepository, a
 * PhotoController and a UserProfileView; get resolves each and passes them to newInstance, which
 * calls the view model constructor directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.v3.domain.controller.PhotoController;
import ru.lorrevio.client.v3.ui.album.MyAlbumViewModel;

public final class MyAlbumViewModelFactory implements Factory<MyAlbumViewModel> {
  public final Provider<AlbumRepository> repository;

  public final Provider<PhotoController> controller;

  /**
   * The settings field supplies a UserProfileView, the view model's third constructor argument.
   */
  public final Provider<UserProfileView> settings;

  public MyAlbumViewModelFactory(Provider<AlbumRepository> repository,
      Provider<PhotoController> controller, Provider<UserProfileView> settings) {
    this.repository = repository;
    this.controller = controller;
    this.settings = settings;
  }

  public static MyAlbumViewModelFactory create(Provider<AlbumRepository> repositoryProvider,
      Provider<PhotoController> controllerProvider,
      Provider<UserProfileView> settingsProvider) {
    return new MyAlbumViewModelFactory(repositoryProvider, controllerProvider, settingsProvider);
  }

  public static MyAlbumViewModel newInstance(AlbumRepository repository, PhotoController controller,
      UserProfileView settings) {
    return new MyAlbumViewModel(repository, controller, settings);
  }

  @Override
  public MyAlbumViewModel get() {
    // A new view model is returned on each call.
    return newInstance(repository.get(), controller.get(), settings.get());
  }
}
