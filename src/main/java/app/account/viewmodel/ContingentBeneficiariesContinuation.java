/*
 * Holds the suspension state of ViewBeneficiariesViewModel.loadContigentBeneficiaries. It keeps
 * the label and the result it resumes with. When resumed, it calls that method again, passing
 * itself, so the coroutine carries on from its saved label.
 */
package app.account.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.account.ViewBeneficiariesViewModel", f = "ViewBeneficiariesViewModel.kt", l = {229}, m = "getContigentBeneficiaries")
public final class ContingentBeneficiariesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ViewBeneficiariesViewModel this$0;

    public ContingentBeneficiariesContinuation(ViewBeneficiariesViewModel viewBeneficiariesViewModel, Continuation<? super ContingentBeneficiariesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewBeneficiariesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, setting the sign bit of label marks this call as
        // a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadContigentBeneficiaries(null, null, this);
    }
}
