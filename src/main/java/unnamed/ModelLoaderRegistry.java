/*
 * Maps a model's runtime class to the loaders that can handle it. register adds a factory to
 * MultiModelLoaderFactory and empties the cache. getModelLoadersForClass builds and caches an
 * unmodifiable loader list for each class on first use. getModelLoaders then keeps only the
 * loaders whose handles accepts the given model, and throws NoModelLoaderAvailableException when
 * none are built or none accept it. Registration, data-class lookup and cache access share the
 * registry's lock.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains all registered {@link ModelLoader}s.
 */
public class ModelLoaderRegistry {
  public final MultiModelLoaderFactory registry;
  public final ModelLoaderRegistry.ModelLoaderCache cache = new ModelLoaderRegistry.ModelLoaderCache();

  public ModelLoaderRegistry(
      @NonNull Pool<List<Throwable>> throwableListPool) {
    this(new MultiModelLoaderFactory(throwableListPool));
  }

  public ModelLoaderRegistry(@NonNull MultiModelLoaderFactory modelLoaderFactory) {
    this.registry = modelLoaderFactory;
  }

  public synchronized <Model, Data> void register(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    registry.add(modelClass, dataClass, factory);
    // The cached lists were built before this factory existed, so all of them are dropped and
    // rebuilt on the next lookup.
    cache.clear();
  }

  public synchronized @NonNull List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
    return registry.getDataClasses(modelClass);
  }

  @SuppressWarnings("unchecked")
  public <A> @NonNull List<ModelLoader<A, ?>> getModelLoaders(
      @NonNull A model) {
    // Not synchronized itself. The cached list is unmodifiable, so filtering it after the lock is
    // released cannot change it.
    List<ModelLoader<A, ?>> modelLoaders = getModelLoadersForClass(getModelClass(model));
    if (modelLoaders.isEmpty()) {
      throw new Registry.NoModelLoaderAvailableException(model);
    }

    final int size = modelLoaders.size();
    boolean isEmpty = true;
    List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
    for (int i = 0; i < size; i++) {
      ModelLoader<A, ?> loader = modelLoaders.get(i);
      if (loader.handles(model)) {
        if (isEmpty) {
          // Allocated only on the first match and sized to the loaders left. For example, with 4
          // loaders and the first match at index 2, the capacity is 2.
          filteredLoaders = new ArrayList<>(size - i);
          isEmpty = false;
        }
        filteredLoaders.add(loader);
      }
    }

    if (filteredLoaders.isEmpty()) {
      // Unlike the case above, loaders exist for the class here but none of them handles this
      // model.
      throw new Registry.NoModelLoaderAvailableException(model, modelLoaders);
    }

    return filteredLoaders;
  }

  @NonNull
  public static <A> Class<A> getModelClass(@NonNull A model) {
    @SuppressWarnings("unchecked") // Guaranteed to be correct runtime type.
    Class<A> result = (Class<A>) model.getClass();
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final synchronized <A> List<ModelLoader<A, ?>> getModelLoadersForClass(
      @NonNull Class<A> modelClass) {
    // Lookup and insert happen under one lock, so two threads asking for the same class do not
    // both build and store a list.
    List<ModelLoader<A, ?>> loaders = cache.getEntry(modelClass);
    if (loaders == null) {
      loaders = Collections.unmodifiableList(registry.build(modelClass));
      cache.putEntry(modelClass, loaders);
    }
    return loaders;
  }

  public static class ModelLoaderCache {
    public final Map<Class<?>, ModelLoaderCache.CacheEntry<?>> entries = new HashMap<>();

    public <Model> void putEntry(
        Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
      CacheEntry<?> previous =
          entries.put(modelClass, new ModelLoaderCache.CacheEntry<>(loaders));
      if (previous != null) {
        // Reached only if a class is stored twice without a clear in between.
        Failures.fail("Already cached loaders for model: ", modelClass);
      }
    }

    /** Returns null if no loaders are cached for the given class. */
    @SuppressWarnings("unchecked")
    @Nullable
    public <Model> List<ModelLoader<Model, ?>> getEntry(Class<Model> modelClass) {
      ModelLoaderCache.CacheEntry<?> entry = entries.get(modelClass);
      return entry == null ? null : (List<ModelLoader<Model, ?>>) (List<?>) entry.loaders;
    }

    public void clear() {
      entries.clear();
    }

    public static class CacheEntry<Model> {
      public final List<ModelLoader<Model, ?>> loaders;

      public CacheEntry(List<ModelLoader<Model, ?>> factories) {
        this.loaders = factories;
      }
    }
  }
}
