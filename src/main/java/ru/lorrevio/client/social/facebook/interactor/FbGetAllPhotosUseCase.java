/*
 * Collects every photo from all of the user's albums. It first runs the plain album-list request,
 * then one photos request per album, one after another on the calling thread. The result joins
 * each album's photos in the order of the album list, and any exception from one request ends the
 * whole call, since nothing here catches it.
 */
package ru.lorrevio.client.social.facebook.interactor;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.social.facebook.model.album.FacebookAlbum;
import ru.lorrevio.client.social.facebook.model.photo.FacebookPhoto;
import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;
import ru.lorrevio.client.v2.domain.executor.UseCase;
import ru.lorrevio.client.v2.domain.executor.UseCaseExecutor;

public class FbGetAllPhotosUseCase extends UseCase<List<FacebookPhoto>> {

    public FbGetAllPhotosUseCase(ThreadExecutor threadExecutor, PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
    }

    /**
     * Достать все фотографии пользователя из всех альбомов его профиля
     */
    @Override
    public List<FacebookPhoto> doAction() {
        // The plain album list is enough here, because only the album ids are used.
        final UseCase<List<FacebookAlbum>> getAlbumsUseCase = new FbGetSimpleAlbumsUseCase();
        final List<FacebookAlbum> facebookAlbums = getAlbumsUseCase.doAction();

        final UseCaseExecutor useCaseExecutor = new UseCaseExecutor();
        final List<FacebookPhoto> allPhotos = new ArrayList<>();
        for (FacebookAlbum album : facebookAlbums) {
            final UseCase<List<FacebookPhoto>> getPhotosUseCase = new FbGetPhotosUseCase(album.getId());
            // Runs synchronously, so the albums are fetched one at a time.
            final List<FacebookPhoto> albumPhotos = getPhotosUseCase.doAction();
            allPhotos.addAll(albumPhotos);
        }

        return allPhotos;
    }
}
