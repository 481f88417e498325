/*
 * Immutable holder for a single token string, which may be null.
 */
package app.measurement;

public final class TokenHolder {
  public final String token;

  public TokenHolder(String token) {
    this.token = token;
  }
}
