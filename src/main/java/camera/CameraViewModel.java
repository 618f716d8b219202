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

import app.encoding2.m8_2;

import v.s_2;

import androidx.core.content.ContextCompat;

import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;

import androidx.camera.core.impl.utils.futures.Futures;
import y.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the camera provider once it is ready, plus eligibility results. cameraProviderData is the
 * same object as cameraProviderLiveData.
 */
public final class CameraViewModel extends BaseViewModel {
    public final ProductServiceHolder provider;
    public final MutableLiveData<ProcessCameraProvider> cameraProviderLiveData = new MutableLiveData<>();
    public final MutableLiveData cameraProviderData;
    public final ParameterizedObservable<CheckEligibilityResult> eligibilityLiveData;

    public CameraViewModel(ProductServiceHolder productServiceHolder) {
        Intrinsics.checkNotNullParameter(productServiceHolder, "provider");
        this.provider = productServiceHolder;
        MutableLiveData<ProcessCameraProvider> liveData = this.cameraProviderLiveData;
        this.cameraProviderData = liveData;
        this.eligibilityLiveData = createLiveData();
    }

    public final void initCamera(ActivityMain activityMain) {
        Intrinsics.checkNotNullParameter(activityMain, "context");
        // Skips setup once a provider has been stored, so repeat calls do nothing; calls made
        // before the first result arrives can still start another chain.
        if (this.cameraProviderLiveData.d() == null) {
            ProcessCameraProvider cameraProvider = ProcessCameraProvider.f;
            CallbackToFutureAdapter.SafeFuture cameraXFuture;
            // Reuse the shared initialization future or start a new one
            synchronized (cameraProvider.a) {
                cameraXFuture = cameraProvider.b;
                if (cameraXFuture == null) {
                    s_2 cameraX = new s_2(activityMain);
                    cameraXFuture = CallbackToFutureAdapter.a(new FutureResolver(1, cameraProvider, cameraX));
                    cameraProvider.b = cameraXFuture;
                }
            }
            // Maps the initialization future to a provider; the result is then handled on the
            // activity's main executor.
            d_2 providerFuture = Futures.h(cameraXFuture, new CallbackAdapter(4, activityMain), m8_2.g());
            providerFuture.a(new ActivityHandler(9, this, providerFuture), ContextCompat.d(activityMain));
        }
    }
}
