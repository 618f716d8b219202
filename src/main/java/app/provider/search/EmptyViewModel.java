/*
 * A view model with no state or behaviour of its own.
 */
package app.provider.search;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
