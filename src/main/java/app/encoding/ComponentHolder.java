/*
 * Keeps five untyped slots whose meaning depends on the constructor used. One layout holds a
 * component context, its type parameter resolver, a qualifier delegate and a lazy type resolver.
 * The other holds a class reference, a lifecycle owner, a resolver and two callbacks. Both getters
 * read only the first slot and cast it to ComponentContext, so they suit holders built from a
 * context.
 */
package app.encoding;

import androidx.lifecycle.LifecycleOwner;
import context.ComponentContext;
import context.TypeParameterResolver;
import defaults.DelegateForDefaultTypeQualifiers;
import functions.Callback;
import kotlin.jvm.internal.Intrinsics;
import modules.OwnerComponents;
import qualifier.Resolver;
import reflect.ClassRef;
import storage.ComponentList;
import types.LazyTypeResolver;

public final class ComponentHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Leaves every slot null, so both getters throw NullPointerException until first is assigned.
     */
    public ComponentHolder() {
    }


    public final OwnerComponents getOwnerComponents() {
        return ((ComponentContext) this.first).ownerComponents;
    }

    public final ComponentList getComponents() {
        return ((ComponentContext) this.first).components;
    }

    public ComponentHolder(ComponentContext components, TypeParameterResolver typeParameterResolver, DelegateForDefaultTypeQualifiers delegateForDefaultTypeQualifiers) {
        Intrinsics.checkParameterIsNotNull(components, "components");
        Intrinsics.checkParameterIsNotNull(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkParameterIsNotNull(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.first = components;
        this.second = typeParameterResolver;
        this.third = delegateForDefaultTypeQualifiers;
        // fourth points to the same qualifier delegate as third.
        this.fourth = this.third;
        // Passes this before the constructor returns; first to fourth are already set at this
        // point, so LazyTypeResolver sees them.
        this.fifth = new LazyTypeResolver(this, typeParameterResolver);
    }

    public ComponentHolder(ClassRef item, LifecycleOwner owner, Resolver resolver, Callback mActiveEventListener) {
        // Delegates with no remove-observer callback, which leaves fourth null.
        this(item, owner, resolver, null, mActiveEventListener);

    }


    public ComponentHolder(ClassRef clazz, LifecycleOwner lifecycleOwner, Resolver mLifecycleCallback, Callback removeObserverCallback, Callback mActiveEventListener) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // Only clazz and lifecycleOwner are null-checked; the resolver and both callbacks may be
        // null.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.first = clazz;
        this.second = lifecycleOwner;
        this.third = mLifecycleCallback;
        this.fourth = removeObserverCallback;
        this.fifth = mActiveEventListener;
    }
}
