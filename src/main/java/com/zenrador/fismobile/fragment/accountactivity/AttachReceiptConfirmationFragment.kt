/*
 * Shows a single action button and hands its click to a DispatchingClickListener built with this
 * fragment and its root view.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ButtonBinding2
import app.fragment.DispatchingClickListener

class AttachReceiptConfirmationFragment : Fragment() {

    private var binding: ButtonBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ButtonBinding2.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to a destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView, so actionButton exists here, and all click behaviour
        // lives in the listener.
        binding?.actionButton?.setOnClickListener(
            DispatchingClickListener(4, view, this)
        )
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
