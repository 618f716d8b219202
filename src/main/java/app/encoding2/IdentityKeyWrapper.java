/*
 * Final class that declares no fields and overrides only equals and hashCode.
 */
package app.encoding2;

public final class IdentityKeyWrapper {

  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
