package app.common;

import androidx.lifecycle.ViewModel;

import h8.ViewModelScopes;

import java.util.concurrent.ConcurrentHashMap;

import ed.ScopeRegistry;

import od.Unit;

import rh.Koin;
import rh.KoinApplication;
import rh.KoinComponent;

import th.BeanDefinition;

import uh.InstanceFactory;

import vh.Level;

import zd.Intrinsics;

import zh.KoinScope;
import zh.ScopeCallback;
import zh.ScopeDefinition;

// Helper for scoped viewModels
public final class KoinScopeViewModel extends ViewModel implements KoinComponent {
  public final KoinScope scope;

  public KoinScopeViewModel(KoinScope scope) {

    Intrinsics.checkNotNullParameter(scope, "scope");
    this.scope = scope;

  }
  @Override
  public final Koin getKoin() {
    KoinApplication koinApplication = ViewModelScopes.koinApplication;
    if (koinApplication == null) {
      throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    return koinApplication.koin;

  }
  public boolean closed;

  // Closes the scope once: runs its callbacks, drops its instances and unregisters it
  @Override
  public final void onCleared() {
    // The flag makes a second call a no-op, which matters because finalize also calls this method.
    if(!this.closed){
      KoinScope x = this.scope;

      synchronized (x) {
        if (KoinApplication.b.c(Level.DEBUG)) {
          KoinApplication.b.b("closing scope:'" + x.d + "'");
        }
        // Callbacks run before instances are dropped and the list is cleared, so each callback
        // fires only once.
        for (ScopeCallback callback : x.c) {
          callback.a();
        }
        x.c.clear();
        ScopeDefinition definition = x.b;
        if (definition != null) {
          for (BeanDefinition bean : definition.a) {
            InstanceFactory factory = bean.b;
            if (factory != null) {
              factory.d(new e2.v_2(null, x, 5));
            }
          }
        }
        // The scope is removed from the registry last, under the scope lock, so a lookup by id
        // cannot see a half-closed scope.
        x.a.a();
        Koin koin = x.f;
        String scopeId = x.d;
        Intrinsics.g(scopeId, "scopeId");
        ScopeRegistry registry = koin.a;
        ((ConcurrentHashMap) registry.h).remove(scopeId);
        Unit unit = Unit.INSTANCE;
      }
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
