/*
 * Multipurpose wrapper around one untyped delegate whose type depends on the constructor that was
 * used. Each method casts the delegate to the type it expects: an event query, a completion
 * source, a parcelable request, a deferred lifecycle helper, an ArrayList or a CancelSignal.
 * Calling a method whose expected type differs from the delegate's fails with ClassCastException.
 */
package core.tasks;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import play.api.Api;

import binder.BaseProxy;
import binder.BinderCodec;

import common.LogEvent;

import play.api.Api.ApiOptions;
import internal.BaseClient;
import internal.Checks;
import internal.ParcelableRequest;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import app.encoding.ClientType;
import app.encoding.EventBuilder;
import app.encoding.EventOptions;
import app.encoding.EventPayload;
import app.encoding.EventSupplier;

import lifecycle.DeferredHelper;
import lifecycle.DelegateHost;
import lifecycle.PendingAction;

import locationapi.LocationApis;
import locationapi.LocationClient;
import locationapi.LocationServiceProxy;

import plugin.LifecycleDelegate;

import quirks.CameraQuirk;
import quirks.QuirkRegistry;

import remote.RemoteCall;

import snapshot.NodeConstants;

import support.CancelSignal;

import com.google.android.gms.tasks.TaskCompletionSource;
import tasks.TaskContinuation;
import tasks.TaskHandle;

import vision.ClientMode;

public final class TaskBuilder implements RemoteCall, TaskContinuation, EventSupplier {
	public Object delegate;

	@Override
	public LogEvent buildRequest() {
		EventOptions query = (EventOptions) delegate;
		EventBuilder builder = new EventBuilder();
		// The client type follows ClientMode; the EventOptions delegate is carried inside a
		// CancelSignal created with 5, which becomes the event payload.
		builder.clientType = ClientMode.isThickClient() ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
		CancelSignal wrapper = new CancelSignal(5);
		wrapper.value = query;
		builder.payload = new EventPayload(wrapper);
		return new LogEvent(builder, 0);
	}

	@Override
	public Object getResult(TaskHandle task) {
		TaskCompletionSource completer = (TaskCompletionSource) delegate;
		// Success uses trySetResult, so an already-completed source is left alone; a failed task
		// with a null exception leaves the source pending.
		if (task.isSuccessful()) {
			completer.trySetResult((Location) task.getResult());
		} else {
			Exception exception = task.getException();
			if (exception != null) {
				completer.setException(exception);
			}
		}
		return completer.task;
	}

	@Override
	public void writeRequest(Api.Client client, Object callback) {
		try {
			// Writes the interface token, then 1 and the request body, or 0 for a null request,
			// and sends it as a one-way transaction with no reply parcel. The source resolves with
			// null as soon as the call is sent.
			Parcelable parcelable = (ParcelableRequest) delegate;
			BaseClient session = (LocationClient) client;
			TaskCompletionSource completer = (TaskCompletionSource) callback;
			Api<ApiOptions> api = LocationApis.API;
			BaseProxy stub = (LocationServiceProxy) session.getService();
			Parcel parcel = Parcel.obtain();
			parcel.writeInterfaceToken(stub.descriptor);
			int locationFlags = BinderCodec.MARKER;
			if (parcelable == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				parcelable.writeToParcel(parcel, 0);
			}
			try {
				stub.remote.transact(1, parcel, null, 1);
			} finally {
				parcel.recycle();
			}
			completer.setResult(null);
		} catch (Throwable th) {
			// Any Throwable, checked or not, leaves unchanged through rethrowUnchecked.
			throw rethrowUnchecked(th);
		}
	}

	public final void setSession(LifecycleDelegate session) {
		// Stores the session, runs every pending action in iterator order, then empties the list
		// and drops the pending state so that no action runs twice.
		DeferredHelper context = (DeferredHelper) delegate;
		context.current = session;
		for (java.util.Iterator iter = context.pendingActions.iterator(); iter.hasNext(); ) {
			PendingAction listener = (PendingAction) iter.next();
			LifecycleDelegate ss = ((DeferredHelper) delegate).current;
			listener.apply();
		}
		((DeferredHelper) delegate).pendingActions.clear();
		((DeferredHelper) delegate).pendingState = null;
	}

	public TaskBuilder(Object object) {
		this.delegate = object;
	}

	public final void add2(Object obj) {
		ArrayList list = (ArrayList) delegate;
		list.add(obj);
	}

	/**
	 * A null argument is ignored, and a type that is none of these throws
	 * UnsupportedOperationException. Collection is tested before Iterable because every Collection
	 * is also Iterable, so it takes the bulk addAll path.
	 */
	public final void addAll2(Object arr) {
		if (arr == null) {
			return;
		}
		if (arr instanceof Object[]) {
			Object[] objectArr = (Object[]) arr;
			if (objectArr.length > 0) {
				Object intent = delegate;
				((ArrayList) intent).ensureCapacity(((ArrayList) intent).size() + objectArr.length);
				Collections.addAll((ArrayList) delegate, (java.lang.Object[]) objectArr);
			}
		} else if (arr instanceof Collection) {
			((ArrayList) delegate).addAll((Collection) arr);
		} else if (arr instanceof Iterable) {
			for (Object obj : (Iterable) arr) {
				((ArrayList) delegate).add(obj);
			}
		} else if (arr instanceof Iterator) {
			Iterator it = (Iterator) arr;
			while (it.hasNext()) {
				((ArrayList) delegate).add(it.next());
			}
		} else {
			StringBuilder msg = new StringBuilder("Don't know how to spread ");
			msg.append(String.valueOf(arr.getClass()));
			throw new UnsupportedOperationException(msg.toString());
		}
	}

	/**
	 * Only valid for CancelSignal delegates, such as the key-8 holder; it cancels the signal and
	 * empties nothing.
	 */
	public final void clear() {
		((CancelSignal) delegate).cancel();
	}

	/**
	 * The size is only the initial capacity; the list starts empty.
	 */
	public TaskBuilder(int size) {
		this.delegate = new ArrayList(size);
	}

	public final int size2() {
		return ((ArrayList) delegate).size();
	}

	public final Object[] toArray2(Object[] objArr) {
		return ((ArrayList) delegate).toArray(objArr);
	}

	public TaskBuilder(DelegateHost sink) {
		Checks.checkNotNull(sink);
		this.delegate = sink;
	}

	// The key selects what the delegate holds.
	public TaskBuilder(int key, int value) {
		// Keys 3, 4, 6 and 7, and any key not listed, give an ArrayDeque; key 5 leaves the
		// delegate null. The value argument is never read.
		switch (key) {
			case 2:
				this.delegate = (CameraQuirk) QuirkRegistry.get(CameraQuirk.class);
				return;
			case 3:
			case 4:
			case 6:
			case 7:
			default:
				this.delegate = new ArrayDeque();
				return;
			case 5:
				return;
			case 8:
				this.delegate = new CancelSignal(10);
				return;
			case 10:
				this.delegate = NodeConstants.DEFAULT;
				return;
		}
	}

	/**
	 * The unchecked cast to the generic type lets a checked Throwable escape without being
	 * declared or wrapped; the RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
