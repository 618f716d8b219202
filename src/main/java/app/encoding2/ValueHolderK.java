/*
 * Final class overriding equals and hashCode, holding no fields.
 */
package app.encoding2;

public final class ValueHolderK {
  @Override
  public final boolean equals(Object o) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
