package app.databinding;

import android.view.View;

/**
 * Four labeled rows, each a label TextView with its LinearLayout, with no bindings.
 */
public abstract class LabeledRowsBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    /**
     * The label of the first row.
     */
    public final android.widget.TextView firstLabel;
    /**
     * The first row.
     */
    public final android.widget.LinearLayout firstRow;
    /**
     * The label of the second row.
     */
    public final android.widget.TextView secondLabel;
    /**
     * The second row.
     */
    public final android.widget.LinearLayout secondRow;
    /**
     * The label of the third row.
     */
    public final android.widget.TextView thirdLabel;
    /**
     * The third row.
     */
    public final android.widget.LinearLayout thirdRow;
    /**
     * The label of the fourth row.
     */
    public final android.widget.TextView fourthLabel;
    /**
     * The fourth row.
     */
    public final android.widget.LinearLayout fourthRow;

    public LabeledRowsBinding(Object bindingComponent, View root, android.widget.TextView firstLabel, android.widget.LinearLayout firstRow, android.widget.TextView secondLabel, android.widget.LinearLayout secondRow, android.widget.TextView thirdLabel, android.widget.LinearLayout thirdRow, android.widget.TextView fourthLabel, android.widget.LinearLayout fourthRow) {
        // Zero observable slots: every view here is static.
        super(bindingComponent, root, 0);
        this.firstLabel = firstLabel;
        this.firstRow = firstRow;
        this.secondLabel = secondLabel;
        this.secondRow = secondRow;
        this.thirdLabel = thirdLabel;
        this.thirdRow = thirdRow;
        this.fourthLabel = fourthLabel;
        this.fourthRow = fourthRow;
    }

    public static LabeledRowsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_find_care_details_tile, root, attachToRoot, null);
    }

    /**
     * The view with id age (the name the screens use for firstLabel).
     */
    public final android.widget.TextView getAge() {
        return firstLabel;
    }

    /**
     * The view with id age_wrapper (the name the screens use for firstRow).
     */
    public final android.widget.LinearLayout getAgeWrapper() {
        return firstRow;
    }

    /**
     * The view with id education (the name the screens use for secondLabel).
     */
    public final android.widget.TextView getEducation() {
        return secondLabel;
    }

    /**
     * The view with id education_wrapper (the name the screens use for secondRow).
     */
    public final android.widget.LinearLayout getEducationWrapper() {
        return secondRow;
    }

    /**
     * The view with id hospital_affiliations (the name the screens use for thirdLabel).
     */
    public final android.widget.TextView getHospitalAffiliations() {
        return thirdLabel;
    }

    /**
     * The view with id hospital_affiliations_wrapper (the name the screens use for thirdRow).
     */
    public final android.widget.LinearLayout getHospitalAffiliationsWrapper() {
        return thirdRow;
    }

    /**
     * The view with id languages (the name the screens use for fourthLabel).
     */
    public final android.widget.TextView getLanguages() {
        return fourthLabel;
    }

    /**
     * The view with id languages_wrapper (the name the screens use for fourthRow).
     */
    public final android.widget.LinearLayout getLanguagesWrapper() {
        return fourthRow;
    }
}
