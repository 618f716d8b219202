/*
 * Builds an expandable tile for the funding calculator by inflating a layout into itself and
 * keeping references to its child views. Toggling the open/closed indicator checkbox shows or
 * hides the content container, raises or flattens the header, and tells an optional ExpandListener
 * the new state. The separate dependent checkbox carries the tile's label and checked state, and
 * callers attach their own listeners to it and to the edit button. setExpanded changes the same
 * state in code without going through the indicator's listener.
 */
package ui.funding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fbas.fismobile.R;

import app.click.MultiActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.animation.LayoutTransition;

/**
 * Acts as the checked-change listener of the open/closed indicator only; the dependent checkbox's
 * listener is supplied from outside through setCheckedChangedListener.
 */
public final class MenuTileView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    public final TextView editButton;
    public final LinearLayout conditionsContainer;
    public final LinearLayout contentContainer;
    public final CheckBox openClosedIndicator;
    public final CheckBox dependentCheckbox;
    public final ViewGroup header;
    /**
     * May stay null; each notification checks for null first, so a tile with no listener still
     * expands and collapses.
     */
    public ExpandListener expandListener;
    public static final int DEFAULT_STATE = 0;

    public MenuTileView(Context context) {
        super(context, null, 0);
        // Set on contentContainer below, so changes to that container's children are animated.
        LayoutTransition tracker = new LayoutTransition();
        // With attachToRoot set to true, the inflated views are added under this view, which is
        // why the findViewById calls that follow search this view.
        LayoutInflater.from(context).inflate(R.layout.view_funding_calculator_dependent_item, this, true);
        View found = this.findViewById(R.id.edit_button);
        // Throws at once if the layout lacks this id, so a layout mismatch fails during
        // construction.
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.edit_button)");
        editButton = (TextView)found;
        found = this.findViewById(R.id.conditions_container);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.conditions_container)");
        conditionsContainer = (LinearLayout)found;
        found = this.findViewById(R.id.content_container);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.content_container)");
        contentContainer = (LinearLayout)found;
        found = this.findViewById(R.id.open_closed_indicator);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.open_closed_indicator)");
        openClosedIndicator = (CheckBox)found;
        found = this.findViewById(R.id.open_closed_indicator_container);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.open_closed_indicator_container)");
        // Kept as a local because only its click listener is needed after construction.
        ViewGroup openClosedIndicatorContainer = (ViewGroup)found;
        found = this.findViewById(R.id.dependent_checkbox);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.dependent_checkbox)");
        dependentCheckbox = (CheckBox)found;
        found = this.findViewById(R.id.header);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.header)");
        header = (ViewGroup)found;
        contentContainer.setLayoutTransition(tracker);
        // After this call, any change to the indicator's checked state, whether from a tap or from
        // setChecked, runs onCheckedChanged.
        openClosedIndicator.setOnCheckedChangeListener(this);
        openClosedIndicatorContainer.setOnClickListener(new MultiActionClickListener(18, this));
    }

    public final ExpandListener getOnExpandListener() {
        return expandListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View headerView = header;
        View contentView = contentContainer;
        if (isChecked) {
            contentView.setVisibility(View.VISIBLE);
            // getDimension returns the resource value converted to pixels for the current display.
            headerView.setElevation(getResources().getDimension(R.dimen.funding_calculator_dependent_elevation));
            // Copied into a local so the null check and the call use the same reference.
            ExpandListener listener = expandListener;
            if (listener != null) {
                listener.onExpandChanged(true);
            }
        } else {
            // GONE rather than INVISIBLE, so the collapsed content takes up no space in the tile.
            contentView.setVisibility(View.GONE);
            headerView.setElevation(0.0F);
            ExpandListener listener = expandListener;
            if (listener != null) {
                listener.onExpandChanged(false);
            }
        }

    }

    public final void setButtonClickListener(OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        editButton.setOnClickListener(listener);
    }

    public final void setChecked(boolean checked) {
        // Runs any listener attached through setCheckedChangedListener; the expand state is not
        // affected.
        dependentCheckbox.setChecked(checked);
    }

    public final void setCheckedChangedListener(android.widget.CompoundButton.OnCheckedChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        dependentCheckbox.setOnCheckedChangeListener(listener);
    }

    public final void setExpanded(boolean expanded) {
        // Uses the same VISIBLE/GONE pair as onCheckedChanged, so the two paths leave the content
        // in the same visibility.
        int visibility = expanded ? View.VISIBLE : View.GONE;
        contentContainer.setVisibility(visibility);
        // Update the indicator without re-triggering onCheckedChanged
        openClosedIndicator.setOnCheckedChangeListener(null);
        openClosedIndicator.setChecked(expanded);
        // Reattaching here keeps later taps on the indicator expanding and collapsing the tile;
        // the ExpandListener is not told about changes made through setExpanded.
        openClosedIndicator.setOnCheckedChangeListener(this);
    }

    public final void setOnExpandListener(ExpandListener listener) {
        expandListener = listener;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        dependentCheckbox.setText(text);
    }

    /**
     * status is true when the tile has just expanded and false when it has collapsed.
     */
    public interface ExpandListener {
        void onExpandChanged(boolean status);
    }
}
