/*
 * Shows the dialog held in the dialog field, or else creates and keeps an empty AlertDialog for
 * the host activity, and passes cancel events on to cancelListener when one is set.
 */
package app.common2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public final class AlertDialogFragment extends DialogFragment {
   public Dialog dialog;
   public DialogInterface.OnCancelListener cancelListener;
   public AlertDialog alertDialog;

   public void onCancel(DialogInterface dialogInterface) {
      DialogInterface.OnCancelListener listener = this.cancelListener;
      if (listener != null) {
         listener.onCancel(dialogInterface);
      }

   }

   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog result = this.dialog;
      if (result == null) {
         // Only the fallback path turns off the fragment's own dialog showing; a dialog that was
         // supplied is returned as it is.
         this.setShowsDialog(false);
         // The fallback is built once and kept in alertDialog, so later calls reuse it.
         if (this.alertDialog == null) {
            Activity activity = this.getActivity();
            b8.o_2.e(activity);
            this.alertDialog = (new AlertDialog.Builder(activity)).create();
         }

         result = this.alertDialog;
      }

      return result;
   }

   public void show(FragmentManager manager, String tag) {
      super.show(manager, tag);
   }
}
