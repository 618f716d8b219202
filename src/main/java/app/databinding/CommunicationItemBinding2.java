/*
 * Binds one CommunicationItem to a titled row of date, channel and subject text views and to a
 * content row whose visibility follows the item's channel. setItem stores the item, sets dirty bit
 * 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings later snapshots and
 * clears mDirtyFlags under the lock and, when either bit is set, formats the date, maps the
 * channel to a label and writes all four views. The constructor resolves its views from an
 * eight-slot array filled by mapBindings, with slots 5 to 7 found by id through VIEW_IDS.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.communications.CommunicationRuleChannel;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

import app.accountactivity.CommunicationItemExtensions;

public final class CommunicationItemBinding2 extends CommunicationItemBinding {
    // The content row (the base class's labeledContainerView).
    private final HorizontalLabeledContainerView contentLabeledView;

    /**
     * Lets mapBindings place the views it finds by id into fixed slots of the bindings array; it
     * is filled in the static block.
     */
    public static final SparseIntArray VIEW_IDS;

    public CommunicationItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    /**
     * Hands slots 6, 7 and 2 to the base class, then assigns the other slot views to this class's
     * fields.
     */
    private CommunicationItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (LollipopFixedWebView) bindings[6],
                (TextView) bindings[7],
                (HorizontalLabeledContainerView) bindings[2]
        );
        contentLabeledView = labeledContainerView;
        TextView contentView = (TextView) bindings[5];
        TitledLinearLayout rootLayout = (TitledLinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views.
        rootLayout.setTag(null);
        dateText = (TextView) bindings[1];
        dateText.setTag(null);
        channelText = (TextView) bindings[3];
        channelText.setTag(null);
        subjectText = (TextView) bindings[4];
        subjectText.setTag(null);
        contentLabeledView.setTag(null);
        // Registers this binding on the root so the library can look it up from the view, then
        // invalidateAll schedules the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content_view, 5);
        VIEW_IDS.put(R.id.message_body, 6);
        VIEW_IDS.put(R.id.message_body_text, 7);
    }

    /**
     * Bit 1 means the item changed and bit 2 a full invalidate; starting at -1 marks every bit
     * dirty until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public final TextView dateText;
    public final TextView channelText;
    public final TextView subjectText;


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CommunicationItem item = this.mItem;
        int contentVisibility = View.VISIBLE;
        String subject = null;
        String insertDate;
        String channelName;
        // Mask 3 covers both the item bit and the invalidate bit, so a fresh binding or a new item
        // recomputes all texts; a null item yields null date and subject text.
        long itemDirty = dirtyFlags & 3L;
        if (itemDirty != 0L) {
            if (item != null) {
                subject = item.getSubject();
            }

            insertDate = item != null ? CommunicationItemExtensions.formatInsertDate(item) : null;
            CommunicationRuleChannel.Companion companion = CommunicationRuleChannel.Companion;
            // uiValue maps the item's channel, or null when there is no item, to a
            // CommunicationRuleChannel; the switch then turns it into a label, e.g. EMAIL gives
            // "Email" and any value outside the four named cases gives "Unknown".
            CommunicationRuleChannel channel = companion.uiValue(item != null ? item.getCommunicationRuleChannel() : null);
            CommunicationRuleChannel displayedChannel = companion.uiValue(item != null ? item.getCommunicationRuleChannel() : null);
            switch (displayedChannel) {
                case SMS:
                    channelName = "SMS";
                    break;
                case EMAIL:
                    channelName = "Email";
                    break;
                case PRINT:
                    channelName = "Print";
                    break;
                case BOTH:
                    channelName = "Both";
                    break;
                default:
                    channelName = "Unknown";
                    break;
            }

            // Example: if uiValue returns UNKNOWN, contentVisibility becomes GONE and the label
            // reads "Unknown"; any other value leaves the row VISIBLE.
            boolean isUnknown = channel == CommunicationRuleChannel.UNKNOWN;

            if (itemDirty != 0L) {
                // Records in bit 8 or bit 4 which visibility branch was taken; the view writes
                // below test only mask 3.
                dirtyFlags |= isUnknown ? 8L : 4L;
            }

            // the content row is hidden for an unknown channel
            if (isUnknown) {
                contentVisibility = View.GONE;
            }
        } else {
            insertDate = null;
            channelName = null;
        }

        // All four views are written together, so setItem with another item also restores VISIBLE
        // when its channel is known.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, insertDate);
            TextViewBindingAdapter.setText(this.channelText, channelName);
            TextViewBindingAdapter.setText(this.subjectText, subject);
            this.contentLabeledView.setVisibility(contentVisibility);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 start value.
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs the invalidate bit, which drops a pending item bit; both fall
            // under mask 3, so the next bind still writes every view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void setItem(CommunicationItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of property id 47 before requestRebind schedules executeBindings.
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int localFieldId) {
        // This class registers no observable fields, so no field change marks it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
