/*
 * Selection is stored in the inherited value field, so anything that nulls value, such as the
 * dialog's clear, also unselects the option.
 */
package filterdialog;

/**
 * A selectable filter option shown by its label; while selected its value is TRUE, otherwise null.
 */
public final class LabeledOption<T> extends FilterItem {
    public LabeledOption(String label, ItemFilter filter) {
        super(label, filter);
    }

    public final boolean getSelected() {
        return this.value != null;
    }

    public final void setSelected(boolean selected) {
        this.value = selected ? Boolean.TRUE : null;
    }
}
