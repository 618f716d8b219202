package extensions

import androidx.fragment.app.Fragment
import app.base.BaseBindingActivity
import app.common.UiExtensionsKt
import com.zenrador.fismobile.activity.ActivityOnboarding

/** The activity that holds this fragment (spinner, dialogs, back presses, errors). */
val Fragment.session: BaseBindingActivity<*> get() = UiExtensionsKt.requireBaseActivityFromFragment(this)

/** The onboarding activity that runs the flow this page is a step of. */
val Fragment.navigationSource: ActivityOnboarding get() = UiExtensionsKt.requireOnboardingActivity(this)

/** The id of the navigation graph the fragment was opened in (null when it has none). */
val Fragment.parentGraphId: Int? get() = UiExtensionsKt.getParentGraphId(this)
