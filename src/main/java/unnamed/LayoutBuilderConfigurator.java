package unnamed;

import android.text.StaticLayout;

import androidx.annotation.NonNull;

/**
 * This is a functional interface that allows for configuring a StaticLayout.Builder object.
 */
public interface LayoutBuilderConfigurator {
    /**
     * Configure a StaticLayout.Builder object.
     *
     * @param builder the StaticLayout.Builder object to configure
     */
    void configure(@NonNull StaticLayout.Builder builder);
}
