/*
 * Runtime-retained annotation holding one required SwitchMode; with no target limit it fits any
 * declaration.
 */
package ru.lorrevio.client.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.lorrevio.client.ui.SwitchMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultSwitchMode {
    SwitchMode value();
}
