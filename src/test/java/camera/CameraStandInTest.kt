package camera

import android.graphics.Bitmap
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import callbacks.FutureResolver
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The camera as the eligibility scanner gets it, on the CameraX stand-ins: the process's provider
 * comes out of CameraX's start (the chain CameraViewModel.initCamera builds), and a bound analysis
 * use case is handed the frames, until the camera is released.
 */
@RunWith(RobolectricTestRunner::class)
class CameraStandInTest {
    @Test
    fun theProviderComesOutOfCameraXsStart() {
        val context = RuntimeEnvironment.getApplication()
        val provider = ProcessCameraProvider.sAppInstance
        val cameraX = CameraX(context)
        val started = CallbackToFutureAdapter.getFuture(FutureResolver(1, provider, cameraX))
        val providerFuture = Futures.transform(started, { _: Void? ->
            provider.setCameraX(cameraX)
            provider.setContext(context)
            provider
        }, CameraXExecutors.directExecutor())

        assertSame(provider, providerFuture.get(5, TimeUnit.SECONDS))
        assertSame(cameraX, provider.mCameraX)
        assertSame(context, provider.context)
    }

    @Test
    fun aBoundAnalysisGetsEachFrameUntilTheCameraIsReleased() {
        val provider = ProcessCameraProvider.sAppInstance
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle get() = registry
        }
        val frames = mutableListOf<Int>()
        val analysis = ImageAnalysis.Builder().build()
        analysis.setAnalyzer(CameraXExecutors.directExecutor()) { frame ->
            frames.add(frame.width)
            frame.close()
        }
        provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, analysis)
        assertTrue(provider.isBound(analysis))

        assertTrue(analysis.analyzeFrame(ImageProxy.of(Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888), 90)))
        assertEquals(listOf(64), frames)

        provider.unbindAll()
        assertFalse(provider.isBound(analysis))
    }
}
