/*
 * Stores the suspended state of the light accounts load, meaning the repository, a saved UserInfo
 * and the resumed result, and when resumed passes itself back to the repository's loadAccounts
 * together with its label.
 */
package app.account;

import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.zenrador.fismobile.repository.repository.AccountsRepository",
        f = "AccountsRepository.kt",
        l = 41,
        m = "loadAccountsLight"
)
public final class LoadAccountsLightContinuation extends ContinuationImpl {

    public final AccountsRepository repository;
    // Repository kept across the suspension point.
    public AccountsRepository savedRepository;
    /**
     * User info kept in this object across the single suspension point recorded in the annotation.
     */
    public UserInfo userInfo;
    public Object result;
    public int label;

    public LoadAccountsLightContinuation(AccountsRepository repository, Continuation<? super LoadAccountsLightContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set on label with its lower bits kept, only after result has been stored.
        this.label = label | 0x80000000;
        return repository.loadAccounts(null, this);
    }
}
