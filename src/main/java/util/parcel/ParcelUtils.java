/*
 * Groups static helpers: index precondition checks whose messages are built with Guava's
 * Strings.lenientFormat, a bulk set-removal routine, a hash mixer, string interleaving, and
 * writers that put tagged fields into an Android Parcel. Fixed-width writers emit a header int
 * (the field id OR'd with a constant) and then the value. Variable-length writers call writeHeader
 * to reserve a size slot, write the payload, and call finishHeader to fill in the payload's byte
 * length. A null value makes them write nothing. Array and list elements go through
 * writeNestedParcelable, which backfills its own size slot in the same way.
 */
package util.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.fbas.fismobile.R;
import com.google.android.gms.common.api.Status;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.google.common.base.Strings;

import com.google.common.collect.Multiset;

import kotlin.jvm.internal.Intrinsics;

import play.api.ApiException2;
import play.api.StatusApiException;


public final class ParcelUtils {
    public static final int[] navActionAttrs;
    public static final int[] navGraphAttrs;
    public static final int[] graphAttrs;

    public static boolean removeAllFrom(Set set, Collection collection) {
        // getClass() forces a NullPointerException when collection is null, before any change is
        // made to set.
        collection.getClass();
        if (collection instanceof Multiset) {
            // A Multiset may hold repeats, so only its distinct elements are used; each one needs
            // to be removed just once.
            collection = ((Multiset)collection).elementSet();
        }

        boolean changed;
        // When the argument is a larger Set, walking the smaller target and probing contains costs
        // fewer lookups. Example: a set of 3 against a Set of 10 gives 3 contains calls instead of
        // 10 removes.
        if (collection instanceof Set && collection.size() > set.size()) {
            changed = false;
            Iterator it = set.iterator();

            while(it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }

            return changed;
        } else {
            Iterator elements = collection.iterator();
            changed = false;

            while(elements.hasNext()) {
                Object element = elements.next();
                // The |= keeps changed true once any removal has succeeded; duplicate elements in
                // a plain collection just cause later removes that return false.
                changed |= set.remove(element);
            }

            return changed;
        }
    }

    /**
     * Builds the message for an index that falls outside 0..size. A negative index is reported
     * first; a negative size with a non-negative index throws IllegalArgumentException instead of
     * returning a message. Example: ("index", 4, 3) gives "index (4) must not be greater than size
     * (3)".
     */
    public static String formatIndexMessage(String desc, int index, int size) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("negative size: ");
            builder.append(size);
            throw new IllegalArgumentException(builder.toString());
        } else {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    public static String formatIndexMessageAlt(String desc, int index, int size) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("negative size: ");
            builder.append(size);
            throw new IllegalArgumentException(builder.toString());
        } else {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    public static final Flow asFlow(Function0 receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        return FlowKt.asFlow(receiver);
    }

    public static ApiException2 exceptionFromStatus(Status status) {
        boolean hasResolution = status.getResolution() != null;

        return hasResolution ? new StatusApiException(status) : new ApiException2(status);
    }

    public static void logFormatted(String tag, String format, Object arg) {
        transportTag(tag);
        String.format(format, arg);
    }

    /**
     * Accepts 0 <= index < size and otherwise throws. Example: index 5 with size 5 gives "index
     * (5) must be less than size (5)". With index -1 and size -3, the negative-index message comes
     * first.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
        } else {
            String message;
            if (index < 0) {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
                throw new IndexOutOfBoundsException(message);
            } else if (size < 0) {
                StringBuilder builder = new StringBuilder();
                builder.append("negative size: ");
                builder.append(size);
                throw new IllegalArgumentException(builder.toString());
            } else {
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
                throw new IndexOutOfBoundsException(message);
            }
        }
    }

    public static void checkElementIndexAlt(int index, int size) {
        if (index >= 0 && index < size) {
        } else {
            String message;
            if (index < 0) {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
                throw new IndexOutOfBoundsException(message);
            } else if (size < 0) {
                StringBuilder builder = new StringBuilder();
                builder.append("negative size: ");
                builder.append(size);
                throw new IllegalArgumentException(builder.toString());
            } else {
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
                throw new IndexOutOfBoundsException(message);
            }
        }
    }

    /**
     * Unlike checkElementIndex, this allows index == size (a position just past the end). Example:
     * index 3 with size 3 passes, and index 4 fails with the "greater than size" message.
     */
    public static void checkPositionIndex(int index, int size) {
        if (0 <= index && index <= size) {
            return;
        } else {
            String message = formatIndexMessage("index", index, size);
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkPositionIndexAlt(int index, int size) {
        if (0 <= index && index <= size) {
        } else {
            String message = formatIndexMessageAlt("index", index, size);
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The message reports a bad start first, then a bad end,
     * and only then the wrong order. Example: start 2, end 1, size 5 gives "end index (1) must not
     * be less than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start >= 0 && end >= start && end <= size) {
            return;
        }

        String message;
        if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                message = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start);
            } else {
                message = formatIndexMessageAlt("end index", end, size);
            }
        } else {
            message = formatIndexMessageAlt("start index", start, size);
        }

        throw new IndexOutOfBoundsException(message);
    }

    public static void checkPositionIndexesAlt(int start, int end, int size) {
        if (start >= 0 && end >= start && end <= size) {
            return;
        }

        String message;
        if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                message = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start);
            } else {
                message = formatIndexMessage("end index", end, size);
            }
        } else {
            message = formatIndexMessage("start index", start, size);
        }

        throw new IndexOutOfBoundsException(message);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // These writers do no null handling, since primitives cannot be null; the header int is
        // always followed by the value.
        parcel.writeInt(id | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeByte(Parcel parcel, int id, byte value) {
        parcel.writeInt(id | 262144);
        // The byte is widened to an int, so it takes a full int slot in the parcel.
        parcel.writeInt(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        // The 8-byte values (double, long) use a different constant in the header from the 4-byte
        // values.
        parcel.writeInt(id | 524288);
        parcel.writeDouble(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        parcel.writeInt(id | 262144);
        parcel.writeFloat(value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | 524288);
        parcel.writeLong(value);
    }

    /**
     * Writes a placeholder int, the parcelable's payload, and then returns to overwrite the
     * placeholder with the payload's byte count. The data position is left at the end of the
     * payload.
     */
    public static void writeNestedParcelable(android.os.Parcel parcel, android.os.Parcelable parcelable, int flags) {
        int position = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(position);
        int actualSize = end - start;
        parcel.writeInt(actualSize);
        // Restores the position to the end so the next write does not overwrite the payload.
        parcel.setDataPosition(end);
    }

    /**
     * Prefixes the given name. Example: "Uploader" becomes "TransportRuntime.Uploader".
     */
    public static String transportTag(String name) {
        StringBuilder builder = new StringBuilder();
        builder.append("TransportRuntime.");
        builder.append(name);
        return builder.toString();
    }

    static {
        // Arrays of attribute ids. Where they are used to read styled attributes, the results are
        // indexed by position in the array, so the order matters.
        int[] actionAttrs = new int[]{android.R.attr.name, R.attr.action, R.attr.data, R.attr.dataPattern, R.attr.targetPackage};
        navActionAttrs = actionAttrs;
        navGraphAttrs = new int[]{R.attr.navGraph};
        graphAttrs = new int[]{R.attr.graph};
    }

    /**
     * Alternates characters, taking one from first and then one from second. first must be as long
     * as second or one character longer, or the call throws. Example: "ace" and "bd" give "abcde";
     * two empty strings give "".
     */
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();

        if (difference >= 0 && difference <= 1) {
            StringBuilder builder = new StringBuilder(first.length() + second.length());

            for(int index = 0; index < first.length(); ++index) {
                builder.append(first.charAt(index));
                if (second.length() > index) {
                    builder.append(second.charAt(index));
                }
            }

            return builder.toString();
        } else {
            throw new IllegalArgumentException("Invalid input received");
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        // A null bundle leaves the field out completely, with no header, so a reader would find no
        // entry for this id.
        if (bundle == null) {
            return;
        }

        int start = writeHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, start);
    }

    // Writes a field header with a size placeholder and returns where the payload starts
    public static int writeHeader(Parcel parcel, int id) {
        // The header int is followed by a 0 that finishHeader later overwrites. The returned
        // position is where the payload begins.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the size placeholder written by writeHeader
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Moves back one int (4 bytes) from the payload start to reach the size slot. Example:
        // with the header at 100, the id takes 100-103, the slot is 104-107, start is 108; after a
        // 20-byte payload, end is 128, 20 is written at 104, and the position returns to 128.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }

        int start = writeHeader(parcel, id);
        parcel.writeByteArray(bytes);
        finishHeader(parcel, start);
    }

    public static void writeStrongBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }

        int start = writeHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] values) {
        if (values == null) {
            return;
        }

        int start = writeHeader(parcel, id);
        parcel.writeIntArray(values);
        finishHeader(parcel, start);
    }

    /**
     * Mixes the hash by multiplying by a constant, rotating left by 15 bits, and multiplying by a
     * second constant, all in 32-bit arithmetic. A null value hashes as 0, and 0 maps to 0.
     */
    public static int smearHash(Object value) {
        int hash;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        int rotated = Integer.rotateLeft((int)((long)hash * -862048943L), 15);
        return (int)((long)rotated * 461845907L);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }

        int start = writeHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }

        int start = writeHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values == null) {
            return;
        }

        int start = writeHeader(parcel, id);
        parcel.writeStringArray(values);
        finishHeader(parcel, start);
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }

        int start = writeHeader(parcel, id);
        int length = parcelables.length;
        // The element count comes first, so the reader knows how many entries follow.
        parcel.writeInt(length);

        for(int index = 0; index < length; ++index) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                // A null element is written as a lone 0 in place of a size-prefixed payload.
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, flags);
            }
        }

        finishHeader(parcel, start);
    }

    /**
     * Does the same as writeParcelableArray, but always passes 0 as the flags. Each element is
     * cast to Parcelable, so an element of another type throws ClassCastException after some of
     * the data has been written.
     */
    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }

        int start = writeHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);

        for(int index = 0; index < size; ++index) {
            Parcelable parcelable = (Parcelable)list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, 0);
            }
        }

        finishHeader(parcel, start);
    }
}
