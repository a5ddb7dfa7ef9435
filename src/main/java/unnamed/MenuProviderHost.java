package unnamed;

/**
 * Lets callers add and remove MenuProvider instances on this host.
 */
public interface MenuProviderHost {

  /**
   * Adds a {@code MenuProvider} to this host.
   *
   * @param provider MenuProvider to add.
   */
  void addMenuProvider(MenuProvider provider);

  /**
   * Removes an already added {@code MenuProvider} from this host.
   *
   * @param provider MenuProvider to remove.
   */
  void removeMenuProvider(MenuProvider provider);
}
