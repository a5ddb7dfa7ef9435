/*
 * Marker annotation kept only in source, discarded at compile time.
 */
package ru.lorrevio.client.v2.view.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EmptyableList {
}
