/*
 * Shared single instance of a ModuleSpec with no members of its own.
 */
package unnamed;

public final class ModuleHolder implements ModuleSpec {

  public static final ModuleHolder INSTANCE = new ModuleHolder();
}
