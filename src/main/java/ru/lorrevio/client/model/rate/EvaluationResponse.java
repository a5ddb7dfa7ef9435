/*
 * Adds a successMessage text and an added flag to the inherited response fields.
 */
package ru.lorrevio.client.model.rate;

import ru.lorrevio.client.model.response.MambaResponseApi5;

public class EvaluationResponse extends MambaResponseApi5 {
    public String successMessage;

    public boolean added;
}
