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

    /**
     * The row of each card status in the card list's style switches (CardsAdapter): 1 to 3 the
     * active style (ALL, NEW, ACTIVE), 4 and 5 inactive, 6 lost or stolen.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$fis$fismobile$repository$model$cards$CardStatus = new int[CardStatus.values().length];

        static {
            $SwitchMap$com$fis$fismobile$repository$model$cards$CardStatus[CardStatus.ALL.ordinal()] = 1;
            $SwitchMap$com$fis$fismobile$repository$model$cards$CardStatus[CardStatus.NEW.ordinal()] = 2;
            $SwitchMap$com$fis$fismobile$repository$model$cards$CardStatus[CardStatus.ACTIVE.ordinal()] = 3;
            $SwitchMap$com$fis$fismobile$repository$model$cards$CardStatus[CardStatus.TEMP_INACTIVE.ordinal()] = 4;
            $SwitchMap$com$fis$fismobile$repository$model$cards$CardStatus[CardStatus.PERM_INACTIVE.ordinal()] = 5;
            $SwitchMap$com$fis$fismobile$repository$model$cards$CardStatus[CardStatus.LOST_STOLEN.ordinal()] = 6;
        }
    }
}
