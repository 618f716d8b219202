/*
 * Radio-group listener that reports each selection twice: first to data binding, then to the
 * listener set on the labeled radio view.
 */
package app.receipt2;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.LabeledRadioButtonView;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final InverseBindingListener binding;
    public final LabeledRadioButtonView view;

    public RadioCheckedListener(InverseBindingListener listener, LabeledRadioButtonView labeledRadioButtonView) {
        this.binding = listener;
        this.view = labeledRadioButtonView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i2) {
        LabeledRadioButtonView labeledRadioButtonView = this.view;
        Intrinsics.checkNotNullParameter(labeledRadioButtonView, "$view");
        InverseBindingListener listener = this.binding;
        // The binding listener may be null, in which case only the view's listener runs.
        if (listener != null) {
            listener.onChange();
        }
        // The view's listener is fetched on every change, so replacing it later takes effect. It
        // receives the same group and checked id.
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = labeledRadioButtonView.getOnCheckedChangeListener();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(radioGroup, i2);
        }
    }
}
