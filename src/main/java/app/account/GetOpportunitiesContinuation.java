/*
 * Stores the suspended state of the opportunity lookup, which the annotation records as having two
 * suspension points: the repository, slots for intermediate values and the label, with
 * invokeSuspend re-entering loadOpportunities using this object.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.zenrador.fismobile.repository.repository.OpportunityRepository",
        f = "OpportunityRepository.kt",
        l = {56, 63},
        m = "getOpportunities"
)
public final class GetOpportunitiesContinuation extends ContinuationImpl {

    public final OpportunityRepository repository;
    // Repository kept across the suspension points.
    public OpportunityRepository savedRepository;
    public Object result;
    public Object firstResult;
    public Object secondResult;
    public int label;

    public GetOpportunitiesContinuation(OpportunityRepository repository, Continuation<? super GetOpportunitiesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its other bits, after result is stored, then
        // hands this continuation back to loadOpportunities.
        this.label = label | 0x80000000;
        return repository.loadOpportunities(null, null, null, null, this);
    }
}
