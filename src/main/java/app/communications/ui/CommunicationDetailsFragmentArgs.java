package app.communications.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.beneficiaries.BundleArgs;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CommunicationDetailsFragmentArgs implements NavArgs{
   public final CommunicationItem message;
   public static final CommunicationDetailsFragmentArgs fromBundle(Bundle bundle) {
      Object value;
      if (!BundleArgs.hasArgument(bundle, "bundle", CommunicationDetailsFragmentArgs.class, "message")) {
         throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
      } else {
         if (!Parcelable.class.isAssignableFrom(CommunicationItem.class) && !Serializable.class.isAssignableFrom(CommunicationItem.class)) {
            throw new UnsupportedOperationException(CommunicationItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         } else {
            value = bundle.get("message");
            if (value == null) {
               throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            } else {
               return new CommunicationDetailsFragmentArgs((CommunicationItem)value);
            }
         }
      }
   }
   public CommunicationDetailsFragmentArgs(CommunicationItem message) {
      super();
      this.message = message;
   }
   
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      if (Parcelable.class.isAssignableFrom(CommunicationItem.class)) {
         bundle.putParcelable("message", message);
      } else {
         if (!Serializable.class.isAssignableFrom(CommunicationItem.class)) {
            throw new UnsupportedOperationException(CommunicationItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
         bundle.putSerializable("message", (Serializable)(Object)message);
      }
      return bundle;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommunicationDetailsFragmentArgs)) {
         return false;
      } else {
         CommunicationDetailsFragmentArgs args = (CommunicationDetailsFragmentArgs)other;
         if (!Intrinsics.areEqual(message, args.message)) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   @Override
   public final int hashCode() {
      return message.hashCode();
   }
   
   @Override
   public final String toString() {
      return "CommunicationDetailsFragmentArgs(message=" + message + ")";
   }
}
