/*
 * Firebase component factory that pairs the container's barcode component with its
 * ExecutorSelector in a new DetectorDependencies on each create call.
 */
package ec;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

/** Component factory that creates {@link DetectorDependencies}; also holds fragment attribute arrays. */
public final class ViewRegistrar implements ComponentFactory {
    public static final ViewRegistrar INSTANCE = new ViewRegistrar();
    /**
     * Attribute id lists; if passed to obtainStyledAttributes each id's position is its index, so
     * reordering changes which index reads which attribute.
     */
    public static final int[] FRAGMENT_ATTRS = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] FRAGMENT_CONTAINER_VIEW_ATTRS = {android.R.attr.name, android.R.attr.tag};

    @Override
    public Object create(ComponentContainer container) {
        return new DetectorDependencies(
                container.get(com.google.mlkit.vision.barcode.internal.zzi.class),
                container.get(ExecutorSelector.class));
    }
}
