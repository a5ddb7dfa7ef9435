package ru.lorrevio.client.model;

/**
 * Base of the old API's request bodies; each subclass's public fields are the request's fields.
 */
public class MambaRequest {
}
