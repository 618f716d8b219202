/*
 * Enables the fragment's binding button while an observed ObservableSet is non-empty and disables
 * it while the set is empty. It reacts only to ObservableSet notifications and does nothing while
 * the fragment has no binding.
 */
package ui.accountactivity;

import android.view.View;

import java.util.Observable;
import java.util.Observer;

import app.databinding.HorizontalMenuBinding3;

import app.common.ObservableSet;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateObserver implements Observer
{
    public final AccountActivityFragment owner;
    
    public EmptyStateObserver(final AccountActivityFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public final void update(final Observable observable, final Object o) {
        final AccountActivityFragment owner = this.owner;
        Intrinsics.checkNotNullParameter((Object)owner, "this$0");
        // Notifications from any other Observable are ignored.
        if (observable instanceof ObservableSet) {
            final HorizontalMenuBinding3 binding = owner.getBinding();
            View button;
            // A null binding, for example when no view exists, leaves button null, so the update
            // is skipped.
            if (binding != null) {
                button = binding.button;
            }
            else {
                button = null;
            }
            if (button != null) {
                // isEmpty() ^ true is the negation of isEmpty(): an empty set disables the button,
                // and a set with one element enables it.
                button.setEnabled(((ObservableSet)observable).isEmpty() ^ true);
            }
        }
    }
}
