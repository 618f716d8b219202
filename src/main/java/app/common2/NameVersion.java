/*
 * Holds an immutable, parcelable pair of a name and a version, where the version comes from the
 * long field unless that field is -1, in which case the legacy int is used. Equality, hashing,
 * toString and the parcel all use that resolved version, so two instances with different raw
 * fields can still be equal.
 */
package app.common2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NameVersion extends c8.a_2 {
   public static final Parcelable.Creator<NameVersion> CREATOR = new NameVersionCreator();
   public final String name;
   @Deprecated
   public final int legacyVersion;
   public final long version;

   public NameVersion(String name, int legacyVersion, long version) {
      this.name = name;
      this.legacyVersion = legacyVersion;
      this.version = version;
   }

   public NameVersion(String name, long version) {
      this.name = name;
      this.version = version;
      // -1 marks the legacy int as absent; if version is also -1, getVersion returns -1.
      this.legacyVersion = -1;
   }

   public final boolean equals(Object other) {
      if (other instanceof NameVersion) {
         NameVersion that = (NameVersion)other;
         String ownName = this.name;
         if (ownName != null && ownName.equals(that.name) || ownName == null && that.name == null) {
            if (this.getVersion() == that.getVersion()) {
               return true;
            }
         }
      }

      return false;
   }

   // Falls back to the legacy int version when no long version was given
   public final long getVersion() {
      long current = this.version;
      long result;
      // Example: version -1 with legacyVersion 7 resolves to 7, while version 12 ignores the
      // legacy int.
      if (current == -1L) {
         result = (long)this.legacyVersion;
      } else {
         result = current;
      }

      return result;
   }

   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.name, this.getVersion()});
   }

   public final String toString() {
      b8.n_2.a_2 helper = new b8.n_2.a_2(this);
      helper.a(this.name, "name");
      helper.a(this.getVersion(), "version");
      return helper.toString();
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = h7.a_2.u(parcel, 20293);
      h7.a_2.q(parcel, 1, this.name);
      // Field 2 keeps the raw legacy int, while field 3 holds the resolved version.
      h7.a_2.m(parcel, 2, this.legacyVersion);
      h7.a_2.o(parcel, 3, this.getVersion());
      h7.a_2.z(parcel, header);
   }
}
