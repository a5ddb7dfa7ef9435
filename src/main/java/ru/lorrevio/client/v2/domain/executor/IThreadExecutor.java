package ru.lorrevio.client.v2.domain.executor;

/**
 * Executor to run UseCases(interactors)
 */
public interface IThreadExecutor {

}
