package app.encoding;

/**
 * Field-less type that NavigationAttrs maps to EmptyConfigEncoder.
 */
public final class EmptyConfig {
}
