/*
 * Keys for ProviderListAdapter's filter map; applyFilters tests COST and QUALITY.
 */
package app.quanotix.provider;

public enum FilterType {
    COST,
    QUALITY,
    DISTANCE
}
