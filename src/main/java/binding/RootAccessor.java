package binding;

import android.view.View;

/**
 * Gives access to a root {@link View}.
 */
public interface RootAccessor {
    /**
     * Returns the root view.
     */
    View getRoot();
}
