/*
 * Row layout kinds; their ordinals serve as RecyclerView view types in ProviderListAdapter.
 */
package app.quanotix.provider;

public enum ProviderItemType {
    PROVIDER_ITEM,
    PHARMACY_ITEM,
    PROCEDURE_ITEM
}
