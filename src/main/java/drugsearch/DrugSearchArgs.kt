/*
 * toBundle and fromBundle use the same key, so a round trip keeps the prescription, and a null one
 * comes back null.
 */
package drugsearch

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.drugs.Prescription

/** The drug search's argument: the prescription whose drug and pharmacy prefill it, if any. */
data class DrugSearchArgs(val prescription: Prescription? = null) : NavArgs {
    fun toBundle() = Bundle().apply { putParcelable("prescription", prescription) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DrugSearchArgs {
            // Lets the bundle find the app's classes when it reads the Parcelable prescription.
            bundle.classLoader = DrugSearchArgs::class.java.classLoader
            return DrugSearchArgs(bundle.getParcelable("prescription"))
        }
    }
}
