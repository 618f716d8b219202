/*
 * Callback that reports the position of a chosen item.
 */
package app.common;

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
