/*
 * Shows the top-level profile menu, backed by the same activity-scoped ProfileViewModel. The
 * header is bound first to the view model's profileUser and rebound whenever profileState emits.
 * The list holds one row per ProfileSection entry, in declaration order. Each row's click is
 * handed to ClickActionListener together with the fragment and that row's section.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.beneficiaries.ClickActionListener
import com.fbas.fismobile.R
import app.databinding.ProfileBinding2
import app.databinding.SingleTextFieldBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.ProfileViewModel

class Profile2Fragment : Fragment() {
    companion object {
        const val REQUEST_NONE = 0
    }

    private var binding: ProfileBinding2? = null
    private val viewModel by sharedViewModel<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProfileBinding2.inflate(
            inflater, container, false
        ).apply {
            // This is only the initial value; the profileState observer replaces it on every
            // emission.
            profile= this@Profile2Fragment.viewModel.profileUser
            executePendingBindings()
        }
        return binding!!.root
    }

    /**
     * visibleName holds a string resource id. The entries' declaration order is the menu order,
     * because rows are looked up by position.
     */
    enum class ProfileSection(val visibleName: Int) {
        PERSONAL_INFORMATION(R.string.personal_information),
        CARDS(R.string.cards),
        COMMUNICATION_SETTINGS(R.string.communication_settings),
        LOGIN_SETTINGS(R.string.login_settings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.profileState.observe(viewLifecycleOwner, { user ->
            binding?.setProfile(user)
        })

        // Called after the observer is registered, so the first profile result updates the header.
        viewModel.loadAll()
        binding?.apply {
            itemList.adapter = ProfileMenuAdapter(this@Profile2Fragment)
        }
    }

    class ProfileMenuAdapter(private val parentFragment: Profile2Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // requireContext throws if the fragment is no longer attached when a row is created.
            val inflater = LayoutInflater.from(parentFragment.requireContext())
            val binding = SingleTextFieldBinding.inflate(inflater, parent, false)
           return ProfileMenuViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ProfileMenuViewHolder).apply {
                // The position indexes the enum directly. It stays in range because getItemCount
                // returns the same number of entries.
                val item = ProfileSection.values()[position]
                binding.apply {
                    titleView.setText(item.visibleName)
                    // The section is passed along so the listener can tell which row was tapped.
                    root.setOnClickListener(ClickActionListener(17, parentFragment, item))
                }
            }
        }

        override fun getItemCount(): Int {
            return ProfileSection.values().count()
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can set the title and click listener without
     * looking views up again.
     */
    class ProfileMenuViewHolder(val binding: SingleTextFieldBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
