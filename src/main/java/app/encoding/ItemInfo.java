package app.encoding;

/**
 * Gives CompositeListener the enabled flag that decides whether a transport is added.
 */
public abstract class ItemInfo {
    public abstract int getCount();

    public abstract String getName();

    public abstract boolean isEnabled();
}
