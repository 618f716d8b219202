/*
 * A compound view pairing a question spinner with an answer field, plus a hint view shown until a
 * question is set. The question id and answer live in questionValue and answerValue, seeded from
 * XML attributes in the constructor and then kept in sync: setQuestion and spinner selections
 * update the id, and typing updates the answer. hasQuestion picks the spinner or the hint in
 * onFinishInflate and swaps them once it turns true. selectCurrentQuestion and
 * updateQuestionFromSelection do nothing until an adapter is set.
 */
package com.zenrador.fismobile.view.signup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.signup2.SignUpQuestionAdapter
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.setTextAppearanceCompat
import app.common.setTextAppearanceCompat
import app.common.UiExtensionsKt.show
import app.common.show
import app.databinding.SignUpQuestionBinding
import app.resources.StyleableAttributes
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.view.AlwaysSelectableSpinner

class SignUpQuestion : LinearLayout {

    companion object {
        /**
         * Fallback spinner position when nothing is selected or no item matches the stored id.
         */
        const val DEFAULT_POSITION = 0
    }

    private var questionValue = ""

    private var answerValue = ""

    /**
     * Inflated with attachToParent true, so the binding's views become children of this layout;
     * property initializers run before the constructor body.
     */
    private val binding = SignUpQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    private val signUpQuestionHint: SignUpQuestionSelectedItem get() = binding.selectedItem

    val signUpQuestionInput: EditText get() = binding.answerText

    val signUpQuestionSpinner: AlwaysSelectableSpinner get() = binding.answerSpinner

    /**
     * Renamed on the JVM because it would clash with setAdapter below; both write to the spinner.
     */
    @set:JvmName("setAdapterOrNull")
    var adapter: SignUpQuestionAdapter?
        get() = signUpQuestionSpinner.adapter as SignUpQuestionAdapter?
        set(value) {
            signUpQuestionSpinner.adapter = value
        }

    fun getAnswer() = answerValue

    /**
     * Setting the field text also fires the text watcher once it is attached, which stores the
     * same value again.
     */
    fun setAnswer(value: String) = with(value) {
        answerValue = this
        signUpQuestionInput.setText(answerValue)
    }

    var hasQuestion = false

    fun getQuestion() = questionValue

    /**
     * An empty id leaves hasQuestion and visibility unchanged; nothing here sets them back to
     * false.
     */
    fun setQuestion(value: String) = with(value) {
        questionValue = this

        if (!isEmpty()) {
            hasQuestion = true
            // Go ahead and show the spinner,
            // hide the hint
            signUpQuestionHint.setGone()
            signUpQuestionSpinner.show()
        }

        // Force spinner selection
        selectCurrentQuestion()
    }

    /** Sets the question from the spinner's current selection. */
    fun updateQuestionFromSelection() {
        val spinnerAdapter = adapter

        // Nothing happens without a non-empty adapter.
        if (spinnerAdapter == null || spinnerAdapter.isEmpty) return

        var selectedPosition = signUpQuestionSpinner.selectedItemPosition
        // No selection (-1) falls back to position 0.
        if (selectedPosition < 0) selectedPosition = DEFAULT_POSITION

        // Example: selection 3 in a 2-item adapter gives an empty id, and a question with a null
        // id also gives empty.
        setQuestion(when {
            spinnerAdapter.count > selectedPosition ->
                (spinnerAdapter.getItem(selectedPosition) as Question).questionId ?: ""
            else -> ""
        })
    }

    /**
     * Called on each spinner selection with the question at the selected position first, then the
     * question whose id matched the previous value, or null if none did.
     */
    var itemSelectedListener: ((Question, Question?) -> Unit)? = null

    /**
     * Searches visibleQuestions for the stored id; no match (-1) selects position 0, and without
     * an adapter nothing happens.
     */
    fun selectCurrentQuestion() {
        // Select the item in the spinner
        adapter?.let { spinnerAdapter ->
            spinnerAdapter.visibleQuestions
                .indexOfFirst { it.questionId == questionValue }
                .let { position ->
                    signUpQuestionSpinner.setSelection(if (position != -1) position else DEFAULT_POSITION)
                }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Show unset state
        signUpQuestionSpinner.visibility = when (hasQuestion) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        signUpQuestionHint.visibility = when (!hasQuestion) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        // The empty listener makes the hint clickable while doing nothing.
        signUpQuestionHint.setOnClickListener { }

        // Without an adapter at this point the call does nothing.
        if (questionValue.isNotEmpty())
            selectCurrentQuestion()

        // questionValue is updated only after the listener runs, so the second argument reflects
        // the previous selection.
        signUpQuestionSpinner.addSelectionListener { position ->
            // Show a spinner
            if (hasQuestion) {
                signUpQuestionHint.setGone()
                signUpQuestionSpinner.show()
            }

            adapter?.let { spinnerAdapter ->
                val oldQuestion = spinnerAdapter.getItem(position) as Question
                val selectedQuestion =
                        spinnerAdapter.questions.find { it.questionId == questionValue }
                itemSelectedListener?.invoke(oldQuestion, selectedQuestion)
                questionValue = oldQuestion.questionId ?: ""
            }
        }

        // Filled before the watcher is attached, so this initial text does not trigger it.
        signUpQuestionInput.setText(answerValue)
        signUpQuestionInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each change stores the text and applies bold when it is non-empty and plain text
            // when it is empty.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                with(text.toString()) {
                    val style =
                            if (isNotEmpty()) R.style.Text_Bold else R.style.Text

                    answerValue = this
                    signUpQuestionInput.setTextAppearanceCompat(context,
                            style)
                }
        })

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        val mapAttributes = context.obtainStyledAttributes(
                attrs,
                StyleableAttributes.signUpQuestionAttrs
        )

        // Index 1 holds the question id and index 0 the answer, following the order in
        // StyleableAttributes.signUpQuestionAttrs.
        questionValue = mapAttributes.getString(1) ?: ""
        answerValue = mapAttributes.getString(0) ?: ""
        // A non-empty id from XML starts the view in the question-shown state.
        hasQuestion = questionValue.isNotEmpty()

        // The TypedArray must be recycled after reading.
        mapAttributes.recycle()
    }

    /**
     * Same effect as assigning the adapter property, but takes a non-null adapter.
     */
    fun setAdapter(adapter: SignUpQuestionAdapter) {
        signUpQuestionSpinner.adapter = adapter
    }
}
