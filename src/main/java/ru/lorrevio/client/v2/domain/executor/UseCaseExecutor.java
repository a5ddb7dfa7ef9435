/*
 * Thread pool executor that accepts use cases and hands each one to the pool as a Runnable.
 */
package ru.lorrevio.client.v2.domain.executor;

import androidx.annotation.NonNull;

/**
 * An instance of executing helper
 */
public class UseCaseExecutor extends ThreadExecutor {

    public <Result> void execute(@NonNull UseCase<Result> useCase) {
        super.execute(useCase);
    }
}
