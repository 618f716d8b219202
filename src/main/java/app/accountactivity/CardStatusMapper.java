package app.accountactivity;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.cards.CardStatus;

import kotlin.NoWhenBranchMatchedException;

/**
 * ALL and NEW share the active accent.
 */
public final class CardStatusMapper {

    /**
     * Returns the color resource id of the card accent for the given card status.
     */
    public static final int getAccentColor(CardStatus status) {
        switch (status) {
            case ALL:
            case NEW:
            case ACTIVE:
                return R.color.card_accent_active;
            case TEMP_INACTIVE:
            case PERM_INACTIVE:
                return R.color.card_accent_inactive;
            case LOST_STOLEN:
                return R.color.card_accent_lost_stolen;
            // Only reached by an enum constant added later. A null status makes the switch throw
            // NullPointerException before it gets here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
