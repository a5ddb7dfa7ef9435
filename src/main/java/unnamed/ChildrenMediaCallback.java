package unnamed;

import java.util.List;

import ru.lorrevio.client.v2.domain.social.instagram.interactor.IngGetPhotosForAlbumsUseCase;
import ru.lorrevio.client.v2.domain.social.instagram.interactor.IngUseCaseException;
import ru.lorrevio.client.v2.domain.social.instagram.model.InstagramEnvelope;
import ru.lorrevio.client.v2.domain.social.instagram.model.media.InstagramMedia;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.api.error.ApiError;

/**
 * Takes the answer for one carousel's children ({@code IngGetPhotosForAlbumsUseCase.fetchChildren}):
 * stores it at the carousel's index, marks that index answered and wakes the waiting fetch. An
 * error is kept as the use case's failure and also counts as an answer, so the fetch never waits
 * for it forever.
 */
public class ChildrenMediaCallback extends ApiResponseCallback<InstagramEnvelope<InstagramMedia>> {

    private final IngGetPhotosForAlbumsUseCase useCase;
    private final List<InstagramEnvelope<InstagramMedia>> responses;
    private final int index;
    private final boolean[] success;

    public ChildrenMediaCallback(IngGetPhotosForAlbumsUseCase useCase,
                                 List<InstagramEnvelope<InstagramMedia>> responses,
                                 int index,
                                 boolean[] success) {
        this.useCase = useCase;
        this.responses = responses;
        this.index = index;
        this.success = success;
    }

    @Override
    public void onApiResponse(InstagramEnvelope<InstagramMedia> data) {
        synchronized (useCase.childrenLock) {
            responses.set(index, data);
            success[index] = true;
            useCase.childrenLock.notifyAll();
        }
    }

    @Override
    public void onError(ApiError error) {
        synchronized (useCase.childrenLock) {
            useCase.failure = new IngUseCaseException();
            success[index] = true;
            useCase.childrenLock.notifyAll();
        }
    }
}
