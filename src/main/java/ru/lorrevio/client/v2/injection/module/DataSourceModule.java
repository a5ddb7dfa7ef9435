/*
 * An empty Dagger module; including it adds no bindings.
 */
package ru.lorrevio.client.v2.injection.module;

@dagger.Module
public abstract class DataSourceModule {
}
