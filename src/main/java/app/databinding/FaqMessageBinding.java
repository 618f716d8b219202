/*
 * Binds one FAQ entry's layout and shows the question's info name in its title text. setFaq()
 * stores the item and sets dirty bit 0x1, invalidateAll() sets bit 0x2, and each of them requests
 * a rebind. executeBindings() then takes and clears the bits under the lock and writes the text if
 * either bit was set. The arrow and the body web view are only handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.zenrador.fismobile.repository.model.faq.FaqItem;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FaqMessageBinding extends FaqDetailBinding  {
    // The question text (the base class's title).
    private final TextView infoNameText;

    /**
     * Indexes 0 and 1, the container and the title, are not listed here; mapBindings finds them by
     * their binding tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    public FaqMessageBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private FaqMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0], (ImageView) bindings[2],
                (LollipopFixedWebView) bindings[3], (TextView) bindings[1]);
        infoNameText = title;
        container.setTag(null);
        this.infoNameText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdIndexes.put( R.id.faq_message_arrow , 2);
        viewIdIndexes.put( R.id.faq_message_body , 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String infoNameStr = null;
        FaqItem faqItemFaq = null;

        synchronized(this) {
                // Reading and zeroing the flags in one locked step means a setFaq() call made
                // during binding sets a fresh bit and schedules another pass instead of being
                // lost.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one item even if setFaq() runs meanwhile.
        FaqFragment.CollapsibleFaqItem faq = mFaq;
        // Example: right after construction the flags are 2, and 2 & 3 = 2, so the title is
        // written; a later setFaq() makes them 1, and 1 & 3 = 1 writes it again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (faq != null) {
                    // read faq.faqItem
                    faqItemFaq = faq.getFaqItem();
                }
                // A null item or a null faqItem leaves infoNameStr null, and that null is then set
                // as the title.
                if (faqItemFaq != null) {
                    // read faq.faqItem.infoName
                    infoNameStr = faqItemFaq.getInfoName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.infoNameText, infoNameStr);
        }
    }

    @Override
    public final void setFaq(FaqFragment.CollapsibleFaqItem faq) {
        mFaq = faq;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
