/*
 * Runtime-visible type annotation choosing a RefreshIconColor; a bare use yields DARK, so other
 * colors must be named explicitly.
 */
package ru.lorrevio.client.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ru.lorrevio.client.ui.RefreshIconColor;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ShowRefreshAction {
    public RefreshIconColor iconColor() default RefreshIconColor.DARK;
}
