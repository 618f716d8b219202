/*
 * Handles a click on the feedback dialog: it empties the fragment's input field and then leaves
 * the feedback screen, either back to home or one level up. When the fragment has no binding,
 * clearing the text is skipped, but navigation still runs.
 */
package feedback;

import android.content.DialogInterface;
import android.widget.TextView;

import app.common.UiExtensionsKt;
import app.databinding.InputFormBinding;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.information.FeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

public final class FeedbackClearListener implements DialogInterface.OnClickListener {
    public final FeedbackFragment feedbackFragment;

    public FeedbackClearListener(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FeedbackFragment fragment = this.feedbackFragment;
        // Fails fast if the listener was built without a fragment, before any view or navigation
        // work.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        InputFormBinding binding = fragment.getBinding();

        TextView view;
        if (binding != null) {
            view = binding.inputField;
        } else {
            view = null;
        }

        if (view != null) {
            view.setText(null);
        }

        NavController navController = NavHostFragment.findNavController(fragment);
        // Return to the home screen if it is on the back stack, otherwise go up one level
        if (UiExtensionsKt.requireBaseActivityFromFragment(fragment).tryNavigate(R.id.home_fragment)) {
            // With inclusive set to false, every destination above home is popped and home itself
            // stays as the visible screen.
            navController.popBackStack(R.id.home_fragment, false);
        } else {
            navController.navigateUp();
        }
    }

}
