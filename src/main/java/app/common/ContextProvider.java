/*
 * Holds two unrelated helpers. A static binder sets a TextView to the label of a
 * ReimbursementMethod. The c method builds a zb.k_2 from the Context that container.a returns for
 * Context.class.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import app.accountactivity.ReimbursementMethodMapper;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;

public final class ContextProvider implements ra.g_2 {
    public static final ContextProvider INSTANCE = new ContextProvider();

    public static final void setReimbursementText(TextView textView, ReimbursementMethod reimbursementMethod) {
        ReimbursementMethod reimbursementMethod2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "view");
        Resources resources = textView.getResources();

        // A null method falls back to UNSPECIFIED, so the mapper is never given null and the view
        // still shows a label.
        if (reimbursementMethod == null) {
            reimbursementMethod2 = ReimbursementMethod.UNSPECIFIED;
        } else {
            reimbursementMethod2 = reimbursementMethod;
        }
        // The mapper returns a string resource id, which is resolved through the view's own
        // Resources.
        int nicknameReimbursementLabel2 = ReimbursementMethodMapper.getReimbursementLabel(reimbursementMethod2);

        textView.setText(resources.getString(nicknameReimbursementLabel2));
    }

    @Override
    public Object c(ra.u_2 container) {
        return new zb.k_2(container.a(Context.class));
    }
}
