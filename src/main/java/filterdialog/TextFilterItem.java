/*
 * With title "Memo" and value "rent", toDisplayString gives "Memo: rent"; the value is the String
 * that the text row stored.
 */
package filterdialog;

/**
 * A free-text filter whose value is the entered String, shown as "title: text".
 */
public final class TextFilterItem extends FilterItem {
    public TextFilterItem(String title, ValueMatcher<?, ?> valueMatcher) {
        super(title, valueMatcher);
    }

    @Override
    public final String toDisplayString() {
        return this.title + ": " + this.value;
    }
}
