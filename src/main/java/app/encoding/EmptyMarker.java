package app.encoding;

/**
 * Field-less type that NavigationAttrs maps to EmptyMarkerEncoder.
 */
public final class EmptyMarker {
}
