/*
 * Feeds a sign-up question dropdown with only the questions not yet chosen. Every count, item, id
 * and view call recomputes the visible list as questions minus selectedQuestions, so positions
 * refer to that filtered list and shift whenever either list changes. Dropdown rows use an
 * inflated text layout, while the closed view shows a SignUpQuestionSelectedItem marked as
 * selected.
 */
package app.signup2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.challenge.Question;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class SignUpQuestionAdapter extends BaseAdapter {
    public final Context context;
    public List<Question> questions;
    public final ArrayList selectedQuestions;

    public SignUpQuestionAdapter(Context context) {
        this.context = context;
        this.questions = EmptyList.INSTANCE;
        this.selectedQuestions = new ArrayList<>();
    }

    public final List<Question> getVisibleQuestions() {
        // minus removes every question equal to one in the set, duplicates included. With three
        // questions and one of them selected, the result has two; with nothing loaded, it is
        // empty.
        return CollectionsKt.minus((Iterable) this.questions, CollectionsKt.toSet(this.selectedQuestions));
    }

    @Override
    public final int getCount() {
        return getVisibleQuestions().size();
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.view_dropdown_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.dropdown_item_name)).setText(((Question) getItem(position)).getContent());
        return convertView;
    }

    @Override
    public final Object getItem(int position) {
        return getVisibleQuestions().get(position);
    }

    @Override
    public final long getItemId(int position) {
        Question question = (Question) getVisibleQuestions().get(position);
        String questionId = question.getQuestionId();
        // The id is the hash of questionId, so two questions can share an id, and a question
        // without an id maps to 0.
        return questionId != null ? (long) questionId.hashCode() : 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new SignUpQuestionSelectedItem(this.context, null);
        }
        Question question = (Question) getItem(position);
        SignUpQuestionSelectedItem item = (SignUpQuestionSelectedItem) convertView;
        String content = question.getContent();
        item.setLabel(content == null ? "" : content);
        item.setItemSelected(true);
        return convertView;
    }
}
