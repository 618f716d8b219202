/*
 * Turns the resolved list of a capture session's surfaces into a future: it fails when any surface
 * is missing or none were given, and otherwise combines the entries with FutureUtils.combineAll.
 */
package app.camera;

import androidx.camera.core.impl.DeferrableSurface;

import app.future.Function;
import app.future.FutureUtils;
import app.future.ResultFuture;
import app.log.Logger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceSessionMapper implements Function {
    public final CaptureSession session;

    /**
     * Holds the surfaces in the same order as the list that apply receives, so an index in one
     * names the matching surface in the other.
     */
    public final List surfaces;

    public SurfaceSessionMapper(CaptureSession captureSession, ArrayList arrayList) {
        this.session = captureSession;
        this.surfaces = arrayList;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Example: [a, null, c] fails with SurfaceClosedException for surfaces.get(1), and only
        // the first null is reported; an empty list fails with IllegalArgumentException.
        List list = (List) obj;
        CaptureSession captureSession = this.session;
        captureSession.getClass();
        captureSession.toString();
        Logger.debug("SyncCaptureSessionBase");
        // A null entry means the matching surface was closed before the session could use it
        ResultFuture abstractResultFuture = list.contains(null) ? new ResultFuture.FailedResult(new DeferrableSurface.SurfaceClosedException((DeferrableSurface) this.surfaces.get(list.indexOf(null)), "Surface closed")) : list.isEmpty() ? new ResultFuture.FailedResult(new IllegalArgumentException("Unable to open capture session without surfaces")) : FutureUtils.combineAll(list);
        return abstractResultFuture;
    }
}
