/*
 * Turns emoji support for a TextView on or off by editing two things on the view: its input-filter
 * array and its transformation method. The public delegate is always a GatedEmojiHelper. When
 * EmojiCompat.sInstance is null, it hands inputs back unchanged. Otherwise it forwards to an
 * EnabledEmojiHelper, which adds or removes its own EmojiInputFilter and wraps or unwraps the
 * transformation in EmojiTransformation according to its enabled flag. setEnabled called before
 * EmojiCompat exists only records the flag; the filters and transformation are left untouched.
 */
package app.emoji.text;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import androidx.core.util.Preconditions;

public final class EmojiTextHelper {
    public final BaseEmojiHelper delegate;

    public static final class EnabledEmojiHelper extends BaseEmojiHelper {
        public final TextView textView;
        public boolean enabled;
        /**
         * Built once per helper. filterInputs matches it by identity, so it is appended only once.
         */
        public final EmojiInputFilter filter;

        @Override
        public final InputFilter[] filterInputs(InputFilter[] filterArr) {
            if (!this.enabled) {
                // Strip every emoji filter while emoji handling is disabled
                SparseArray sparseArray = null;
                for (int index = 0; index < filterArr.length; index++) {
                    InputFilter inputFilter = filterArr[index];
                    if (inputFilter instanceof EmojiInputFilter) {
                        if (sparseArray == null) {
                            sparseArray = new SparseArray(1);
                        }
                        sparseArray.put(index, inputFilter);
                    }
                }
                if (sparseArray == null) {
                    // When no emoji filter is present, the original array is returned rather than
                    // a copy.
                    return filterArr;
                }
                InputFilter[] inputFilterArr = new InputFilter[filterArr.length - sparseArray.size()];
                int length = filterArr.length;
                int next = 0;
                for (int index = 0; index < length; index++) {
                    if (sparseArray.indexOfKey(index) < 0) {
                        inputFilterArr[next] = filterArr[index];
                        next++;
                    }
                }
                return inputFilterArr;
            }
            EmojiInputFilter emojiInputFilter = this.filter;
            int length = filterArr.length;
            int index = 0;
            // Linear identity search for this helper's filter. The index becomes -1 when the
            // filter is not found.
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (filterArr[index] == emojiInputFilter) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                return filterArr;
            }
            // Appends the filter at the end, so [A, B] becomes [A, B, filter]. Another
            // EmojiInputFilter instance does not count as a match, so one can still be appended
            // alongside it.
            InputFilter[] inputFilterArr2 = new InputFilter[filterArr.length + 1];
            System.arraycopy(filterArr, 0, inputFilterArr2, 0, length);
            inputFilterArr2[length] = emojiInputFilter;
            return inputFilterArr2;
        }

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // The flag must be set first because wrapTransformation and filterInputs both read it.
            this.enabled = enabled;
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
            textView.setFilters(filterInputs(textView.getFilters()));
        }

        public EnabledEmojiHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.filter = new EmojiInputFilter(textView);
        }

        @Override
        public final void updateTransformation(boolean shouldUpdate) {
            if (shouldUpdate) {
                TextView textView = this.textView;
                textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
            }
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            if (this.enabled) {
                // An existing EmojiTransformation is left as is to avoid double wrapping. A
                // PasswordTransformationMethod is left as is so masked text is not
                // emoji-processed.
                if ((transformationMethod instanceof EmojiTransformation) || (transformationMethod instanceof PasswordTransformationMethod)) {
                    return transformationMethod;
                }
                return new EmojiTransformation(transformationMethod);
            }
            // When disabled, one layer of EmojiTransformation is removed, which exposes its
            // delegate. That delegate may be null.
            return transformationMethod instanceof EmojiTransformation ? ((EmojiTransformation) transformationMethod).delegate : transformationMethod;
        }
    }

    public static final class GatedEmojiHelper extends BaseEmojiHelper {
        public final EnabledEmojiHelper enabledHelper;

        @Override
        public final InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
            // Without an EmojiCompat instance, each method here either returns its input or
            // records the flag only.
            if (!(EmojiCompat.sInstance != null)) {
                return inputFilterArr;
            }
            return this.enabledHelper.filterInputs(inputFilterArr);
        }

        @Override
        public final void updateTransformation(boolean shouldUpdate) {
            if (!(EmojiCompat.sInstance != null)) {
                return;
            }
            this.enabledHelper.updateTransformation(shouldUpdate);
        }

        @Override
        public final boolean isEnabled() {
            return this.enabledHelper.enabled;
        }

        @Override
        public final void setEnabled(boolean enabled) {
            if (!(EmojiCompat.sInstance != null)) {
                // Only the flag is stored. The view's filters and transformation stay as they are
                // until a later call runs with EmojiCompat present.
                this.enabledHelper.enabled = enabled;
            } else {
                this.enabledHelper.setEnabled(enabled);
            }
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            return !(EmojiCompat.sInstance != null) ? transformationMethod : this.enabledHelper.wrapTransformation(transformationMethod);
        }

        public GatedEmojiHelper(TextView textView) {
            this.enabledHelper = new EnabledEmojiHelper(textView);
        }
    }

    /**
     * Common type for both helpers. Each of its five methods is overridden by EnabledEmojiHelper
     * and by GatedEmojiHelper.
     */
    public static class BaseEmojiHelper {
        public InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void updateTransformation(boolean shouldUpdate) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    public EmojiTextHelper(TextView textView) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.delegate = new GatedEmojiHelper(textView);
    }
}
