package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for input-mask-android's text watcher (redmadrobot, not on Maven Central), with the
 * members the app calls. A mask such as "([000]) [000]-[0000]" holds digit places in brackets and
 * literal characters outside them. On each change the field's digits are laid into the mask that
 * keeps most of them (the primary mask first among equals), the field's text is replaced in place by the formatted text and
 * the listener hears whether every place is filled, the digits, and the formatted text.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final List<String> masks = new ArrayList<>();
    private final ValueListener valueListener;
    private boolean updating;

    /**
     * The affinity strategy and the field are ignored here; the mask with the most digits wins
     * whatever strategy is passed.
     */
    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
                                     AffinityCalculationStrategy affinityCalculationStrategy,
                                     EditText field, ValueListener valueListener) {
        masks.add(primaryFormat);
        for (String format : affineFormats) {
            if (!masks.contains(format)) {
                masks.add(format);
            }
        }
        this.valueListener = valueListener;
    }

    /** Formats text with mask: returns {formatted, extracted, "1" when every place is filled}. */
    static String[] apply(String mask, String text) {
        StringBuilder digits = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        StringBuilder pendingLiterals = new StringBuilder();
        int next = 0;
        boolean inPlace = false;
        boolean filled = true;
        // Every character inside brackets counts as a required digit place, braces are copied as
        // literals, and input letters were dropped above, where input-mask-android also has
        // optional digit (9), letter (A, a) and alphanumeric (_, -) places and {} fixed
        // characters.
        for (char m : mask.toCharArray()) {
            if (m == '[') {
                inPlace = true;
            } else if (m == ']') {
                inPlace = false;
            } else if (inPlace) {
                if (next < digits.length()) {
                    formatted.append(pendingLiterals).append(digits.charAt(next));
                    extracted.append(digits.charAt(next));
                    pendingLiterals.setLength(0);
                    next++;
                } else {
                    filled = false;
                }
            } else if (next < digits.length()) {
                pendingLiterals.append(m);
            }
        }
        if (next == digits.length() && filled) {
            formatted.append(pendingLiterals);
        }
        return new String[]{formatted.toString(), extracted.toString(), filled ? "1" : ""};
    }

    private String[] best(String text) {
        String[] best = null;
        for (String mask : masks) {
            String[] result = apply(mask, text);
            if (best == null || result[1].length() > best[1].length()) {
                best = result;
            }
        }
        return best;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (updating) {
            return;
        }
        String[] result = best(s.toString());
        if (!result[0].equals(s.toString())) {
            updating = true;
            s.replace(0, s.length(), result[0]);
            updating = false;
        }
        if (valueListener != null) {
            valueListener.onTextChanged(!result[2].isEmpty(), result[1], result[0]);
        }
    }

    /**
     * Does nothing here; input-mask-android, with autocomplete on by default, fills an empty field
     * with the mask's leading literals when it gains focus.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }
}
