/*
 * Builds a new TokenPair from the two stored TokenProviders on every build() call, keeping first
 * and second in the order given to create.
 */
package unnamed;

public final class TokenPairProvider implements PairBuilder {
  public final TokenProvider first;

  public final TokenProvider second;

  public TokenPairProvider(TokenProvider first, TokenProvider second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final TokenPair build() {
    return new TokenPair(first, second);
  }

  public static TokenPairProvider create(TokenProvider first, TokenProvider second) {
    return new TokenPairProvider(first, second);
  }
}
