/*
 * Shows a card with a checkbox for the saved user's biometric login setting, but only when
 * biometrics can be used and a user is saved. It reads the username from the LoginViewModel scoped
 * to the app settings graph. It then checks the device's biometric status, the OS level, and
 * whether BiometricKeyManager can supply a cipher, and sets the checkbox from CredentialStore.
 * Checkbox changes go to a BiometricSwitchListener that is given this fragment and reaches the
 * view model through getLoginViewModel.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R
import app.common.CredentialStore
import app.common.BiometricKeyManager
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.databinding.CheckBoxCardBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.login2.LoginViewModel
import app.settings.BiometricSwitchListener

class ClearBiometricFragment : Fragment(R.layout.fragment_clear_biometric) {

    //region View
    private var binding: CheckBoxCardBinding? = null
    //endregion

    //region ViewModel
    // Shared with the rest of the app settings navigation graph
    private val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The view model is bound to the back stack entry of app_settings_graph, so fragments in
        // that graph that ask the same way share one instance. It is created on first access,
        // which needs that graph to be on the nav controller's back stack.
        getSharedViewModel(LoginViewModel::class, null, { findNavController().getBackStackEntry(R.id.app_settings_graph) }, null)
    }
    //endregion

    /** The settings graph's login view model, for the biometric switch (BiometricSwitchListener). */
    fun getLoginViewModel(): LoginViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CheckBoxCardBinding.bind(view).apply {
            // If the username is null or not a String, the rest of the block is skipped, so the
            // card keeps its layout visibility and no listener is attached. The binding is still
            // stored because apply returns its receiver.
            val username = viewModel.username.value as? String ?: return@apply

            // Biometrics are usable only when the keystore cipher can also be obtained
            val canUseBiometrics = BiometricManager.from(requireActivity())
                .let(BiometricManager::canAuthenticate)
                .let { (it == BIOMETRIC_SUCCESS) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) }
                && (try { BiometricKeyManager.getCipher(); true } catch (ex: Exception) { false })

            if (canUseBiometrics && CredentialStore.getBoolean("SAVE_USER", false)) {
                cardView.setVisibleOrGone(true)
                // A user with no stored settings gets an unchecked box.
                checkBox.isChecked = CredentialStore.getUserSettings(username, false)?.useBiometric ?: false
                checkBox.setOnCheckedChangeListener(BiometricSwitchListener(this@ClearBiometricFragment))
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object
}
