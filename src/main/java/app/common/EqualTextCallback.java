/*
 * Listens to the source field of an EqualTextRule. When the source changes, it re-compares the
 * EditText's current text, so the result stays right when the other side is the one that changed.
 */
package app.common;

import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public final class EqualTextCallback extends Observable.OnPropertyChangedCallback {
    public final ObservableBoolean valid;
    public final EqualTextRule rule;
    public final EditText text;

    public EqualTextCallback(ObservableBoolean valid, EqualTextRule equalTextRule, EditText editText) {
        this.valid = valid;
        this.rule = equalTextRule;
        this.text = editText;
    }

    @Override
    public void onPropertyChanged(Observable sender, int i) {
        // Ignores which property changed and re-reads the EditText every time.
        this.valid.set(this.rule.matches(this.text.getText().toString()));
    }
}
