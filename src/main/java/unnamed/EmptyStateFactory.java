/*
 * Stateless factory for BottomSheetListFragment: create returns the one shared INSTANCE, while get
 * and newInstance construct a new fragment per call.
 */
package unnamed;

public final class EmptyStateFactory implements Factory<BottomSheetListFragment> {

  @Override
  public BottomSheetListFragment get() {
    return newInstance();
  }

  public static EmptyStateFactory create() {
    return EmptyStateFactory.SingletonHolder.INSTANCE;
  }

  public static BottomSheetListFragment newInstance() {
    return new BottomSheetListFragment();
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it.
   */
  public static final class SingletonHolder {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
  }
}
