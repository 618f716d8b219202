/*
 * Handles an address action picked for one provider location on the provider-details screen. COPY
 * writes the location's address to the system clipboard and confirms with a short snackbar.
 * OPEN_MAP hands the address to the maps prompt on the fragment's base activity, and any other
 * action does nothing. The fragment and location are fixed at construction, so one handler serves
 * one address.
 */
package app.owner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.ExternalLinksKt;
import app.common.UiExtensionsKt;

public final class ProviderAddressActionHandler extends Lambda implements Function1 {
    public final ProviderDetailsFragment fragment;
    public final Location location;

    public ProviderAddressActionHandler(ProviderDetailsFragment fragment, Location location) {
        super(1);
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderDetailsFragment.AddressAction addressAction = (ProviderDetailsFragment.AddressAction) obj;
        Intrinsics.checkNotNullParameter(addressAction, "it");
        switch (addressAction) {
            case COPY: {
                ProviderDetailsFragment fragment = this.fragment;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Location location = this.location;
                // A null address is copied as an empty string rather than skipped, so the
                // clipboard is still overwritten.
                String address = location.getAddress();
                ClipboardManager clipboardManager = ContextCompat.getSystemService(requireContext, ClipboardManager.class);
                // If the clipboard service is unavailable, nothing is copied, yet the snackbar
                // below is still shown.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("label", address != null ? address : ""));
                }
                // The snackbar needs a view to anchor to. When the fragment has no binding or root
                // view, the copy still happens but no confirmation is shown.
                ViewDataBinding viewDataBinding = fragment.binding;
                if (viewDataBinding != null) {
                    View view = viewDataBinding.getRoot();
                    if (view != null) {
                        CharSequence text = view.getResources().getText(R.string.address_copied);
                        View view2 = view;
                        // Walk up to a CoordinatorLayout or the content frame, remembering the closest FrameLayout
                        ViewGroup viewGroup = null;
                        while (true) {
                            if ((view2 instanceof CoordinatorLayout ? 1 : 0) != 0) {
                                viewGroup = (ViewGroup) view2;
                                break;
                            }
                            if ((view2 instanceof FrameLayout) && view2.getId() == 16908290) {
                                viewGroup = (ViewGroup) view2;
                                break;
                            }
                            // Any other FrameLayout becomes the fallback and is replaced by each
                            // further FrameLayout found higher up. So if the walk reaches the top,
                            // the outermost FrameLayout seen is used.
                            if (view2 instanceof FrameLayout) {
                                viewGroup = (ViewGroup) view2;
                            }
                            ViewParent parent = view2.getParent();
                            view2 = parent instanceof View ? (View) parent : null;
                            // The walk stops once the parent is not a View, which is the case at
                            // the top of the hierarchy.
                            if (view2 == null) {
                                break;
                            }
                        }
                        ViewGroup viewGroup2 = viewGroup;
                        // This is reached only when no CoordinatorLayout or FrameLayout exists
                        // from the root view upward. It throws out of invoke after the address has
                        // already been copied.
                        if (viewGroup2 == null) {
                            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                        }
                        Snackbar.make(viewGroup2, text, Snackbar.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case OPEN_MAP:
                // The address is passed as-is here, so a null address reaches the maps prompt
                // unchanged, unlike in the COPY branch.
                ExternalLinksKt.showMapsPrompt(UiExtensionsKt.requireBaseActivityFromFragment(this.fragment), this.location.getAddress());
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
