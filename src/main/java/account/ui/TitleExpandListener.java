/*
 * Runs before each draw of an AccountTitleView to decide whether its expand checkbox is needed. It
 * first works out whether the title text is currently ellipsized. The checkbox is hidden when the
 * title is at its collapsed line limit and fits. Otherwise it is shown, checked when the text is
 * fully visible and unchecked when it is ellipsized. Returning true lets every draw proceed.
 */
package account.ui;

import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenrador.fismobile.view.account.AccountTitleView;

import app.common.UiExtensionsKt;

import app.databinding.CheckBoxRowBinding;

public final class TitleExpandListener implements ViewTreeObserver.OnPreDrawListener {
    public final AccountTitleView titleView;

    public TitleExpandListener(AccountTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public final boolean onPreDraw() {
        boolean ellipsized;
        int state = AccountTitleView.DEFAULT_STATE;
        AccountTitleView titleView = this.titleView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleView, "this$0");
        CheckBoxRowBinding binding = titleView.binding;
        TextView textView = binding.captionText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        Handler mainHandler = UiExtensionsKt.mainHandler;
        TextUtils.TruncateAt ellipsize = textView.getEllipsize();
        // Null and MARQUEE ellipsize modes never count as ellipsized. Otherwise, any layout line
        // with a positive ellipsis count counts, and a title with no layout yet counts as not
        // ellipsized.
        if (ellipsize == null || TextUtils.TruncateAt.MARQUEE == ellipsize) {
            ellipsized = false;
        } else {
            Layout layout = textView.getLayout();
            boolean found = false;
            if (layout != null) {
                int lineCount = layout.getLineCount();
                int i = 0;
                while (true) {
                    if (i >= lineCount) {
                        break;
                    } else if (layout.getEllipsisCount(i) > 0) {
                        found = true;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            ellipsized = found;
        }
        int maxLines = binding.captionText.getMaxLines();
        if (maxLines == titleView.collapsedMaxLines && !ellipsized) {
            CheckBox checkBox = binding.checkBox;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "binding.expandCheckbox");
            checkBox.setVisibility(View.GONE);
        } else {
            CheckBox checkBox = binding.checkBox;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "binding.expandCheckbox");
            checkBox.setVisibility(View.VISIBLE);
            // The listener is detached while the state is set, so this change made in code does
            // not fire it; it is then reattached.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(!ellipsized);
            checkBox.setOnCheckedChangeListener(titleView.checkedListener);
        }
        return true;
    }
}
