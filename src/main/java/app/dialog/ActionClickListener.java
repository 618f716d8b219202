/*
 * Shared click handler whose kind, fixed at construction, picks the target: kind 0 closes a
 * ChoiceBottomSheet and reports the tapped option index, and any other kind looks up the tapped
 * statement in a StatementsAdapter and reports its history key. The position is captured when the
 * listener is built, so it must still point at the same item when the click arrives.
 */
package app.dialog;

import android.view.View;

import app.documents.adapter.StatementsAdapter;

import com.zenrador.fismobile.api.model.StatementsInfoData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ActionClickListener implements View.OnClickListener {
    public final /* synthetic */ Object target;

    public final /* synthetic */ int position;

    // 0: option row of a ChoiceBottomSheet, otherwise a statement row of a StatementsAdapter
    public final /* synthetic */ int kind;

    @Override public final void onClick(View view) {
        switch (this.kind) {
            // Dismissing first means the callback runs while the sheet is already closing; a null
            // callback just closes it.
            case 0: {
                ChoiceBottomSheet dialog = (ChoiceBottomSheet) this.target;
                dialog.dismiss();
                Function1 onOptionSelected = dialog.onOptionSelected;
                if (onOptionSelected != null) {
                    onOptionSelected.invoke(Integer.valueOf(this.position));
                }
                break;
            }
            default: {
                StatementsAdapter adapter = (StatementsAdapter) this.target;
                List<StatementsInfoData.StatementsInfo> statements = adapter.statements;
                // A null list, a null entry or a null listener ends the click silently; a position
                // past the end of the list throws from get.
                if (statements != null) {
                    StatementsInfoData.StatementsInfo info = statements.get(this.position);
                    if (info != null) {
                        int statementHistKey = info.getStatementHistKey();
                        StatementsAdapter.OnStatementClickListener listener = adapter.listener;
                        if (listener != null) {
                            listener.onStatementClick(statementHistKey);
                        }
                    }
                }
                break;
            }
        }
    }

    public /* synthetic */ ActionClickListener(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }
}
