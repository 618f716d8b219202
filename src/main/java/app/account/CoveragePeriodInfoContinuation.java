/*
 * Holds the suspended state of the repository's coverage period lookup, with the captured
 * repository, the last resumed result and a label, and on resumption re-enters loadCoveragePeriods
 * with itself as the continuation.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.zenrador.fismobile.repository.repository.AccountsRepository",
        f = "AccountsRepository.kt",
        l = {717},
        m = "coveragePeriodInfo"
)
public final class CoveragePeriodInfoContinuation extends ContinuationImpl {

    public final AccountsRepository repository;
    public Object result;
    public int label;

    public CoveragePeriodInfoContinuation(AccountsRepository repository, Continuation<? super CoveragePeriodInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the existing label bits and sets the top bit before re-entering; result is stored
        // first so it is in place when the repository method runs.
        this.label = label | 0x80000000;
        return repository.loadCoveragePeriods(null, null, null, 0L, 0, this);
    }
}
