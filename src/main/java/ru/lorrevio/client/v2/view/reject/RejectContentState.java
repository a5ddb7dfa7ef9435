/*
 * Integer codes for the reject-content modes, used as both the mediator's type and its state; -1
 * marks any unlisted value.
 */
package ru.lorrevio.client.v2.view.reject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RejectContentState {

    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_GREETING = 1;
    public static final int TYPE_PERSONAL = 2;
    public static final int TYPE_IGNORED = 3;
    public static final int TYPE_PROFILE = 4;
    public static final int TYPE_IPBLOCK = 5;
    public static final int TYPE_ALIEN_PROFILE = 6;
    public static final int TYPE_PROFILE_DELETED = 7;
    public static final int TYPE_UNKNOWN = -1;

    /**
     * Source-retained marker for int values that take these codes; it is absent from compiled
     * classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

}
