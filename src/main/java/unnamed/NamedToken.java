/*
 * Holds a name that toString returns unchanged; it adds no equals or hashCode.
 */
package unnamed;

public final class NamedToken<T> implements NamedSource<T> {

  public final String name;

  public NamedToken(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
