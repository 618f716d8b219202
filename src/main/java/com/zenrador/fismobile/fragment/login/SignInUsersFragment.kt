/*
 * Shows a list of remembered usernames ending in a single footer row, plus four clickable summary
 * texts, inside a view-bound layout. The fragment obtains the LoginViewModel shared with its
 * activity through a lazy LoginViewModelProviderF and hands it to RememberedUsersAdapter, which
 * compares each listed name with the view model's username input. The adapter takes its list of
 * names from CredentialStore once, when it is built. The binding exists only between onCreateView
 * and onDestroyView, and every listener is attached in onViewCreated.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fbas.fismobile.R
import app.login.SignInUsersClickListener
import app.login.SignInUsersNavClickListener
import app.login.SignInUsersUsernameClickListener
import app.databinding.FrameLayoutBinding
import app.databinding.ImageTextBinding as ViewRememberedUserBinding
import app.fragment.FragmentClickListener
import app.common.CredentialStore
import app.common.TextUtils2
import app.login3.LoginViewModel

class SignInUsersFragment : Fragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * The lazy has no synchronisation, so read it only from the main thread; the view model is
     * resolved on the first read of value, which needs the fragment attached to its activity.
     */
    @JvmField val loginViewModel: Lazy<LoginViewModel> =
        lazy(LazyThreadSafetyMode.NONE, LoginViewModelProviderF(this, ActivityViewModelOwnerE(this)))
    private var binding: FrameLayoutBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrameLayoutBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // Set up the recycler view of remembered users
            val layoutManager = LinearLayoutManager(requireContext())
            val recyclerView = this.recyclerView
            recyclerView.layoutManager = layoutManager
            // This is where loginViewModel.value is first read in the shown code, resolving the
            // shared view model.
            val adapter = RememberedUsersAdapter(loginViewModel.value)
            // Set before the adapter is attached, so the footer's first bind, which reads this
            // field, picks up the listener.
            adapter.footerClickListener = SignInUsersClickListener(this@SignInUsersFragment, 0)
            recyclerView.adapter = adapter

            // Set up the sign in summary
            val summaryLayout = this.includedBinding
            // Each summary text gets a listener bound to this fragment and an integer code; the
            // listener classes decide what each code does.
            summaryLayout.titleText.setOnClickListener(SignInUsersNavClickListener(this@SignInUsersFragment, 0))
            summaryLayout.valueText.setOnClickListener(FragmentClickListener(this@SignInUsersFragment, 20))
            summaryLayout.labelText.setOnClickListener(SignInUsersClickListener(this@SignInUsersFragment, 1))
            summaryLayout.hintText.setOnClickListener(SignInUsersNavClickListener(this@SignInUsersFragment, 1))

        }
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy while the fragment object itself may
        // stay alive, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    /**
     * Adapter for the table of remembered users.
     */
    class RememberedUsersAdapter(@JvmField val loginViewModel: LoginViewModel) :
        RecyclerView.Adapter<UserViewHolder>() {

        var footerClickListener: View.OnClickListener? = null

        // Remembered user names followed by a single footer entry
        private val users: List<Any> = CredentialStore.savedUsernameIds() + listOf(FooterMarker())

        /**
         * View type codes; any other value reaching onCreateViewHolder makes it throw.
         */
        private val rememberedUserViewType = 1
        private val footerViewType = 2

        /**
         * Counts the saved names plus the footer, so it is never below one; an empty store shows
         * only the footer. The names were fixed when the adapter was built, so later
         * CredentialStore changes need a new adapter.
         */
        override fun getItemCount(): Int {
            return users.size
        }

        /**
         * Example: with two saved names, positions 0 and 1 return 1 and position 2, the footer,
         * returns 2.
         */
        override fun getItemViewType(position: Int): Int {
            return when (users[position]) {
                is FooterMarker -> footerViewType
                else -> rememberedUserViewType
            }
        }

        /**
         * Name rows inflate the image-and-text binding, while the footer inflates a plain layout
         * with no binding class.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
            return when (viewType) {
                rememberedUserViewType -> {
                    val inflater = LayoutInflater.from(parent.context)
                    val binding = ViewRememberedUserBinding.inflate(inflater, parent, false)
                    RememberedUserViewHolder(binding)
                }
                footerViewType -> {
                    val inflater = LayoutInflater.from(parent.context)
                    val view = inflater.inflate(R.layout.view_remembered_user_footer, parent, false)
                    FooterViewHolder(view)
                }
                else -> throw IllegalArgumentException("Unknown view type $viewType")
            }
        }

        override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
            when (holder) {
                is RememberedUserViewHolder -> {
                    // Every entry other than the footer must be a String, or this cast throws.
                    val user = users[position] as String
                    val binding = holder.binding
                    binding.titleText.text = user
                    // The icon is shown when the row's name equals the trimmed username currently
                    // entered in the view model.
                    if (user == TextUtils2.trimmedText(loginViewModel.userNameInput)) {
                        binding.iconView.visibility = View.VISIBLE
                    }
                    // The listener receives this adapter, the row's name and its holder.
                    binding.root.setOnClickListener(SignInUsersUsernameClickListener(this, user, holder))
                }

                is FooterViewHolder -> {
                    // The listener is read at bind time; if it is still null the footer gets no
                    // click handler.
                    holder.footerView.setOnClickListener(footerClickListener)
                }

                else -> throw IllegalArgumentException("Unknown view holder type")
            }
        }

        /**
         * Marks the footer slot; getItemViewType recognises it by type, not by value, and each
         * adapter makes its own instance.
         */
        class FooterMarker

    }

    /**
     * Shared base so the adapter can declare one holder type for both row kinds; onBindViewHolder
     * tells them apart by subclass.
     */
    open class UserViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class RememberedUserViewHolder(val binding: ViewRememberedUserBinding) :
        UserViewHolder(binding.root)

    class FooterViewHolder(val footerView: View) : UserViewHolder(footerView)
}
