/*
 * Checks that LoadingCounterViewModel counts starts and finishes, with loading on above zero and
 * off at zero.
 */
package app.account.viewmodel

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account details screen shows one loading state for its overlapping loads (coverage periods,
 * interval tracker): it stays on until the last of them finishes.
 */
@RunWith(RobolectricTestRunner::class)
class LoadingCounterTest {
    @Test
    fun loadingStaysOnUntilTheLastLoadFinishes() {
        val counter = LoadingCounterViewModel()
        counter.startLoading()
        counter.startLoading()
        counter.finishLoading()
        // Idles the main looper before each read, so any value posted to it has landed.
        shadowOf(Looper.getMainLooper()).idle()
        // Two starts and one finish leave a count of 1, so loading is still on.
        assertEquals(true, counter.loading.value)
        counter.finishLoading()
        shadowOf(Looper.getMainLooper()).idle()
        // The second finish brings the count to 0, so loading is off.
        assertEquals(false, counter.loading.value)
        // A finish without a start leaves the count at zero.
        counter.finishLoading()
        counter.startLoading()
        shadowOf(Looper.getMainLooper()).idle()
        // Had the extra finish gone to -1, this start would give 0 and false; true shows the count
        // stayed at 0.
        assertEquals(true, counter.loading.value)
    }
}
