/*
 * LoadableRequest subclass that passes true to its superclass constructor.
 */
package app.common;

public final class TrueInitialLiveData<T> extends LoadableRequest<T> {
    public TrueInitialLiveData(){
        super(true);
    }
}
