/*
 * Reports an expanded-information opportunity event through the event reporter of the activity
 * reached from the held fragment. Count and score are read from the optional summary each time
 * invoke runs, and both are sent as null when the summary is absent.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.analytics.AnalyticsEvents;
import app.analytics.OpportunityEvent;
import app.common.UiExtensionsKt;

import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpportunityCountEventLambda extends Lambda<Unit> implements Function0<Unit> {
    public final OpportunitiesFragment fragment;
    public final OpportunitySummary summary;

    public OpportunityCountEventLambda(OpportunitiesFragment fragment, OpportunitySummary summary) {
        super(0);
        this.fragment = fragment;
        this.summary = summary;
    }

    @Override
    public final Unit invoke() {
        OpportunitiesFragment opportunitiesFragment = this.fragment;
        OpportunitySummary summary = this.summary;
        // Count and score come from the same summary, so they are either both present or both
        // null, and a null summary never throws here.
        UiExtensionsKt.requireBaseActivityFromFragment(opportunitiesFragment).getEventReporter().trackOpportunityScore(AnalyticsEvents.INFORMATION_EXPANDED_CHANGE, new OpportunityEvent(summary != null ? Integer.valueOf(summary.getCount()) : null, summary != null ? Integer.valueOf(summary.getScore()) : null, null, 12));
        return Unit.INSTANCE;
    }
}
