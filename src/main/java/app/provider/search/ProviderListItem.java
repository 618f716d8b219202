/*
 * Holds one search-result row as data-binding observables, filled from a provider or from a
 * pharmacy by the nested factory and otherwise left at the constructor's defaults. fromProvider
 * derives the name, specialties, subtitle, nearest location with its phones, insurance match,
 * languages, gender and a halved rating; fromPharmacy builds a single location from the pharmacy
 * so location-based fields still have one entry. source keeps the model the row came from, and
 * itemType records which factory filled it. The get methods expose existing fields under other
 * names for the detail bindings, and hasSharedPhone compares the phones of locations with the
 * selected location's.
 */
package app.provider.search;

import android.content.Context;
import android.content.res.Resources;

import app.profile.ProfileFormats;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.careService.Provider;
import com.zenrador.fismobile.repository.model.careService.Speciality;
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance;
import com.zenrador.fismobile.repository.model.payProvider.ProviderGender;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;
import com.zenrador.fismobile.repository.model.provider.Education;
import com.zenrador.fismobile.repository.model.provider.Insurance;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.repository.model.provider.LocationPhoneNumber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import app.common.FormatUtils;


public final class ProviderListItem {

    public final ObservableField<String> displayName = new ObservableField<>();

    /**
     * Display names of the provider's specialities, with null displays left out; starts as the
     * empty list.
     */
    public final ObservableField<List<String>> specialties;

    /**
     * For providers, a speciality's provider name; for pharmacies, the pharmacy type.
     */
    public final ObservableField<String> subtitle = new ObservableField<>();

    /**
     * The formatted first number of the nearest location, or the pharmacy's formatted phone.
     */
    public final ObservableField<String> phone = new ObservableField<>();

    public final ObservableField<String> address = new ObservableField<>();

    /**
     * Half of the provider's average rating, so an average of 9.0 is stored as 4.5; 0.0 when there
     * is none.
     */
    public final ObservableDouble rating = new ObservableDouble(0.0d);

    /**
     * Cleared by fromPharmacy, so pharmacy rows hide the phone.
     */
    public final ObservableBoolean showPhone = new ObservableBoolean(true);

    public final ObservableBoolean showLoading = new ObservableBoolean(false);

    /**
     * The nearest location chosen by fromProvider, or the one location built by fromPharmacy.
     */
    public final ObservableField<Location> selectedLocation;

    /**
     * Every location of the row, including the selected one; both factories and the constructor
     * leave it non-null.
     */
    public List<Location> locations;

    /**
     * All insurances the provider lists, or the empty list when it has none.
     */
    public final ObservableField<List<Insurance>> insurances;

    /**
     * The listed insurance whose uuid equals the searched insurance's; stays null when no
     * insurance was searched or none matched.
     */
    public final ObservableField<Insurance> selectedInsurance;

    public final ObservableField<List<Education>> educations;

    /**
     * Left null when the provider has no age.
     */
    public final ObservableField<Integer> age;

    /**
     * True only when no insurance was given to fromProvider.
     */
    public final ObservableBoolean selfPay;

    /**
     * Distance of the nearest location or of the pharmacy, with a missing distance stored as 0.0.
     */
    public final ObservableDouble distance;

    public final ObservableDouble latitude;

    public final ObservableDouble longitude;

    public final ObservableField<ProviderGender> gender;

    /**
     * The provider's languages upper-cased and joined with commas, or null when it has none.
     */
    public final ObservableField<String> languages;

    /**
     * The raw language list, or the empty list when the provider has none.
     */
    public final ObservableField<List<String>> languageList;

    public final ObservableField<String> summary;

    /**
     * The Provider or Pharmacy model this row was built from.
     */
    public Object source;

    /**
     * Starts as PROVIDER and is set to PHARMACY by fromPharmacy.
     */
    public final ObservableField<ItemType> itemType = new ObservableField<>(ItemType.PROVIDER);

    /**
     * Set true only by fromProvider.
     */
    public final ObservableBoolean hasProviderData;

    /**
     * True when fromProvider found the searched insurance among the provider's insurances.
     */
    public final ObservableBoolean hasInsuranceMatch;

    public Double cachedScore;

    /**
     * Distinct speciality provider names, the searched one first, joined with commas and cut after
     * five.
     */
    public final ObservableField<String> specialtyLabel;

    /**
     * Every number of the nearest location, formatted one per line.
     */
    public final ObservableField<String> phoneList;

    /**
     * Exposed to the detail bindings through getCost.
     */
    public final ObservableField<String> notes;

    /**
     * The kind of row; the factories here produce PROVIDER and PHARMACY.
     */
    public enum ItemType {
        PROCEDURE,
        PROVIDER,
        PHARMACY,
        LOCATION
    }

    public static final class ProviderItemFactory {

        /**
         * Turns a LocationPhoneNumber into its formatted phone; used to build phoneList line by
         * line.
         */
        public static final class PhoneNumberMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public static final PhoneNumberMapper instance = new PhoneNumberMapper();

            public PhoneNumberMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // A null element fails the not-null check with an exception instead of becoming an
                // empty line.
                LocationPhoneNumber locationPhoneNumber = (LocationPhoneNumber) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationPhoneNumber, "it");
                String phone = FormatUtils.formatPhone(locationPhoneNumber.getPhone(), "");
                return phone;
            }
        }

        /**
         * Upper-cases a language name for the joined languages text.
         */
        public static final class UpperCaseMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public static final UpperCaseMapper instance = new UpperCaseMapper();

            public UpperCaseMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // A fixed locale keeps the result independent of the device language, so case
                // rules such as the Turkish dotted i do not alter the text.
                Locale locale = Locale.US;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "US");
                String upperCase = str.toUpperCase(locale);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                return upperCase;
            }
        }

        /**
         * Builds a provider row; specialtyName chooses the subtitle fallback and which name leads
         * specialtyLabel, and insurance, when given, is matched by uuid and decides selfPay.
         */
        public static ProviderListItem fromProvider(Provider provider, String specialtyName, ParticipantInsurance insurance) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "provider");
            ProviderListItem item = new ProviderListItem();
            String firstName = provider.getFirstName();
            String middleName = provider.getMiddleName();
            String lastName = provider.getLastName();
            // Missing parts become empty strings, so first "Ann", no middle name and last "Lee"
            // give "Ann  Lee ", which the regex below turns into "Ann Lee " with its trailing
            // space kept.
            String fullName = (firstName == null ? "" : firstName) + " " + (middleName == null ? "" : middleName) + " "
                    + (lastName == null ? "" : lastName) + " ";
            // Collapse the gaps left by missing name parts into single spaces
            item.displayName.set(Pattern.compile("\\s+").matcher(fullName).replaceAll(" "));

            // Shared empty list used as the fallback for locations, insurances and the language
            // list.
            List emptyList = EmptyList.INSTANCE;
            List<Speciality> specialities = provider.getSpecialities();
            ArrayList<String> specialtyNames = new ArrayList<>();
            // A provider without specialities gets an empty list rather than null.
            if (specialities != null) {
                for (Speciality speciality : specialities) {
                    String display = speciality.getDisplay();
                    if (display != null) {
                        specialtyNames.add(display);
                    }
                }
            }
            item.specialties.set(specialtyNames);

            List<Education> educations = provider.getEducations();
            // Educations and age are only set when present, so those fields stay null otherwise.
            if (educations != null) {
                item.educations.set(educations);
            }
            Number age = provider.getAge();
            if (age != null) {
                item.age.set(age.intValue());
            }

            // Subtitle: provider name of the first speciality, else of the one matching the requested specialty
            List<Speciality> firstSpecialities = provider.getSpecialities();
            Speciality firstSpeciality;
            String subtitle;
            // The fallback search runs only when there are no specialities or the first one's
            // provider name is null; for example, a first entry with no name, a second named
            // "Cardiology" and specialtyName "cardiology" yield "Cardiology".
            if (firstSpecialities == null || (firstSpeciality = CollectionsKt.firstOrNull(firstSpecialities)) == null
                    || (subtitle = firstSpeciality.getProviderName()) == null) {
                List<Speciality> searchedSpecialities = provider.getSpecialities();
                subtitle = null;
                if (searchedSpecialities != null) {
                    for (Speciality speciality : searchedSpecialities) {
                        // The comparison ignores case and counts two nulls as equal.
                        if (kotlin.text.StringsKt.equals(speciality.getProviderName(), specialtyName, true)) {
                            subtitle = speciality.getProviderName();
                            break;
                        }
                    }
                }
                // With no match the subtitle becomes empty text rather than null.
                if (subtitle == null) {
                    subtitle = "";
                }
            }
            item.subtitle.set(subtitle);

            List<Speciality> labelSpecialities = provider.getSpecialities();
            Set providerNames;
            if (labelSpecialities != null) {
                // Kotlin's toSet drops duplicate names while keeping the order in which they first
                // appear.
                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labelSpecialities, 10));
                for (Speciality speciality : labelSpecialities) {
                    names.add(speciality.getProviderName());
                }
                providerNames = CollectionsKt.toSet(names);
            } else {
                providerNames = null;
            }
            Set allNames = providerNames == null ? EmptySet.INSTANCE : providerNames;
            String matchedName = null;
            for (Object name : allNames) {
                if (kotlin.text.StringsKt.equals((String) name, specialtyName, true)) {
                    matchedName = (String) name;
                    break;
                }
            }
            // The requested specialty, when present, is listed first
            String specialtyLabel;
            if (matchedName != null) {
                // The match is removed and put back at the front, so names "Dermatology" and
                // "Cardiology" with specialtyName "cardiology" give "Cardiology, Dermatology".
                ArrayList ordered = (ArrayList) CollectionsKt.toMutableList(SetsKt.minus(allNames, matchedName));
                ordered.add(0, matchedName);
                // The limit of five with "..." turns seven names into "A, B, C, D, E, ...".
                specialtyLabel = CollectionsKt.joinToString(ordered, ", ", "", "", 5, "...", null);
            } else {
                specialtyLabel = CollectionsKt.joinToString(allNames, ", ", "", "", 5, "...", null);
            }
            item.specialtyLabel.set(specialtyLabel);

            List<Location> locations = provider.getLocations();
            if (locations != null) {
                // Nearest location; locations without a distance count as farthest
                Iterator<Location> iterator = locations.iterator();
                Location nearest = null;
                if (iterator.hasNext()) {
                    nearest = iterator.next();
                    Double firstDistance = nearest.getDistance();
                    double minDistance = firstDistance != null ? firstDistance.doubleValue() : Double.MAX_VALUE;
                    while (iterator.hasNext()) {
                        Location candidate = iterator.next();
                        Double candidateDistance = candidate.getDistance();
                        double value = candidateDistance != null ? candidateDistance.doubleValue() : Double.MAX_VALUE;
                        if (Double.compare(minDistance, value) > 0) {
                            minDistance = value;
                            nearest = candidate;
                        }
                    }
                }
                if (nearest != null) {
                    List<LocationPhoneNumber> phoneNumbers = nearest.getPhoneNumbers();
                    LocationPhoneNumber firstNumber;
                    String phone;
                    // When the nearest location has no numbers, null is passed on for formatting.
                    if (phoneNumbers != null && (firstNumber = CollectionsKt.firstOrNull(phoneNumbers)) != null) {
                        phone = firstNumber.getPhone();
                    } else {
                        phone = null;
                    }
                    item.phone.set(FormatUtils.formatPhone(phone, ""));
                    List<LocationPhoneNumber> allPhoneNumbers = nearest.getPhoneNumbers();
                    // A limit of -1 means every number is listed, with no truncation.
                    item.phoneList.set(allPhoneNumbers != null
                            ? CollectionsKt.joinToString(allPhoneNumbers, "\n", "", "", -1, "...", PhoneNumberMapper.instance)
                            : "");
                    item.address.set(nearest.getAddress());
                    item.latitude.set(nearest.getLatitude());
                    item.longitude.set(nearest.getLongitude());
                    Double distance = nearest.getDistance();
                    // A missing distance is shown as 0.0 here, although it ranked as farthest in
                    // the search above.
                    item.distance.set(distance != null ? distance.doubleValue() : 0.0d);
                }
            }

            List<Location> allLocations = provider.getLocations();
            // The stored list still includes the nearest location.
            item.locations = allLocations == null ? emptyList : allLocations;
            List<Location> selectableLocations = provider.getLocations();
            // Same nearest-distance rule as above, so the selected location is the one whose phone
            // and address were just shown.
            Location selected = null;
            if (selectableLocations != null) {
                Iterator<Location> iterator = selectableLocations.iterator();
                if (iterator.hasNext()) {
                    selected = iterator.next();
                    Double firstDistance = selected.getDistance();
                    double minDistance = firstDistance != null ? firstDistance.doubleValue() : Double.MAX_VALUE;
                    while (iterator.hasNext()) {
                        Location candidate = iterator.next();
                        Double candidateDistance = candidate.getDistance();
                        double value = candidateDistance != null ? candidateDistance.doubleValue() : Double.MAX_VALUE;
                        if (Double.compare(minDistance, value) > 0) {
                            minDistance = value;
                            selected = candidate;
                        }
                    }
                }
            }
            item.selectedLocation.set(selected);

            List<Insurance> insurances = provider.getInsurances();
            if (insurances == null) {
                insurances = emptyList;
            }
            item.insurances.set(insurances);
            // When insurance is null, neither hasInsuranceMatch nor selectedInsurance is touched,
            // so they stay false and null.
            ObservableBoolean hasInsuranceMatch = item.hasInsuranceMatch;
            if (insurance != null) {
                Insurance matched = null;
                for (Insurance candidate : insurances) {
                    // areEqual compares the uuids with equals and handles null on either side.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getUuid(), insurance.getUuid())) {
                        matched = candidate;
                        break;
                    }
                }
                hasInsuranceMatch.set(matched != null);
                item.selectedInsurance.set(matched);
            }

            List<String> languages = provider.getLanguages();
            // Languages "en" and "es" become "EN, ES".
            item.languages.set(languages != null
                    ? CollectionsKt.joinToString(languages, ", ", "", "", -1, "...", UpperCaseMapper.instance)
                    : null);
            List<String> languageList = provider.getLanguages();
            item.languageList.set(languageList != null ? languageList : emptyList);
            ProviderGender.Companion companion = ProviderGender.Companion;
            String gender = provider.getGender();
            // A missing gender is looked up as the empty string.
            item.gender.set(companion.getGenderByString(gender != null ? gender : ""));
            item.hasProviderData.set(true);
            Double ratingsAvg = provider.getRatingsAvg();
            item.rating.set((ratingsAvg != null ? ratingsAvg.doubleValue() : 0.0d) / 2);
            item.itemType.set(ItemType.PROVIDER);
            // Once an insurance is given this is false whether or not it matched, so selfPay is
            // true exactly when insurance is null.
            item.selfPay.set(!(hasInsuranceMatch.get() || insurance != null));
            item.source = provider;
            return item;
        }

        /**
         * Builds a pharmacy row; context supplies the resources used to format the address.
         */
        public static ProviderListItem fromPharmacy(Context context, Pharmacy pharmacy) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pharmacy, "pharmacy");
            ProviderListItem providerListItem = new ProviderListItem();
            providerListItem.displayName.set(pharmacy.getName());
            Resources resources = context.getResources();
            String address = ProfileFormats.formatAddress(resources, pharmacy.getAddress1(), pharmacy.getAddress2(), pharmacy.getCity(), pharmacy.getState(), pharmacy.getZipCode());
            providerListItem.address.set(address);
            providerListItem.phone.set(FormatUtils.formatPhone(pharmacy.getPhone(), ""));
            Double distance = pharmacy.getDistance();
            providerListItem.distance.set(distance != null ? distance.doubleValue() : 0.0d);
            Double latitude = pharmacy.getLatitude();
            providerListItem.latitude.set(latitude != null ? latitude.doubleValue() : 0.0d);
            Double longitude = pharmacy.getLongitude();
            providerListItem.longitude.set(longitude != null ? longitude.doubleValue() : 0.0d);
            providerListItem.subtitle.set(pharmacy.getType());
            providerListItem.showPhone.set(false);
            ObservableField<ItemType> itemType = providerListItem.itemType;
            ItemType itemType2 = ItemType.PHARMACY;
            itemType.set(itemType2);
            String phone = pharmacy.getPhone();
            // The raw, unformatted pharmacy phone is wrapped as the single number of the built
            // location, with a missing phone stored as empty text.
            List phoneNumbers = kotlin.collections.CollectionsKt.listOf(new LocationPhoneNumber(phone == null ? "" : phone, ""));
            String name = pharmacy.getName();
            if (name == null) {
                name = "";
            }
            Double latitude2 = pharmacy.getLatitude();
            double doubleValue = latitude2 != null ? latitude2.doubleValue() : 0.0d;
            Double longitude2 = pharmacy.getLongitude();
            double doubleValue2 = longitude2 != null ? longitude2.doubleValue() : 0.0d;
            // A location built from the pharmacy's name, coordinates (0.0 when missing), formatted
            // address and phone, so the location list and selection have one entry.
            Location location = new Location("", name, doubleValue, doubleValue2, address, null, null, 0.0d, null, 0.0d, null, phoneNumbers, EmptyList.INSTANCE);
            // With this location both listed and selected, hasSharedPhone finds no other phone and
            // returns false for pharmacy rows.
            providerListItem.locations = kotlin.collections.CollectionsKt.listOf(location);
            providerListItem.selectedLocation.set(location);
            providerListItem.source = pharmacy;
            return providerListItem;
        }
    }

    /**
     * Specialties and locations start as the shared empty list, so neither is null before a
     * factory runs.
     */
    public ProviderListItem() {
        List list = EmptyList.INSTANCE;
        this.specialties = new ObservableField<List<String>>(list);
        this.selectedLocation = new ObservableField<>();
        this.insurances = new ObservableField<>();
        this.selectedInsurance = new ObservableField<>();
        this.educations = new ObservableField<>();
        this.age = new ObservableField<>();
        this.selfPay = new ObservableBoolean(false);
        this.distance = new ObservableDouble();
        this.latitude = new ObservableDouble();
        this.longitude = new ObservableDouble();
        this.gender = new ObservableField<>();
        this.languages = new ObservableField<>();
        this.languageList = new ObservableField<>();
        this.summary = new ObservableField<>();
        this.hasProviderData = new ObservableBoolean();
        this.hasInsuranceMatch = new ObservableBoolean();
        this.specialtyLabel = new ObservableField<>();
        this.phoneList = new ObservableField<>();
        this.locations = list;
        this.notes = new ObservableField<>();
    }

    /**
     * The names the provider details binding reads these fields under: the row kind, the
     * insurance match, the provider's other locations and its specialties as categories.
     */
    public final ObservableField<ItemType> getLayoutType() {
        return itemType;
    }

    public final ObservableBoolean getInsuranceAccepted() {
        return hasInsuranceMatch;
    }

    public final List<Location> getAddressableLocations() {
        return locations;
    }

    public final ObservableField<List<String>> getCategories() {
        return specialties;
    }

    /** A procedure's cost as the provider details show it (its cost symbols, notes). */
    public final ObservableField<String> getCost() {
        return notes;
    }

    /** No insurance was given for the search (selfPay), so the details offer to add one. */
    public final ObservableBoolean getCanAddInsurance() {
        return selfPay;
    }

    // True when there are other locations and the phones of all locations overlap the selected location's phones
    public final boolean hasSharedPhone() {
        // The combined list only decides whether there is anything to compare; the phones gathered
        // below come from locations alone.
        List<Location> list = this.locations;
        ObservableField<Location> selectedLocation = this.selectedLocation;
        Location location = selectedLocation.get();
        if (location != null) {
            list = CollectionsKt.plus(list, location);
        }
        // No locations and no selection means there is nothing to compare, so the answer is false.
        if (!list.isEmpty()) {
            List<Location> list2 = this.locations;
            ArrayList arrayList = new ArrayList();
            Iterator<Location> it = list2.iterator();
            while (it.hasNext()) {
                List<LocationPhoneNumber> phoneNumbers = it.next().getPhoneNumbers();
                List<String> phones = null;
                if (phoneNumbers != null) {
                    phones = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phoneNumbers, 10));
                    for (LocationPhoneNumber number : phoneNumbers) {
                        phones.add(number.getPhone());
                    }
                }
                // Locations whose phone list is null add nothing to the comparison.
                if (phones != null) {
                    arrayList.add(phones);
                }
            }
            Iterable allPhones = CollectionsKt.distinct(CollectionsKt.flatten(arrayList));
            Location location2 = selectedLocation.get();
            List<LocationPhoneNumber> phoneNumbers2 = location2 != null ? location2.getPhoneNumbers() : null;
            if (phoneNumbers2 == null) {
                phoneNumbers2 = EmptyList.INSTANCE;
            }
            ArrayList<String> selectedPhones = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phoneNumbers2, 10));
            for (LocationPhoneNumber number : phoneNumbers2) {
                selectedPhones.add(number.getPhone());
            }
            // True when some phone of locations is missing from the selected location's phones:
            // locations with phones A and B against a selection with A leave B, giving true, while
            // only A gives false.
            return !CollectionsKt.minus(allPhones, CollectionsKt.toSet(selectedPhones)).isEmpty();
        }
        return false;
    }
}
