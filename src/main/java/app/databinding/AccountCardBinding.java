/*
 * Holds the views of an account card (title and balance text, the card and a checkbox) plus the
 * Selectable<Account> it shows; subclasses implement setAccount.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.common.Selectable;
import com.zenrador.fismobile.repository.model.account.Account;

public abstract class AccountCardBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final TextView balanceText;

    public final CardView card;

    public final CheckBox checkBox;

    public final TextView titleText;

    public Selectable<Account> account;


    public AccountCardBinding(Object bindingComponent, View root, TextView balanceText, TextView titleText, CardView card, CheckBox checkBox) {
        // NO_ID is passed as the base class's count of observed local fields, so this binding
        // reserves no observable slots of its own.
        super(bindingComponent, root, NO_ID);
        this.balanceText = balanceText;
        this.titleText = titleText;
        this.card = card;
        this.checkBox = checkBox;
    }

    public abstract void setAccount(Selectable<Account> account);
}
