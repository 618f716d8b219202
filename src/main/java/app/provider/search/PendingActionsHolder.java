/*
 * Keeps a live list of actions that each take a NavController, starting from an empty LinkedList
 * so observers see an empty list rather than null at first.
 */
package app.provider.search;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.List;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;

/**
 * Holds a list of lambdas.
 */
public final class PendingActionsHolder {

    public final MutableLiveData<List<Function1<NavController, Object>>> pendingActions;

    public PendingActionsHolder() {
        this.pendingActions = new MutableLiveData<>(new LinkedList<Function1<NavController, Object>>());
    }
}
