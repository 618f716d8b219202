/*
 * Holds camera and barcode-scanning state for a screen: initCamera starts CameraX initialization
 * while the provider live data is still empty, analyze reads barcodes from each camera frame with
 * ML Kit, and an observable carries eligibility lookup results. One barcode scanner client is
 * created on first use and reused for every later frame.
 */
package camera;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.MutableLiveData;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult;

import callbacks.ActivityHandler;
import app.camera.CallbackAdapter;
import callbacks.FutureResolver;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.provider.ProductServiceHolder;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import androidx.camera.core.CameraX;

import androidx.core.content.ContextCompat;

import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;

import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.core.ImageProxy;
import com.google.android.gms.tasks.Task;
import java.util.List;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

public final class CameraViewModel extends BaseViewModel {
    public final ProductServiceHolder provider;
    public final MutableLiveData<ProcessCameraProvider> cameraProviderLiveData = new MutableLiveData<>();
    public final MutableLiveData cameraProviderData;
    public final ParameterizedObservable<CheckEligibilityResult> eligibilityLiveData;

    public CameraViewModel(ProductServiceHolder productServiceHolder) {
        Intrinsics.checkNotNullParameter(productServiceHolder, "provider");
        this.provider = productServiceHolder;
        MutableLiveData<ProcessCameraProvider> liveData = this.cameraProviderLiveData;
        // cameraProviderData is the same object as cameraProviderLiveData, so a value set through
        // either name is seen by observers of both.
        this.cameraProviderData = liveData;
        // Both eligibility getters below return this single observable.
        this.eligibilityLiveData = createLiveData();
    }

    /** The camera provider's live data, under the name the scanner's callback reads it by. */
    public final MutableLiveData getCameraProvider() {
        return this.cameraProviderData;
    }

    /** The eligibility lookup: its result, loading and error, as the check screen observes them. */
    public final ParameterizedObservable<CheckEligibilityResult> getEligibilityResult() {
        return this.eligibilityLiveData;
    }

    /** Starts the lookups (EligibilityLookupTask) whose results go to the eligibility live data. */
    public final ParameterizedObservable<CheckEligibilityResult> getLookupLauncher() {
        return this.eligibilityLiveData;
    }

    private BarcodeScanner scanner;

    /**
     * Reads the barcodes in one camera frame; the caller hands them to the scanner's callback (the
     * check screen's CallbackAdapter). The frame is closed once it has been read.
     */
    public final Task<List<Barcode>> analyze(ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        // Created lazily and kept, so every frame after the first reuses the same client.
        if (this.scanner == null) {
            this.scanner = BarcodeScanning.getClient();
        }
        // The frame is copied to a bitmap and tagged with its rotation, so the scanner reads
        // barcodes in the upright orientation.
        InputImage image = InputImage.fromBitmap(imageProxy.toBitmap(), imageProxy.getImageInfo().getRotationDegrees());
        // The close runs on success and on failure alike, since a completion listener fires either
        // way; the same task is returned, so the caller still receives the barcode list.
        return this.scanner.process(image).addOnCompleteListener(task -> imageProxy.close());
    }

    public final void initCamera(ActivityMain activityMain) {
        Intrinsics.checkNotNullParameter(activityMain, "context");
        // Once the provider is in the live data, further calls do nothing.
        if (this.cameraProviderLiveData.getValue() == null) {
            ProcessCameraProvider cameraProvider = ProcessCameraProvider.sAppInstance;
            ListenableFuture<Void> cameraXFuture;
            // Reuse the shared initialization future or start a new one
            synchronized (cameraProvider.mLock) {
                cameraXFuture = cameraProvider.mCameraXInitializeFuture;
                if (cameraXFuture == null) {
                    CameraX cameraX = new CameraX(activityMain);
                    cameraXFuture = CallbackToFutureAdapter.getFuture(new FutureResolver(1, cameraProvider, cameraX));
                    cameraProvider.mCameraXInitializeFuture = cameraXFuture;
                }
            }
            // The direct executor runs the CallbackAdapter step on whichever thread completes
            // initialization, with no extra hop.
            ListenableFuture<Object> providerFuture = Futures.transform(cameraXFuture, new CallbackAdapter(4, activityMain), CameraXExecutors.directExecutor());
            // The ActivityHandler, given this view model and the resulting future, runs on the
            // activity's main executor once that future is done.
            providerFuture.addListener(new ActivityHandler(9, this, providerFuture), ContextCompat.getMainExecutor(activityMain));
        }
    }
}
