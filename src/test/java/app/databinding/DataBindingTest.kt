/*
 * Checks on Robolectric that the app's data binding works end to end. A layout inflated through
 * DataBindingUtil comes back as the project's generated binding class. A view model bound to it
 * fills the input and enables the action button. Changes to its observable email field reach the
 * views after the next frame, and text typed into the input flows back into that field. Each test
 * inflates into a themed context, sets the content view, binds the Koin-built view model and runs
 * pending bindings before it asserts.
 */
package app.databinding

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.callbacks.EmailValidationViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.EmailValidationViewModelFactory
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's layouts bind through the project's binding classes: DataBindingUtil finds the
 * binding through the app's mapper, and the bindings follow the data binding rules, shown on the
 * add e-mail address screen's binding with its view model from the app's Koin definitions.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * The activity is set up fully so there is a window to host the inflated layout; JUnit builds
     * a new test instance, and with it a new activity, for every test.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /** The screen's view model, built by the app's definition from its Koin providers. */
    private val viewModel = EmailValidationViewModelFactory.instance.invoke(GlobalContext.get().koin.rootScope, null) as EmailValidationViewModel

    /** Inflates the screen through DataBindingUtil, shown in a window so that rebinds run. */
    private fun inflateScreen(): PromptInputBinding {
        // Wrapping the activity in the app theme lets the theme attributes that the layout refers
        // to resolve during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        // Inflated as the base ViewDataBinding so that the cast below checks which concrete class
        // DataBindingUtil's mapper picked; attachToParent false leaves the root without a parent
        // until setContentView.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_opportunity_add_email_address, null, false)
        activity.setContentView(binding.root)
        // The cast throws ClassCastException, failing the test, if the layout maps to any other
        // binding class.
        return binding as PromptInputBinding
    }

    /** Lets the main looper run the rebinds that the bindings schedule for the next frame. */
    private fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun layoutGetsTheProjectsBindingFromTheMapperAndShowsABoundValue() {
        // The email is set before binding, so the first executePendingBindings already reads a
        // complete address.
        viewModel.email.set("jane.doe@example.com")
        val binding = inflateScreen()
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        // getBinding on the root returns the binding stored on that view at inflation; the same
        // instance shows the link was recorded.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        assertEquals("jane.doe@example.com", binding.promptInput.text.toString())
        // A complete address enables the button, while the next test shows a missing or partial
        // one disables it.
        assertTrue(binding.actionButton.isEnabled)
    }

    @Test
    fun changedObservableFieldRebindsTheView() {
        val binding = inflateScreen()
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        // With no email set, the button starts disabled.
        assertFalse(binding.actionButton.isEnabled)

        viewModel.email.set("jane.doe@example.com")
        // Setting an observable field only schedules a rebind, so the views are checked after the
        // looper has run.
        nextFrame()
        assertEquals("jane.doe@example.com", binding.promptInput.text.toString())
        assertTrue(binding.actionButton.isEnabled)

        // An address cut off after the at sign is shown as typed but turns the button off again.
        viewModel.email.set("jane.doe@")
        nextFrame()
        assertEquals("jane.doe@", binding.promptInput.text.toString())
        assertFalse(binding.actionButton.isEnabled)
    }

    @Test
    fun twoWayFieldTakesWhatTheUserTypes() {
        val binding = inflateScreen()
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        // setText fires the two-way binding's text watcher at once, so the field holds the value
        // before any frame runs; the button's state still waits for the frame.
        binding.promptInput.setText("john.roe@example.com")
        assertEquals("john.roe@example.com", viewModel.email.get())
        nextFrame()
        assertTrue(binding.actionButton.isEnabled)
    }

    /** Layouts that the adapters inflate as a bare TextView bind through the root-text binding. */
    @Test
    fun textRootLayoutsBindTheirRootText() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        // Both layouts must map to the same binding class, whose root view is itself the text
        // view.
        for (layout in listOf(R.layout.view_account_activity_section, R.layout.view_generic_dialog_item)) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false) as SingleTextBinding2
            // Same instance: the binding's textView field is the root and not a child of it.
            assertSame(binding.root, binding.textView)
        }
    }
}
