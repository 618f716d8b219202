package onboarding;

import android.widget.ProgressBar;

import androidx.databinding.ObservableField;

import com.zenrador.fismobile.activity.ActivityOnboarding;

import java.util.List;


import app.provider.ParticipantProvider;

import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ProgressBinding;

public final class OnboardingViewModel extends BaseViewModel {

    public final ParticipantProvider participantProvider;

    public final ParameterizedObservable<List<OnboardingStep>> stepsFlow;
    public boolean isComplete;

    public final ParameterizedObservable<Unit> uiEvents;

    public final ObservableField<String> employeeFirstName;

    /** Marks onboarding done on the server and for the signed-in user; its pages finish the activity once it is done. */
    public final ParameterizedObservable<Unit> completeOnboarding;
    public List<? extends OnboardingStep> steps;
    public OnboardingStep currentStep;

    public OnboardingViewModel(ParticipantProvider participantProvider) {
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        this.participantProvider = participantProvider;

        this.stepsFlow = createLiveData();
        this.uiEvents = createLiveData();
        this.completeOnboarding = createLiveData();

        this.employeeFirstName = new ObservableField<>(getService().getUserInfo().getEmployeeFirstName());
        // Starts empty until steps are assigned; advance then finds no current index and asks for
        // the first step.
        this.steps = EmptyList.INSTANCE;
    }

    public final void setCurrentStep(OnboardingStep step, ActivityOnboarding context) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(context, "context");
        this.currentStep = step;
        this.updateProgress(this.steps.indexOf(step), context);
    }

    // Progress in percent, counting the step at the given index as reached.
    public final void updateProgress(int currentIndex, ActivityOnboarding context) {
        int currentStepDisplayNumber;
        // A step not in the list shows 0 rather than letting indexOf's -1 reach the formula.
        if (currentIndex < 0) {
            currentStepDisplayNumber = 0;
        } else if (this.steps.isEmpty()) {
            currentStepDisplayNumber = 100;
        } else {
            // Integer division truncates; with 3 steps, indexes 0, 1, 2 give 33, 66, 100, so the
            // last step always reaches 100.
            currentStepDisplayNumber = (currentIndex + 1) * 100 / this.steps.size();
        }

        ProgressBinding progressBinding = context.binding;
        // The binding may not exist yet, in which case progress is silently skipped.
        ProgressBar progressBar = (progressBinding != null) ? progressBinding.progressBar : null;
        if (progressBar != null) {
            progressBar.setProgress(currentStepDisplayNumber);
        }
    }

    public final void advance(ActivityOnboarding context) {
        Intrinsics.checkNotNullParameter(context, "context");

        int nextStepIndex;
        OnboardingStep nextStep;
        int index = this.steps.indexOf(this.currentStep);
        // With no current step in the list, the step at index 0 is reported as reached.
        if (index < 0) {
            nextStep = (OnboardingStep) CollectionsKt.firstOrNull(this.steps);
            nextStepIndex = 0;
        } else {
            // Past the last step the index equals size, so updateProgress reports over 100 while
            // the next step is null.
            nextStepIndex = index + 1;
            nextStep = (OnboardingStep) CollectionsKt.getOrNull(this.steps, nextStepIndex);
        }

        this.currentStep = nextStep;
        this.updateProgress(nextStepIndex, context);

        OnboardingStep step = this.currentStep;
        Integer stepRes = step != null ? step.getDestinationRes() : null;

        // A null next step means the list is finished or empty; the activity then launches its
        // flow instead of navigating.
        if (stepRes == null) {
            context.launchOnboardingFlow();

        } else {
            context.navigateIfNotCurrent(step.getDestinationRes(), null, true, null);
        }
    }

    /** Ends the flow: onboarding is marked completed (see completeOnboarding). */
    public final void launchOnboardingFlow() {
        completeOnboarding.loadInScopeWithUser(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                (scope, userInfo, continuation) -> OnboardingCompletion.markCompleted(participantProvider, userInfo, continuation));
    }

    /** The same request as completeOnboarding, under the name the "almost done" page uses. */
    public final ParameterizedObservable<Unit> getCompletion() {
        return completeOnboarding;
    }

    /** A page reports that its step is the one on screen. */
    public final void start(OnboardingStep step, ActivityOnboarding context) {
        setCurrentStep(step, context);
    }

    public final void openedStep(OnboardingStep step, ActivityOnboarding context) {
        setCurrentStep(step, context);
    }

    public final void showStep(OnboardingStep step, ActivityOnboarding context) {
        setCurrentStep(step, context);
    }

    public final void init(OnboardingStep step, ActivityOnboarding context) {
        setCurrentStep(step, context);
    }

    public final void setOnboardingStepTracker(OnboardingStep step, ActivityOnboarding context) {
        setCurrentStep(step, context);
    }

    /** A page is done (or skipped): on to the next step, or the end of the flow. */
    public final void goToNextStep(ActivityOnboarding context) {
        advance(context);
    }

    public final void moveToNextStep(ActivityOnboarding context) {
        advance(context);
    }

    public final void finishedStep(ActivityOnboarding context) {
        advance(context);
    }

    public final void completeStep(ActivityOnboarding context) {
        advance(context);
    }

    public final void jumpToNext(ActivityOnboarding context) {
        advance(context);
    }

    /** A page reports its step (setCurrentStep), as the profile's withdrawal account step calls it. */
    public final void onEvent(OnboardingStep step, ActivityOnboarding context) {
        setCurrentStep(step, context);
    }

    /** The page's step is done: on to the next step (advance). */
    public final void navigate(ActivityOnboarding context) {
        advance(context);
    }
}
