package unnamed;

import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.instagram.interactor.IngGetPhotosForAlbumsUseCase;
import ru.lorrevio.client.v2.domain.social.instagram.interactor.IngUseCaseException;
import ru.lorrevio.client.v2.domain.social.instagram.model.InstagramEnvelope;
import ru.lorrevio.client.v2.domain.social.instagram.model.media.InstagramMedia;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.api.error.ApiError;

/**
 * The answer to one carousel's children request of IngGetPhotosForAlbumsUseCase: it stores the
 * envelope at the carousel's index, marks that index done and wakes the use case waiting on its
 * childrenLock. An error is kept as the use case's failure and also marks the index done, so the
 * wait for the other children still ends.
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
            useCase.childrenLock.notify();
        }
    }

    @Override
    public void onError(ApiError error) {
        synchronized (useCase.childrenLock) {
            LogHelper.e(useCase.TAG, "Instagram children request " + index + " has failed: " + error);
            useCase.failure = new IngUseCaseException();
            success[index] = true;
            useCase.childrenLock.notify();
        }
    }
}
