/*
 * Stateless singleton options value whose instances all compare equal and share one constant hash
 * code, so it works as a fixed key.
 */
package app.state;

import api.ApiSpec;

import java.util.Objects;

import java.util.Arrays;

public final class EqualityKey implements ApiSpec.Options {
  public static final EqualityKey INSTANCE = new EqualityKey();

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (true ^ (other instanceof EqualityKey)) return false;
    // Every comparison here is between two nulls, so any EqualityKey that reaches this point is
    // equal.
    if (Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null)) {
        return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
  }
}
