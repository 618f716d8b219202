/*
 * Turns stored profile values into display text using the given context's resources, and returns
 * an empty string for any value it cannot resolve.
 */
package app.dependent;

import app.accountactivity.ProfileMapper;

import android.content.Context;

import kotlin.Pair;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class ProfileTextUtils {
    public static final String getGenderText(Context context, GenderEnum gender) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null gender gives an empty string without touching resources; otherwise the label
        // resource chosen by ProfileMapper is looked up.
        String string = gender != null ? context.getString(ProfileMapper.getGenderLabel(gender)) : null;
        return string == null ? "" : string;
    }

    public static final String getStateName(Context context, String stateCode) {
        boolean z;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        // The whole array is read and split again on every call, so the cost of a lookup grows
        // with the number of entries.
        String[] stringArray = context.getResources().getStringArray(R.array.states);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStringArray(R.array.states)");
        // Each entry holds a state code and its name separated by "|"
        ArrayList arrayList = new ArrayList(stringArray.length);
        for (String str : stringArray) {
            Intrinsics.checkNotNullExpressionValue(str, "it");
            // An entry without "|" has no second part, and get(1) throws
            // IndexOutOfBoundsException; any parts after the second are dropped. For example,
            // "AB|Alpha" becomes the pair (AB, Alpha).
            List<String> split = StringsKt.split(str, new String[]{"|"}, false, 0);
            arrayList.add(new Pair(split.get(0), split.get(1)));
        }
        Iterator it = arrayList.iterator();
        Object match = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Pair keyValuePair = (Pair) next;
            // Codes are compared exactly and case-sensitively, so "ab" does not match "AB". A
            // blank code never matches and yields an empty string, and if codes repeat, the first
            // matching entry wins.
            if (!StringsKt.isBlank(stateCode) && Intrinsics.areEqual(keyValuePair.getFirst(), stateCode)) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                match = next;
                break;
            }
        }
        Pair keyValuePair2 = (Pair) match;
        String str2 = keyValuePair2 != null ? (String) keyValuePair2.getSecond() : null;
        return str2 == null ? "" : str2;
    }

    public static final String getYesNoText(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The flag only chooses between the two string resources, and the localized text is
        // returned unchanged.
        String string = context.getString(z ? R.string.yes : R.string.no);
        Intrinsics.checkNotNullExpressionValue(string, z ? "context.getString(R.string.yes)" : "context.getString(R.string.no)");
        return string;
    }
}
