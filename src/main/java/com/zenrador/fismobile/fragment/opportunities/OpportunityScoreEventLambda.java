/*
 * Reports a collapsed-information opportunity event through the event reporter of the activity
 * reached from the held fragment. Count and score are taken from the optional summary when invoke
 * runs, and both are sent as null when it is absent.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.analytics.AnalyticsEvents;
import app.analytics.OpportunityEvent;
import app.common.UiExtensionsKt;

import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpportunityScoreEventLambda extends Lambda<Unit> implements Function0<Unit> {
    public final OpportunitiesFragment fragment;
    public final OpportunitySummary summary;

    public OpportunityScoreEventLambda(OpportunitiesFragment fragment, OpportunitySummary summary) {
        super(0);
        this.fragment = fragment;
        this.summary = summary;
    }

    @Override
    public final Unit invoke() {
        OpportunitiesFragment opportunitiesFragment = this.fragment;
        OpportunitySummary summary = this.summary;
        // Count and score are each null-checked against the summary separately, so a missing
        // summary yields two nulls instead of an exception.
        UiExtensionsKt.requireBaseActivityFromFragment(opportunitiesFragment).getEventReporter().trackOpportunityScore(AnalyticsEvents.INFORMATION_COLLAPSED, new OpportunityEvent(summary != null ? Integer.valueOf(summary.getCount()) : null, summary != null ? Integer.valueOf(summary.getScore()) : null, null, 12));
        return Unit.INSTANCE;
    }
}
