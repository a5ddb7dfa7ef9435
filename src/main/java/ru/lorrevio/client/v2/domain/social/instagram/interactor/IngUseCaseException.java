package ru.lorrevio.client.v2.domain.social.instagram.interactor;

/**
 * Thrown out of the Instagram use cases' doAction when a request failed or its answer carried an
 * error; UseCase hands it to the callback's onError.
 */
public class IngUseCaseException extends RuntimeException {
}
