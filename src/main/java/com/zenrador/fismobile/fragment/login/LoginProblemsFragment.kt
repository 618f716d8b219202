/*
 * Shows the login-problems screen, hides its icon and title when the contact_us_email string is
 * blank, and sends taps on the description text to the contact screen.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import app.databinding.ImageTitleBinding
import androidx.navigation.fragment.NavHostFragment

class LoginProblemsFragment: Fragment() {
    var binding: ImageTitleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_problems, null, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //hide the contact views when no contact e-mail is configured
        binding?.iconImage?.visibility = if(getString(R.string.contact_us_email).isNotBlank()) View.VISIBLE else View.GONE
        // Uses the same test as the icon, written the other way round; an email string made only
        // of spaces counts as blank and hides both views.
        binding?.titleText?.visibility = if(getString(R.string.contact_us_email).isBlank()) View.GONE else View.VISIBLE

        // Only the description text is clickable, and it follows the
        // login_problems_to_contact_action route.
        binding?.descriptionText?.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.login_problems_to_contact_action)
        }
    }

    companion object {
        private const val INITIAL_VISIBILITY = View.VISIBLE
    }
}
