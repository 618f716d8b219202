/*
 * Reacts to two kinds of observed updates for a dependent edit form, and the variant given at
 * construction decides which kind. With variant 0 it receives the current list of validation
 * errors. An empty list resets the form through the fragment; otherwise the first error picks a
 * form row, and the fragment's scroll view smoothly scrolls to that row's vertical position. Any
 * other variant receives a selected key-value pair, parses its key as a gender code and writes the
 * result into the form view model's observable state. Each branch reads the fragment's binding
 * when it runs, so a missing binding skips the scroll instead of failing.
 */
package app.dependent;

import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import com.zenrador.fismobile.repository.model.profile.GenderEnum;

import app.databinding.ProfileEditBinding2;

import java.util.List;

import kotlin.math.MathKt;

import app.profile.DependentEditorViewModel;
import app.profile.DependentValidationError;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFormObserver implements Observer {

    /**
     * Chooses which branch of onChanged runs: 0 handles validation-error lists and every other
     * value handles gender selections, so one class serves two differently typed observed values.
     */
    public final int variant;
    /**
     * Fragment whose binding, form view model and reset routine the branches use; it is held for
     * as long as the observer lives.
     */
    public final EditDependentFragment2 fragment;

    public ProfileFormObserver(EditDependentFragment2 editDependentFragment, int i) {
        this.variant = i;
        this.fragment = editDependentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        float f;
        float f2;
        // i starts as the variant but is reused below as the scroll target in pixels once the
        // error branch is chosen.
        int i = this.variant;
        final EditDependentFragment2 editDependentFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the observed value is not a List, so
                // variant 0 must only be attached to the error-list source.
                List list = (List) obj;
                // Throws NullPointerException if the observer was built with a null fragment,
                // before the list is read.
                Intrinsics.checkNotNullParameter(editDependentFragment, "this$0");
                // Only an empty list reaches onFormReset; a non-empty list never resets and only
                // scrolls, so each update either clears the form state or moves to an error, never
                // both.
                if (list.isEmpty()) {
                    editDependentFragment.onFormReset();
                } else {
                    // Scroll to the field of the first validation error
                    final DependentValidationError first = (DependentValidationError) CollectionsKt.first(list);
                    switch (first) {
                        // Both first-name errors go to rowThree. getY is the row's top within its
                        // parent; it is rounded to whole pixels, so 412.6 becomes 413 and the view
                        // animates to y = 413. A missing row falls back to 0, the top of the form.
                        case FIRST_NAME_EMPTY:
                        case FIRST_NAME_INVALID_DIGITS:
                            ProfileEditBinding2 profileEditBinding2 = editDependentFragment.binding;
                            // A null binding yields a null scroll view, and the case returns
                            // without scrolling rather than throwing.
                            ScrollView scrollView = profileEditBinding2 != null ? profileEditBinding2.scrollView : null;
                            if (scrollView != null) {
                                if (profileEditBinding2 != null) {
                                    View rowView = profileEditBinding2.rowThree;
                                    i = rowView != null ? MathKt.roundToInt(rowView.getY()) : 0;
                                } else {
                                    i = 0;
                                }
                                // smoothScrollTo animates the move, and x is always 0 here, so
                                // only the vertical position changes.
                                scrollView.smoothScrollTo(0, i);
                                break;
                            } else {
                                return;
                            }
                        // The initial error targets rowFive, computed the same way with a fallback
                        // of 0.
                        case INITIAL_INVALID_DIGITS:
                            ProfileEditBinding2 profileEditBinding22 = editDependentFragment.binding;
                            ScrollView scrollView2 = profileEditBinding22 != null ? profileEditBinding22.scrollView : null;
                            if (scrollView2 != null) {
                                if (profileEditBinding22 != null) {
                                    View rowView2 = profileEditBinding22.rowFive;
                                    i = rowView2 != null ? MathKt.roundToInt(rowView2.getY()) : 0;
                                } else {
                                    i = 0;
                                }
                                scrollView2.smoothScrollTo(0, i);
                                break;
                            } else {
                                return;
                            }
                        // Last-name errors scroll to labeledContainer rather than to a numbered
                        // row.
                        case LAST_NAME_EMPTY:
                        case LAST_NAME_INVALID_DIGITS:
                            ProfileEditBinding2 profileEditBinding23 = editDependentFragment.binding;
                            ScrollView scrollView3 = profileEditBinding23 != null ? profileEditBinding23.scrollView : null;
                            if (scrollView3 != null) {
                                if (profileEditBinding23 != null) {
                                    View rowView3 = profileEditBinding23.labeledContainer;
                                    i = rowView3 != null ? MathKt.roundToInt(rowView3.getY()) : 0;
                                } else {
                                    i = 0;
                                }
                                scrollView3.smoothScrollTo(0, i);
                                break;
                            } else {
                                return;
                            }
                        // A missing birth date scrolls to rowOne.
                        case BIRTH_DATE_EMPTY:
                            ProfileEditBinding2 profileEditBinding24 = editDependentFragment.binding;
                            ScrollView scrollView4 = profileEditBinding24 != null ? profileEditBinding24.scrollView : null;
                            if (scrollView4 != null) {
                                if (profileEditBinding24 != null) {
                                    View rowView4 = profileEditBinding24.rowOne;
                                    i = rowView4 != null ? MathKt.roundToInt(rowView4.getY()) : 0;
                                } else {
                                    i = 0;
                                }
                                scrollView4.smoothScrollTo(0, i);
                                break;
                            } else {
                                return;
                            }
                        // SSN errors also target rowOne, so they land at the same offset as a
                        // missing birth date.
                        case SSN_EMPTY:
                        case SSN_INVALID:
                            ProfileEditBinding2 profileEditBinding25 = editDependentFragment.binding;
                            ScrollView scrollView5 = profileEditBinding25 != null ? profileEditBinding25.scrollView : null;
                            if (scrollView5 != null) {
                                if (profileEditBinding25 != null) {
                                    View rowView5 = profileEditBinding25.rowOne;
                                    i = rowView5 != null ? MathKt.roundToInt(rowView5.getY()) : 0;
                                } else {
                                    i = 0;
                                }
                                scrollView5.smoothScrollTo(0, i);
                                break;
                            } else {
                                return;
                            }
                        // A missing relationship scrolls to arrowedThree.
                        case RELATIONSHIP_EMPTY:
                            ProfileEditBinding2 profileEditBinding26 = editDependentFragment.binding;
                            ScrollView scrollView6 = profileEditBinding26 != null ? profileEditBinding26.scrollView : null;
                            if (scrollView6 != null) {
                                if (profileEditBinding26 != null) {
                                    View rowView6 = profileEditBinding26.arrowedThree;
                                    i = rowView6 != null ? MathKt.roundToInt(rowView6.getY()) : 0;
                                } else {
                                    i = 0;
                                }
                                scrollView6.smoothScrollTo(0, i);
                                break;
                            } else {
                                return;
                            }
                        // A phone error scrolls to rowSix.
                        case INVALID_PHONE:
                            ProfileEditBinding2 profileEditBinding27 = editDependentFragment.binding;
                            ScrollView scrollView7 = profileEditBinding27 != null ? profileEditBinding27.scrollView : null;
                            if (scrollView7 != null) {
                                if (profileEditBinding27 != null) {
                                    View rowView7 = profileEditBinding27.rowSix;
                                    i = rowView7 != null ? MathKt.roundToInt(rowView7.getY()) : 0;
                                } else {
                                    i = 0;
                                }
                                scrollView7.smoothScrollTo(0, i);
                                break;
                            } else {
                                return;
                            }
                        // Both address errors scroll to containerLayout.
                        case ADDRESS_EMPTY:
                        case ADDRESS_INVALID_DIGITS:
                            ProfileEditBinding2 profileEditBinding28 = editDependentFragment.binding;
                            ScrollView scrollView8 = profileEditBinding28 != null ? profileEditBinding28.scrollView : null;
                            if (scrollView8 != null) {
                                if (profileEditBinding28 != null) {
                                    View rowView8 = profileEditBinding28.containerLayout;
                                    i = rowView8 != null ? MathKt.roundToInt(rowView8.getY()) : 0;
                                } else {
                                    i = 0;
                                }
                                scrollView8.smoothScrollTo(0, i);
                                break;
                            } else {
                                return;
                            }
                        // Both city errors scroll to rowTwo.
                        case CITY_EMPTY:
                        case CITY_INVALID_DIGITS:
                            ProfileEditBinding2 profileEditBinding29 = editDependentFragment.binding;
                            ScrollView scrollView9 = profileEditBinding29 != null ? profileEditBinding29.scrollView : null;
                            if (scrollView9 != null) {
                                if (profileEditBinding29 != null) {
                                    View rowView9 = profileEditBinding29.rowTwo;
                                    i = rowView9 != null ? MathKt.roundToInt(rowView9.getY()) : 0;
                                } else {
                                    i = 0;
                                }
                                scrollView9.smoothScrollTo(0, i);
                                break;
                            } else {
                                return;
                            }
                        // A missing state scrolls to arrowedFive.
                        case STATE_EMPTY:
                            ProfileEditBinding2 profileEditBinding210 = editDependentFragment.binding;
                            ScrollView scrollView10 = profileEditBinding210 != null ? profileEditBinding210.scrollView : null;
                            if (scrollView10 != null) {
                                if (profileEditBinding210 != null) {
                                    View rowView10 = profileEditBinding210.arrowedFive;
                                    i = rowView10 != null ? MathKt.roundToInt(rowView10.getY()) : 0;
                                } else {
                                    i = 0;
                                }
                                scrollView10.smoothScrollTo(0, i);
                                break;
                            } else {
                                return;
                            }
                        // Both zip errors scroll to rowNine.
                        case ZIP_EMPTY:
                        case ZIP_INVALID:
                            ProfileEditBinding2 profileEditBinding211 = editDependentFragment.binding;
                            ScrollView scrollView11 = profileEditBinding211 != null ? profileEditBinding211.scrollView : null;
                            if (scrollView11 != null) {
                                if (profileEditBinding211 != null) {
                                    View rowView11 = profileEditBinding211.rowNine;
                                    i = rowView11 != null ? MathKt.roundToInt(rowView11.getY()) : 0;
                                } else {
                                    i = 0;
                                }
                                scrollView11.smoothScrollTo(0, i);
                                break;
                            } else {
                                return;
                            }
                        // Shipping fields sit inside a container, so its offset is added
                        case SHIPPING_ADDRESS_EMPTY:
                        case SHIPPING_ADDRESS_INVALID_DIGITS:
                            ProfileEditBinding2 profileEditBinding212 = editDependentFragment.binding;
                            ScrollView scrollView12 = profileEditBinding212 != null ? profileEditBinding212.scrollView : null;
                            if (scrollView12 != null) {
                                // f is layoutTwo's offset in the scroll content and f2 is the
                                // field's offset inside layoutTwo. They are summed before
                                // rounding, so 800.0 + 120.4 = 920.4 scrolls to 920, and rounding
                                // once keeps the error within half a pixel.
                                if (profileEditBinding212 != null) {
                                    View containerView = profileEditBinding212.layoutTwo;
                                    f = containerView != null ? containerView.getY() : 0.0f;
                                } else {
                                    f = 0.0f;
                                }
                                // If the field view is missing, f2 is 0 and the scroll stops at
                                // the top of layoutTwo instead of at the field.
                                ProfileEditBinding2 profileEditBinding213 = editDependentFragment.binding;
                                if (profileEditBinding213 != null) {
                                    // The shipping address field is its first line (fieldEight).
                                    View fieldView = profileEditBinding213.fieldEight;
                                    f2 = fieldView != null ? fieldView.getY() : 0.0f;
                                } else {
                                    f2 = 0.0f;
                                }
                                scrollView12.smoothScrollTo(0, MathKt.roundToInt(f + f2));
                                break;
                            } else {
                                return;
                            }
                        // Shipping city errors use rowSeven inside layoutTwo, with the same
                        // two-offset sum.
                        case SHIPPING_CITY_EMPTY:
                        case SHIPPING_CITY_INVALID_DIGITS:
                            ProfileEditBinding2 profileEditBinding214 = editDependentFragment.binding;
                            ScrollView scrollView13 = profileEditBinding214 != null ? profileEditBinding214.scrollView : null;
                            if (scrollView13 != null) {
                                if (profileEditBinding214 != null) {
                                    View containerView2 = profileEditBinding214.layoutTwo;
                                    f = containerView2 != null ? containerView2.getY() : 0.0f;
                                } else {
                                    f = 0.0f;
                                }
                                ProfileEditBinding2 profileEditBinding215 = editDependentFragment.binding;
                                if (profileEditBinding215 != null) {
                                    View fieldView2 = profileEditBinding215.rowSeven;
                                    f2 = fieldView2 != null ? fieldView2.getY() : 0.0f;
                                } else {
                                    f2 = 0.0f;
                                }
                                scrollView13.smoothScrollTo(0, MathKt.roundToInt(f + f2));
                                break;
                            } else {
                                return;
                            }
                        // A missing shipping state uses arrowedFour inside layoutTwo.
                        case SHIPPING_STATE_EMPTY:
                            ProfileEditBinding2 profileEditBinding216 = editDependentFragment.binding;
                            ScrollView scrollView14 = profileEditBinding216 != null ? profileEditBinding216.scrollView : null;
                            if (scrollView14 != null) {
                                if (profileEditBinding216 != null) {
                                    View containerView3 = profileEditBinding216.layoutTwo;
                                    f = containerView3 != null ? containerView3.getY() : 0.0f;
                                } else {
                                    f = 0.0f;
                                }
                                ProfileEditBinding2 profileEditBinding217 = editDependentFragment.binding;
                                if (profileEditBinding217 != null) {
                                    View fieldView3 = profileEditBinding217.arrowedFour;
                                    f2 = fieldView3 != null ? fieldView3.getY() : 0.0f;
                                } else {
                                    f2 = 0.0f;
                                }
                                scrollView14.smoothScrollTo(0, MathKt.roundToInt(f + f2));
                                break;
                            } else {
                                return;
                            }
                        // Shipping zip errors use rowEight inside layoutTwo.
                        case SHIPPING_ZIP_EMPTY:
                        case SHIPPING_ZIP_INVALID:
                            ProfileEditBinding2 profileEditBinding218 = editDependentFragment.binding;
                            ScrollView scrollView15 = profileEditBinding218 != null ? profileEditBinding218.scrollView : null;
                            if (scrollView15 != null) {
                                if (profileEditBinding218 != null) {
                                    View containerView4 = profileEditBinding218.layoutTwo;
                                    f = containerView4 != null ? containerView4.getY() : 0.0f;
                                } else {
                                    f = 0.0f;
                                }
                                ProfileEditBinding2 profileEditBinding219 = editDependentFragment.binding;
                                if (profileEditBinding219 != null) {
                                    View fieldView4 = profileEditBinding219.rowEight;
                                    f2 = fieldView4 != null ? fieldView4.getY() : 0.0f;
                                } else {
                                    f2 = 0.0f;
                                }
                                scrollView15.smoothScrollTo(0, MathKt.roundToInt(f + f2));
                                break;
                            } else {
                                return;
                            }
                        // Error types with no case here leave the scroll position unchanged.
                        default:
                            return;
                    }
                }
                // Reached after a reset or a completed scroll; for variant 0 the gender branch
                // below never runs.
                break;
            default:
                // Any variant other than 0 expects a Pair whose first value is a numeric gender
                // code held as a string; a null pair changes nothing.
                Pair keyValuePair = (Pair) obj;
                Intrinsics.checkNotNullParameter(editDependentFragment, "this$0");
                if (keyValuePair != null) {
                    DependentEditorViewModel.DependentFormState dependentFormState = editDependentFragment.getFormViewModel().formState;
                    // parseInt throws NumberFormatException for a non-numeric key such as an empty
                    // string. The parsed code is mapped to a GenderEnum, and the check below
                    // throws if that mapping gives null, so this path never stores a null gender.
                    GenderEnum gender = GenderEnum.Companion.fromInt(Integer.parseInt((String) keyValuePair.getFirst()));
                    Intrinsics.checkNotNullParameter(gender, "value");
                    dependentFormState.gender = gender;
                    // Listeners for property id 11 are told only after the field is set, so they
                    // read the new value.
                    dependentFormState.notifyPropertyChanged(11);
                    break;
                }
                break;
        }
    }
}
