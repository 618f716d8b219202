/*
 * Immutable snapshot of a ParsedRouteBuilder. It copies five builder fields and casts each one to
 * its declared type.
 */
package app.encoding;

import app.encoding2.ImmutableList;

public final class ParsedRoute {
    public final RepaymentBindingBase type;
    public final TaxFormBaseBinding arguments;
    public final ImmutableList startDestination;
    public final ImmutableList endDestination;
    public final DeepLinkData deepLink;

    /**
     * A builder field holding the wrong type throws ClassCastException here. A null field passes
     * the cast and is stored as null.
     */
    public ParsedRoute(ParsedRouteBuilder builder) {
        this.type = (RepaymentBindingBase) builder.type;
        this.arguments = (TaxFormBaseBinding) builder.arguments;
        this.startDestination = (ImmutableList) builder.startDestination;
        this.endDestination = (ImmutableList) builder.endDestination;
        this.deepLink = (DeepLinkData) builder.deepLink;
    }
}
