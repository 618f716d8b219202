/*
 * Binds one provider search result row to a ProviderListItem. executeBindings reads the item's
 * observable fields, derives texts and visibilities, and writes them to the row's views. Each
 * observable is registered in a numbered slot: 0 notes, 1 rating, 2 itemType, 3 displayName, 4
 * hasProviderData, 5 hasInsuranceMatch, 6 address, 7 distance, 8 subtitle. A change in slot n
 * makes onFieldChange set dirty bit 1<<n. Bit 512 comes from setViewModel and bit 1024 from
 * invalidateAll. Each pass takes and clears the flags under the lock, then rewrites only the views
 * whose source bits were dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.SmallRatingBar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.provider.search.ProviderListItem;
import kotlin.collections.EmptyList;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class ProviderResultBinding extends RatingSummaryBinding {
    /**
     * Maps only two ids, labAvatar and linearLayout3, into slots 9 and 10 of the 11-slot array.
     * Slots 0–8 are filled by mapBindings from the views' own binding tags, which the constructor
     * then clears.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * -1 starts with every bit set, so the first pass recomputes and writes every view.
     */
    public long dirtyFlags = -1L;
    /**
     * The inner LinearLayout from slot 6. It is kept because its visibility is bound; the
     * ConstraintLayout root in slot 0 is not kept.
     */
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.labAvatar, 9);
        viewIndexMap.put(R.id.linearLayout3, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1024 alone is enough, because every mask tested in executeBindings includes
            // 0x400. Every bound view is therefore rewritten on the next pass.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and reset under the lock. A change that arrives during the pass
            // then sets fresh bits and triggers another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProviderListItem viewModel = this.mViewModel;
        double distance = 0.0;
        double ratingValue;
        String providerDistance;
        int labelVisibility;
        String joinedInfo;
        String distanceText;
        boolean isOpen;
        int optionalVisibility;
        boolean isProcedure;
        String notes;
        String subtitle;
        String providerTitle;
        ObservableField<String> notesField;
        // 0x7ff covers bits 0–10, every source bit. When none is set, all locals take neutral
        // defaults and none of the view writes below run.
        if ((0x7ffL & j) != 0L) {
            // 0x601 means notes changed, the item was replaced, or invalidateAll ran.
            if ((j & 0x601L) != 0L) {
                if (viewModel != null) {
                    notesField = viewModel.notes;
                } else {
                    notesField = null;
                }
                // Registering null, when there is no item, clears whatever observable slot 0 held
                // before. This keeps a recycled row from listening to a previous item.
                updateRegistration(0, notesField);
                if (notesField != null) {
                    notes = notesField.get();
                } else {
                    notes = null;
                }
            } else {
                notesField = null;
                notes = null;
            }
            if ((j & 0x602L) != 0L) {
                ObservableDouble ratingField;
                if (viewModel != null) {
                    ratingField = viewModel.rating;
                } else {
                    ratingField = null;
                }
                updateRegistration(1, ratingField);
                if (ratingField != null) {
                    ratingValue = ratingField.get();
                } else {
                    ratingValue = 0.0;
                }
            } else {
                ratingValue = 0.0;
            }
            // 0x605 adds the notes bit to the type bits. A notes change alone therefore also
            // recomputes the notes visibility below, which depends on both values.
            if ((j & 0x605L) != 0L) {
                ObservableField<ProviderListItem.ItemType> typeField;
                if (viewModel != null) {
                    typeField = viewModel.itemType;
                } else {
                    typeField = null;
                }
                updateRegistration(2, typeField);
                ProviderListItem.ItemType service;
                if (typeField != null) {
                    service = typeField.get();
                } else {
                    service = null;
                }
                // 0x604 leaves out the notes bit, so only a type change, a new item or
                // invalidateAll touches the rating bar visibility.
                long pharmacyDirty = j & 0x604L;
                if (pharmacyDirty != 0L) {
                    boolean notPharmacy = service != ProviderListItem.ItemType.PHARMACY;
                    if (pharmacyDirty != 0L) {
                        j |= notPharmacy ? 1048576L : 524288L;
                    }
                    // The rating bar is hidden only for PHARMACY. Any other type, including a null
                    // type, shows it.
                    if (!notPharmacy) {
                        optionalVisibility = View.GONE;
                    } else {
                        optionalVisibility = View.VISIBLE;
                    }
                } else {
                    optionalVisibility = 0;
                }
                // isProcedure is recorded as bit 0x10000 (0x8000 otherwise). Only 0x10000 is
                // tested later, to decide whether notes are read again for the visibility check.
                isProcedure = service == ProviderListItem.ItemType.PROCEDURE;
                if ((j & 0x605L) != 0L) {
                    if (isProcedure) {
                        j |= 0x10000L;
                    } else {
                        j |= 0x8000L;
                    }
                }
            } else {
                isProcedure = false;
                optionalVisibility = 0;
            }
            // Bit 8 is displayName's slot. The value lands in the local providerDistance and is
            // written to titleText.
            long titleDirty = j & 0x608L;
            if (titleDirty != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.displayName;
                } else {
                    titleField = null;
                }
                updateRegistration(3, titleField);
                if (titleField != null) {
                    providerDistance = titleField.get();
                } else {
                    providerDistance = null;
                }
                boolean empty;
                if (providerDistance != null) {
                    empty = providerDistance.isEmpty();
                } else {
                    empty = false;
                }
                if (titleDirty != 0L) {
                    j |= empty ? 262144L : 131072L;
                }
                // Only an empty string hides the title. A null name counts as not empty, so
                // titleText stays VISIBLE with no text.
                if (empty) {
                    labelVisibility = View.GONE;
                } else {
                    labelVisibility = View.VISIBLE;
                }
            } else {
                providerDistance = null;
                labelVisibility = 0;
            }
            // 0x630 covers bits 16 and 32, hasProviderData and hasInsuranceMatch. Together these
            // two flags decide the inner layout's visibility.
            long openDirty = j & 0x630L;
            if (openDirty != 0L) {
                ObservableBoolean openField;
                if (viewModel != null) {
                    openField = viewModel.hasProviderData;
                } else {
                    openField = null;
                }
                updateRegistration(4, openField);
                if (openField != null) {
                    isOpen = openField.get();
                } else {
                    isOpen = false;
                }
                if (openDirty != 0L) {
                    if (isOpen) {
                        // 0x400000 marks hasProviderData as true. Only then is hasInsuranceMatch
                        // read and registered in slot 5.
                        j |= 0x400000L;
                    } else {
                        j |= 0x200000L;
                    }
                }
            } else {
                isOpen = false;
            }
            if ((j & 0x640L) != 0L) {
                ObservableField<String> addressField;
                if (viewModel != null) {
                    addressField = viewModel.address;
                } else {
                    addressField = null;
                }
                // The address value is stored in providerTitle and written to dateText.
                updateRegistration(6, addressField);
                if (addressField != null) {
                    providerTitle = addressField.get();
                } else {
                    providerTitle = null;
                }
            } else {
                providerTitle = null;
            }
            // specialties and specialtyLabel are read directly and never registered. This text is
            // therefore recomputed only on bits 512 or 1024, when a new item is set or
            // invalidateAll runs.
            if ((j & 0x600L) != 0L && viewModel != null) {
                // Joins the non-blank lines; falls back to the single text when nothing is left
                List<String> lines = viewModel.specialties.get();
                Iterable iterable = (Iterable) (lines == null ? EmptyList.INSTANCE : lines);
                ArrayList nonBlankLines = new ArrayList<>();
                for (Object line : iterable) {
                    if (!StringsKt.isBlank((String) line)) {
                        nonBlankLines.add(line);
                    }
                }
                // Example: ["Cardiology", " ", "Surgery"] loses the blank entry and becomes
                // "Cardiology, Surgery". A limit of -1 means nothing is truncated.
                joinedInfo = kotlin.collections.CollectionsKt.joinToString(nonBlankLines, ", ", "", "", -1, "...", null);
                if (StringsKt.isBlank(joinedInfo)) {
                    // If the list is empty or all blank, specialtyLabel is used instead, or ""
                    // when that is null. priceText is never handed null while an item is bound.
                    joinedInfo = viewModel.specialtyLabel.get();
                    if (joinedInfo == null) {
                        joinedInfo = "";
                    }
                }
            } else {
                joinedInfo = null;
            }
            if ((j & 0x680L) != 0L) {
                ObservableDouble distanceField;
                if (viewModel != null) {
                    distanceField = viewModel.distance;
                } else {
                    distanceField = null;
                }
                updateRegistration(7, distanceField);
                if (distanceField != null) {
                    distance = distanceField.get();
                }
                // A missing distance field leaves distance at 0.0. The value is passed boxed as
                // the single format argument of the resource string.
                distanceText = this.reviewText.getResources().getString(R.string.find_care_search_distance_result, Double.valueOf(distance));
            } else {
                distanceText = null;
            }
            if ((j & 0x700L) != 0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.subtitle;
                } else {
                    subtitleField = null;
                }
                updateRegistration(8, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            distanceText = null;
            providerTitle = null;
            subtitle = null;
            notes = null;
            joinedInfo = null;
            providerDistance = null;
            notesField = null;
            ratingValue = 0.0;
            isProcedure = false;
            optionalVisibility = 0;
            isOpen = false;
            labelVisibility = 0;
        }
        boolean showNotes;
        // Notes are fetched again here because a type change alone can reach this point. In that
        // case the 0x601 block did not run and notesField is still null.
        if ((j & 0x10000L) != 0L) {
            if (viewModel != null) {
                notesField = viewModel.notes;
            }
            updateRegistration(0, notesField);
            if (notesField != null) {
                notes = notesField.get();
            }
            // For a PROCEDURE, a notes value of "" hides the notes text. For any other type, the
            // check below hides it regardless of the notes.
            showNotes = !(notes != null ? notes.isEmpty() : false);
        } else {
            showNotes = false;
        }
        boolean isEnabled;
        if ((j & 0x400000L) != 0L) {
            ObservableBoolean enabledField;
            if (viewModel != null) {
                enabledField = viewModel.hasInsuranceMatch;
            } else {
                enabledField = null;
            }
            updateRegistration(5, enabledField);
            if (enabledField != null) {
                isEnabled = enabledField.get();
            } else {
                isEnabled = false;
            }
        } else {
            isEnabled = false;
        }
        // Example: PROCEDURE with notes "Bring ID" gives VISIBLE; PHARMACY with the same notes
        // gives GONE, because showNotes is forced false.
        long typeDirty = j & 0x605L;
        int notesVisibility;
        if (typeDirty != 0L) {
            if (!isProcedure) {
                showNotes = false;
            }
            if (typeDirty != 0L) {
                j |= showNotes ? 4096L : 2048L;
            }
            if (!showNotes) {
                notesVisibility = View.GONE;
            } else {
                notesVisibility = View.VISIBLE;
            }
        } else {
            notesVisibility = 0;
        }
        long openDirty = j & 0x630L;
        int CLASSNAMEVisibility;
        if (openDirty != 0L) {
            // The inner layout shows only when hasProviderData and hasInsuranceMatch are both
            // true. If either is false it is GONE.
            if (!isOpen) {
                isEnabled = false;
            }
            if (openDirty != 0L) {
                j |= isEnabled ? 16384L : 8192L;
            }
            CLASSNAMEVisibility = isEnabled ? View.VISIBLE : View.GONE;
        } else {
            CLASSNAMEVisibility = 0;
        }
        // From here on, each view is written only if one of its source bits was dirty, using the
        // same masks as the reads above.
        if ((j & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.ratingCountText, notes);
        }
        if ((j & 0x605L) != 0L) {
            this.ratingCountText.setVisibility(notesVisibility);
        }
        if ((0x680L & j) != 0L) {
            TextViewBindingAdapter.setText(this.reviewText, distanceText);
        }
        if ((j & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, providerTitle);
        }
        if ((j & 0x630L) != 0L) {
            // mboundView0 is the inner LinearLayout. Hiding it leaves the row's ConstraintLayout
            // root in place.
            this.mboundView0.setVisibility(CLASSNAMEVisibility);
        }
        if ((j & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, providerDistance);
            this.titleText.setVisibility(labelVisibility);
        }
        if ((0x700L & j) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((0x600L & j) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, joinedInfo);
        }
        if ((0x604L & j) != 0L) {
            this.ratingBar.setVisibility(optionalVisibility);
        }
        if ((j & 0x602L) != 0L) {
            Double rating = ratingValue;
            // The rating is rounded to a whole number before setRating: 3.5 gives 4 and 4.4 gives
            // 4.
            this.ratingBar.setRating(rating == null ? 0 : MathKt.roundToInt(rating.doubleValue()));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is handled inline and sets bit 1. Slots 1–8 delegate to helpers that each set bit
        // 1<<n, but only when fieldId is 0, the id reported when the whole observable value
        // changes.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeViewModelDistance(fieldId);
            case 2:
                return onChangeViewModelTitle(fieldId);
            case 3:
                return onChangeViewModelSubtitle(fieldId);
            case 4:
                return onChangeViewModelIsOpen(fieldId);
            case 5:
                return onChangeViewModelIsEnabled(fieldId);
            case 6:
                return onChangeViewModelAddress(fieldId);
            case 7:
                return onChangeViewModelRating(fieldId);
            case 8:
                return onChangeViewModelNote(fieldId);
            default:
                return false;
        }
    }

    /**
     * Reached from slot 6 (address). Sets bit 64.
     */
    public final boolean onChangeViewModelAddress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 7 (distance). Sets bit 128.
     */
    public final boolean onChangeViewModelRating(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 5 (hasInsuranceMatch). Sets bit 32.
     */
    public final boolean onChangeViewModelIsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 4 (hasProviderData). Sets bit 16.
     */
    public final boolean onChangeViewModelIsOpen(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 8 (subtitle). Sets bit 256.
     */
    public final boolean onChangeViewModelNote(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 3 (displayName). Sets bit 8.
     */
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 2 (itemType). Sets bit 4.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 1 (rating). Sets bit 2.
     */
    public final boolean onChangeViewModelDistance(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ProviderListItem viewModel) {
        // Bit 512 marks the item as replaced, so every observable is re-read and re-registered on
        // the next pass. requestRebind schedules that pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public ProviderResultBinding(View root, DataBindingComponent bindingComponent) {
        // 11 slots: the root, the eight tagged views in slots 1–8, and the two mapped ids in slots
        // 9 and 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private ProviderResultBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The views passed here and the inner layout in slot 6 are the ones whose tags are cleared
        // below. The views in slots 9 and 10 are found but not kept.
        super(bindingComponent, root, (TextView) objArr[2], (TextView) objArr[8], (TextView) objArr[7], (TextView) objArr[5], (TextView) objArr[1], (TextView) objArr[4], (SmallRatingBar) objArr[3]);
        this.ratingCountText.setTag((Object) null);
        this.reviewText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[6];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.ratingBar.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs last, after mboundView0 and the superclass fields are set, because
        // the pass it queues writes to all of them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
