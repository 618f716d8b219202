/*
 * On every checked change, walks all children of the radio group and restyles each RadioButton
 * from its own checked state rather than from checkedId; other child views are left alone.
 */
package app.beneficiaries;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fbas.fismobile.R;

import androidx.core.content.ContextCompat;

// Shows the checked radio button in bold primary color and the others in normal gray.
public final class RadioHighlightListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int childCount = radioGroup.getChildCount();
        if (childCount >= 0) {
            int index = 0;
            // The loop runs for indexes 0 through childCount inclusive; at the last index
            // getChildAt returns null, which fails the instanceof test.
            while (true) {
                View next = radioGroup.getChildAt(index);
                if (next instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) next;
                    if (radioButton.isChecked()) {
                        radioButton.setTextColor(ContextCompat.getColor(radioGroup.getContext(), R.color.primary));
                        // Passing the current typeface keeps its family and changes only the
                        // style.
                        radioButton.setTypeface(radioButton.getTypeface(), Typeface.BOLD);
                    } else {
                        radioButton.setTextColor(ContextCompat.getColor(radioGroup.getContext(), R.color.text_gray));
                        radioButton.setTypeface(radioButton.getTypeface(), Typeface.NORMAL);
                    }
                }
                if (index == childCount) {
                    return;
                }
                index++;
            }
        }
    }
}
