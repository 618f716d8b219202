package ec;

import ra.u_2;

/** Component factory that creates {@link DetectorDependencies}; also holds fragment attribute arrays. */
public final class ViewRegistrar implements ra.g_2 {
    public static final ViewRegistrar INSTANCE = new ViewRegistrar();
    public static final int[] FRAGMENT_ATTRS = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] FRAGMENT_CONTAINER_VIEW_ATTRS = {android.R.attr.name, android.R.attr.tag};

    @Override
    public Object c(u_2 container) {
        return new DetectorDependencies(
                container.a(BarcodeDetectorComponent.class),
                container.a(zb.d_2.class));
    }
}
