/*
 * Base for the Graph API use cases. Each subclass builds a request and parses its response, and
 * doAction runs the request synchronously on the calling thread and turns a Graph error into a
 * thrown exception.
 */
package ru.lorrevio.client.social.facebook.interactor;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;
import ru.lorrevio.client.v2.domain.executor.UseCase;

public abstract class FbUseCase<Result> extends UseCase<Result> {

    /**
     * Takes the runtime subclass's simple name, so the subclasses' log lines carry their own class
     * name.
     */
    public final String TAG = getClass().getSimpleName();

    public FbUseCase() {
    }

    public FbUseCase(ThreadExecutor threadExecutor, PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
    }

    public abstract GraphRequest prepareFbRequest();
    public abstract Result parseFbResponse(GraphResponse response);

    /**
     * Выполнение запроса к Facebook и разбор ответа
     */
    @Override
    public Result doAction() {
        // executeAndWait blocks the calling thread until the response arrives.
        final GraphResponse response = prepareFbRequest().executeAndWait();
        // A Graph error is thrown instead of parsed, so parseFbResponse only ever sees responses
        // without an error.
        if (response.getError() != null) {
            throw response.getError().getException();
        }
        return parseFbResponse(response);
    }
}
