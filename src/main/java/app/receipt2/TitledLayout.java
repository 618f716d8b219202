/*
 * Abstract vertical layout with a title and a collapsible help area. Subclasses supply the title,
 * help container and icon views through abstract getters, built in initViews during construction.
 * The constructor reads title, help text, help layout and background from attributes.
 * onFinishInflate applies them and wires the icon and title to toggleHelp, which flips the help
 * container's visibility and fires the expand or collapse callback. setHelp and setTitle update
 * the shown content afterwards.
 */
package app.receipt2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fbas.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import app.resources.StyleableAttributes;
import kotlin.text.StringsKt;

@SuppressLint({"CustomViewStyleable"})
public abstract class TitledLayout extends LinearLayout {
    // Passed as both the default style attribute and the default style resource, meaning no
    // default style.
    public static final int NONE = 0;
    public final View.OnClickListener clickListener;
    public final Drawable background;
    // Resource id of a custom help layout; equal to noLayoutRes when none was given.
    public final int helpLayoutRes;
    // Always -1, the same default used when reading the help layout attribute, so the two compare
    // equal when that attribute is missing.
    public final int noLayoutRes;
    // May be null; toggleHelp then skips the callback.
    public Function0<Unit> onHelpCollapsed;
    public Function0<Unit> onHelpExpanded;
    public String help;
    public String title;

    public TitledLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, NONE, NONE);
    }

    // A null frame is ignored. Otherwise the frame is made visible and its children replaced by
    // the view, which must not already have a parent or addView throws.
    public static void replaceContent(FrameLayout frameLayout, View view) {
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout.removeAllViews();
            frameLayout.addView(view);
        }
    }

    // Shows either the custom help layout or the plain help text; hides the help area when neither is set.
    public final void updateHelpContent() {
        ImageView titledLayoutIcon;
        // A custom layout wins over help text. A new copy is inflated on every call, replacing the
        // container's children.
        if (this.helpLayoutRes != this.noLayoutRes) {
            View inflate = LayoutInflater.from(getContext()).inflate(this.helpLayoutRes, getTitledLayoutHelpContainer(), false);
            ViewGroup titledLayoutHelpContainer = getTitledLayoutHelpContainer();
            Intrinsics.checkNotNullExpressionValue(inflate, "v");
            if (titledLayoutHelpContainer != null) {
                titledLayoutHelpContainer.removeAllViews();
                titledLayoutHelpContainer.addView(inflate);
            }
            titledLayoutIcon = getTitledLayoutIcon();
            if (titledLayoutIcon == null) {
                return;
            }
        } else {
            String str = this.help;
            // Whitespace-only help counts as blank.
            if (str == null || StringsKt.isBlank(str)) {
                ViewGroup titledLayoutHelpContainer2 = getTitledLayoutHelpContainer();
                if (titledLayoutHelpContainer2 != null) {
                    titledLayoutHelpContainer2.setVisibility(View.GONE);
                }
                ImageView titledLayoutIcon2 = getTitledLayoutIcon();
                if (titledLayoutIcon2 != null) {
                    titledLayoutIcon2.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            TextView textView = new TextView(getContext());
            // The text fills the container's width and wraps its height.
            textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            textView.setText(this.help);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            TextViewCompat.setTextAppearance(textView, R.style.TextSmaller);
            ViewGroup titledLayoutHelpContainer3 = getTitledLayoutHelpContainer();
            if (titledLayoutHelpContainer3 != null) {
                titledLayoutHelpContainer3.removeAllViews();
                titledLayoutHelpContainer3.addView(textView);
            }
            titledLayoutIcon = getTitledLayoutIcon();
            if (titledLayoutIcon == null) {
                return;
            }
        }
        // Both content branches show the icon but leave the container's visibility as it was.
        // Content set after a blank help therefore stays hidden until toggled.
        titledLayoutIcon.setVisibility(View.VISIBLE);
    }

    public abstract void initViews();

    // Returns null here; subclasses may override it.
    public TextView getNotificationCountView() {
        return null;
    }

    public final Function0<Unit> getOnHelpCollapsed() {
        return this.onHelpCollapsed;
    }

    public final Function0<Unit> getOnHelpExpanded() {
        return this.onHelpExpanded;
    }

    public abstract ViewGroup getTitledLayoutHelpContainer();

    public abstract ImageView getTitledLayoutIcon();

    private static void getTitledLayoutTitleContainer$annotations() {
    }

    public abstract TextView getTitledLayoutTitle();

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        TextView titledLayoutTitle = getTitledLayoutTitle();
        if (titledLayoutTitle != null) {
            titledLayoutTitle.setText(this.title);
        }
        // Help content is built after the title is set and uses the subclass views created by
        // initViews.
        updateHelpContent();
        Drawable drawable = this.background;
        if (drawable != null) {
            // A background from the attributes replaces the white one set in the constructor.
            setBackground(drawable);
        }
        View titledLayoutIcon = getTitledLayoutIcon();
        // One shared listener, so tapping either the icon or the title toggles help.
        View.OnClickListener clickDispatcher = this.clickListener;
        if (titledLayoutIcon != null) {
            titledLayoutIcon.setOnClickListener(clickDispatcher);
        }
        View titledLayoutTitle2 = getTitledLayoutTitle();
        if (titledLayoutTitle2 != null) {
            titledLayoutTitle2.setOnClickListener(clickDispatcher);
        }
    }

    // Clicks do nothing unless there is either a help layout or non-blank help text to show. A
    // missing help container counts as collapsed, so the expand callback fires, but no visibility
    // change follows. The callback runs before the visibility flip, so it sees the old state.
    public final void toggleHelp() {
        if (this.helpLayoutRes != this.noLayoutRes || !(this.help == null || StringsKt.isBlank(this.help))) {
            ViewGroup container = getTitledLayoutHelpContainer();
            // Only VISIBLE counts as shown. INVISIBLE is treated as collapsed and becomes VISIBLE.
            boolean showing = container != null && container.getVisibility() == View.VISIBLE;
            Function0<Unit> callback = showing ? this.onHelpCollapsed : this.onHelpExpanded;
            if (callback != null) {
                callback.invoke();
            }
            if (container != null) {
                container.setVisibility(showing ? View.GONE : View.VISIBLE);
            }
        }
    }

    public final void setHelp(String str) {
        this.help = str;
        // Rebuilds the help content at once; null or blank help hides both the area and the icon.
        updateHelpContent();
    }

    public final void setOnHelpCollapsed(Function0<Unit> callback) {
        this.onHelpCollapsed = callback;
    }

    public final void setOnHelpExpanded(Function0<Unit> callback) {
        this.onHelpExpanded = callback;
    }

    public final void setTitle(String str) {
        // Null is rejected; an empty string is allowed.
        Intrinsics.checkNotNullParameter(str, "value");
        this.title = str;
        TextView titledLayoutTitle = getTitledLayoutTitle();
        if (titledLayoutTitle != null) {
            titledLayoutTitle.setText(this.title);
        }
    }

    public TitledLayout(Context context, AttributeSet attributeSet, int i2, int i3) {
        super(context, attributeSet, i2, i3);
        Intrinsics.checkNotNullParameter(context, "context");
        this.noLayoutRes = -1;
        // initViews runs inside this constructor, before subclass field initializers and before
        // the attributes are read. An override therefore cannot rely on its own class's fields,
        // and title and help are still null at this point.
        initViews();
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        setOrientation(1);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttributes.titledLayoutAttrs);
        // A missing title becomes an empty string, while help may stay null.
        String string = obtainStyledAttributes.getString(5);
        if (string == null) {
            string = "";
        }
        this.title = string;
        this.help = obtainStyledAttributes.getString(1);
        // Defaults to -1, matching noLayoutRes, when no help layout is set.
        this.helpLayoutRes = obtainStyledAttributes.getResourceId(2, -1);
        this.background = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        View findViewById = findViewById(R.id.titled_layout_title_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titled_layout_title_container)");
        // Created last; any view it is attached to calls toggleHelp when clicked.
        this.clickListener = view -> toggleHelp();
    }
}
