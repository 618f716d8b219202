/*
 * Click listener that passes its fixed string value to a callback, with mode choosing how a
 * missing callback is treated.
 */
package app.common;

import android.view.View;

import app.quanotix.ui.PhoneAdapter;

public final class ClickActionListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * The value 0 selects the branch that allows a missing callback; any other value selects the
     * branch that requires one.
     */
    public final int mode;
    public final String value;

    public ClickActionListener(String str, int i, kotlin.jvm.functions.Function1 function1) {
        this.mode = i;
        this.callback = function1;
        this.value = str;
    }

    @Override
    public final void onClick(View it) {
        // In mode 0 a null callback makes the click a no-op. In every other mode the callback must
        // be present, or the null check throws on click.
        switch (this.mode) {
            case 0:
                String value = this.value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$value");
                if (this.callback == null) {
                    return;
                }
                this.callback.invoke(value);
                return;
            default:
                kotlin.jvm.functions.Function1 onClick = this.callback;
                String value2 = this.value;
                int defaultValue = PhoneAdapter.PhoneViewHolder.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke(value2);
                return;
        }
    }
}
