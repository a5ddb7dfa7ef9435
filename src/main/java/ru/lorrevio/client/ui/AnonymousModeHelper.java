/*
 * Contract with two no-argument calls, one opening sign-up and one opening sign-in.
 */
package ru.lorrevio.client.ui;

public interface AnonymousModeHelper {
    public void openSignUpActivity();
    public void openSignInActivity();
}
