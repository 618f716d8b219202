/*
 * Gathers helpers that share no state. Static methods read or set the checked button of a
 * LabeledRadioButtonView through the tags of its radio group's children. A static check tells
 * whether an asset path exists in the application's AssetManager. A Firebase ComponentFactory,
 * whose create builds an ML Kit barcode object from the container's MlKitContext, completes the
 * set, alongside static attribute id arrays.
 */
package ec;

import android.content.res.AssetManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.view.LabeledRadioButtonView;

import androidx.core.view.ViewGroupKt;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import kotlin.text.StringsKt;

import java.util.Iterator;

public class AccountTypeBindingAdapter implements ComponentFactory {
    public static final AccountTypeBindingAdapter INSTANCE = new AccountTypeBindingAdapter();
    public static final int[] COORDINATOR_LAYOUT_ATTRS = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] COORDINATOR_LAYOUT_LAYOUT_ATTRS = {android.R.attr.layout_gravity, R.attr.layout_anchor,
            R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge, R.attr.layout_keyline};

    /**
     * Finds the button by the group's checked id and returns its tag, so a button must be checked
     * when this is called.
     */
    public static final Object getCheckedTag(LabeledRadioButtonView labeledRadioButtonView) {
        return ((RadioButton) labeledRadioButtonView.getBinding().radioGroup.findViewById(labeledRadioButtonView.getBinding().radioGroup.getCheckedRadioButtonId())).getTag();
    }

    /**
     * Checks the radio button in {@code radioGroupView} whose tag equals {@code tag}.
     *
     * @param radioGroupView
     * @param tag
     */
    public static final void setCheckedValue(LabeledRadioButtonView radioGroupView, Enum<?> tag) {
        Object obj;
        RadioGroup group = radioGroupView.getBinding().radioGroup;
        // Walks the group's direct children in order and stops at the first whose tag equals tag;
        // Intrinsics.areEqual treats two nulls as equal, so a null tag matches the first child
        // with no tag.
        Iterator<View> buttons = ViewGroupKt.iterator(group);
        do {
            if (!buttons.hasNext()) {
                obj = null;
                break;
            }
            obj = buttons.next();
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((View) obj).getTag(), tag));
        // obj is null when no child matched, which fails the instanceof test, so no match, or a
        // match that is not a RadioButton, leaves the group unchanged.
        View branchView = (View) obj;
        if (branchView instanceof RadioButton) {
            CompoundButton rb = (RadioButton) branchView;
            if (!rb.isChecked()) {
                rb.setChecked(true);
            }
        }
    }

    public static boolean assetExists(String rootPath) {
        try {
            // Searches backward from the last character for the final slash; for "fonts/a.ttf"
            // separator is 5, giving directory "fonts" and file name "a.ttf".
            int separator = StringsKt.lastIndexOf(rootPath, "/", kotlin.text.StringsKt.getLastIndex(rootPath), false);
            if (separator < 0) {
                // With no slash the whole path is listed as a directory and counts as present only
                // if the listing has at least one entry; an empty path lists the asset root.
                String[] assetList = SmartHsaApplication.Companion.getInstance().getAssets().list(rootPath);
                if (assetList == null || assetList.length == 0) {
                    return false;
                }
            } else {
                AssetManager mgr = SmartHsaApplication.Companion.getInstance().getAssets();
                String path = rootPath.substring(0, separator);
                String[] assetList = mgr.list(path);
                if (assetList == null) {
                    return false;
                }
                String fileName = rootPath.substring(separator + 1);
                if (!kotlin.collections.ArraysKt.contains(assetList, fileName)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable thrown) {
            // Checked exceptions from list, such as IOException, leave this method unchanged and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public void b(View branchView) {}

    @Override
    public Object create(ComponentContainer container) {
        return new com.google.mlkit.vision.barcode.internal.zzi(container.get(MlKitContext.class));
    }

    public void d() {}

    // Rethrows checked exceptions from AssetManager.list without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
