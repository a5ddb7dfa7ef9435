package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class TargetTracker implements LifecycleListener {
  /**
   * Weak keys let targets that are no longer referenced elsewhere leave the set without untrack.
   * WeakHashMap is not synchronized.
   */
  public final Set<Target<?>> targets =
      Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());
  /**
   * Adds the given target to the list of tracked targets.
   *
   * @param target The Target to track.
   */
  public void track(@NonNull Target<?> target) {
    targets.add(target);
  }

  /**
   * Removes the given target from the list of tracked targets.
   *
   * @param target The Target to untrack.
   */
  public void untrack(@NonNull Target<?> target) {
    targets.remove(target);
  }

  public void clear() {
    targets.clear();
  }

  @NonNull
  public List<Target<?>> getTargets() {
    return CollectionUtils.getSnapshot(targets);
  }

  @Override
  public void onStart() {
    // Iterates a snapshot from CollectionUtils rather than the live weak set. The same applies to
    // onStop and onDestroy.
    for (Target<?> target : CollectionUtils.getSnapshot(targets)) {
      target.onStart();
    }
  }

  @Override
  public void onStop() {
    for (Target<?> target : CollectionUtils.getSnapshot(targets)) {
      target.onStop();
    }
  }

  @Override
  public void onDestroy() {
    for (Target<?> target : CollectionUtils.getSnapshot(targets)) {
      target.onDestroy();
    }
  }
}
