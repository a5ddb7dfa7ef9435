/*
 * Gathers all photos into one flat list: it fetches the album list, turns each album id into a
 * string, adds the profile, saved and wall names, and runs a photos.get request for each id in
 * turn on the calling thread. Requests are sequential, so an exception from any of them ends the
 * loop and propagates before any list is returned.
 */
package ru.lorrevio.client.v2.domain.social.vkontakte.interactor;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;
import ru.lorrevio.client.v2.domain.executor.UseCase;
import ru.lorrevio.client.v2.domain.executor.UseCaseExecutor;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.album.VkontakteAlbum;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.photo.VkontaktePhoto;

public class VkGetAllPhotosUseCase extends UseCase<List<VkontaktePhoto>> {

    public VkGetAllPhotosUseCase(
            ThreadExecutor threadExecutor,
            PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
    }

    @Override
    public List<VkontaktePhoto> doAction() {
        List<VkontakteAlbum> albums = new VkGetAlbumsUseCase().doAction();
        List<String> ids = new ArrayList<>();
        for (VkontakteAlbum album : albums) {
            ids.add(Long.toString(album.getId()));
        }
        // These names are passed as album_id just like the numeric ids.
        ids.add("profile");
        ids.add("saved");
        ids.add("wall");

        UseCaseExecutor executor = new UseCaseExecutor();
        List<VkontaktePhoto> photoList = new ArrayList<>();

        for (String id : ids) {
            photoList.addAll(new VkGetPhotosUseCase(id).doAction());
        }

        return photoList;
    }

}
