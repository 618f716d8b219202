package app.common;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.KoinComponent;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.DefinitionInstance;

import org.koin.core.logger.Level;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeCallback;
import org.koin.core.scope.ScopeDefinition;

// Helper for scoped viewModels
public final class KoinScopeViewModel extends ViewModel implements KoinComponent {
  public final Scope scope;

  public KoinScopeViewModel(Scope scope) {

    Intrinsics.checkNotNullParameter(scope, "scope");
    this.scope = scope;

  }
  @Override
  public final Koin getKoin() {
    KoinApplication koinApplication = org.koin.core.context.GlobalContext.getOrNull();
    if (koinApplication == null) {
      throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    return koinApplication.getKoin();

  }
  public boolean closed;

  // Closes the scope once: runs its callbacks, drops its instances and unregisters it
  @Override
  public final void onCleared() {
    // The flag makes a second call a no-op, which matters because finalize also calls this method.
    if(!this.closed){
      Scope x = this.scope;

      // Callbacks run before instances are dropped and the list is cleared, so each callback
      // fires only once.
      // The scope is removed from the registry last, under the scope lock, so a lookup by id
      // cannot see a half-closed scope.
      x.close();
      this.closed = true;
    }
  }

  @Override
  public final void finalize() {
    // Closing is posted to the main thread rather than run on the finalizer thread.
    UiExtensionsKt.mainHandler.post(()->{
      onCleared();
    });
  }
}
