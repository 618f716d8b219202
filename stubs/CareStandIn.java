/*
 * Answers the app's signed-in calls from an in-memory catalogue and a per-user map. `load` builds
 * the catalogue from JSON, and `seed` must then run once on the user maps: it fails when a cabinet
 * names a pharmacy Nabp that is not in the catalogue. `answer` routes by path and method.
 * Participant calls read and change the user map (radius, location tracking, pharmacy, insurance,
 * prescriptions with their counter for ids, opportunities). The opportunities read only refreshes
 * the care tips in that map and returns null, so another handler replies. The vendorapi reads
 * decode the query, turn zip codes into coordinates, and keep distance-tagged copies of catalogue
 * entries, nearest first; an unknown zip code gives 400.
 */
package stubs;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The stand-in server's find care calls (the app's QuanoTixService, PharmacyService, DrugsService and
 * InsuranceService, under gateway/api/vendorapi): procedures and specialities by name, providers,
 * locations and pharmacies near a zip code within a distance, a procedure's cost estimate near a zip
 * code, drugs by name and their prices at nearby pharmacies, insurance plans. Its catalogue (zip codes with their coordinates,
 * procedures, specialities, providers with their locations and the prices of their procedures,
 * care locations) is read from stubs/care.json; every answer is computed from it (name matches,
 * distances between coordinates, prices near the member), none is canned.
 */
final class CareStandIn {

    /** A reply: its HTTP status and body (a JSON value). */
    record Answer(int status, Object body) {
    }

    private static final double EARTH_RADIUS_MILES = 3958.8;
    /** How far from the member's zip code the cost estimate looks for prices. */
    private static final double ESTIMATE_RADIUS_MILES = 100;

    private final Map<String, Object> zips;
    private final List<Map<String, Object>> procedures;
    private final List<Map<String, Object>> specialities;
    private final List<Map<String, Object>> providers;
    private final List<Map<String, Object>> locations;
    private final List<Map<String, Object>> pharmacies;
    private final List<Map<String, Object>> drugs;
    private final List<Map<String, Object>> insurances;
    /** The medicine cabinets seeded by user name: the pharmacy's Nabp, the prescriptions (Ndc, Price, Days, Quantity). */
    private final Map<String, Object> cabinets;

    @SuppressWarnings("unchecked")
    private CareStandIn(Map<String, Object> seed) {
        zips = (Map<String, Object>) seed.getOrDefault("zips", Map.of());
        procedures = (List<Map<String, Object>>) seed.getOrDefault("procedures", List.of());
        specialities = (List<Map<String, Object>>) seed.getOrDefault("specialities", List.of());
        providers = (List<Map<String, Object>>) seed.getOrDefault("providers", List.of());
        locations = (List<Map<String, Object>>) seed.getOrDefault("locations", List.of());
        pharmacies = (List<Map<String, Object>>) seed.getOrDefault("pharmacies", List.of());
        drugs = (List<Map<String, Object>>) seed.getOrDefault("drugs", List.of());
        insurances = (List<Map<String, Object>>) seed.getOrDefault("insurances", List.of());
        cabinets = (Map<String, Object>) seed.getOrDefault("cabinets", Map.of());
    }

    /** Puts the seeded medicine cabinets (care.json's "cabinets") onto their users. */
    @SuppressWarnings("unchecked")
    void seed(Map<String, Map<String, Object>> users) {
        for (Map.Entry<String, Object> entry : cabinets.entrySet()) {
            Map<String, Object> user = users.get(entry.getKey());
            Map<String, Object> cabinet = (Map<String, Object>) entry.getValue();
            if (user == null) continue;
            user.put("pharmacy", pharmacies.stream().filter(ph -> ph.get("Nabp").equals(cabinet.get("Pharmacy"))).findFirst().orElseThrow());
            List<Map<String, Object>> prescriptions = new ArrayList<>();
            for (Object o : (List<Object>) cabinet.getOrDefault("Prescriptions", List.of())) {
                Map<String, Object> prescription = new LinkedHashMap<>((Map<String, Object>) o);
                prescription.put("Drug", drug(String.valueOf(prescription.remove("Ndc"))));
                prescription.put("Id", "RX-" + user.merge("prescriptionCount", 1L, (a, b) -> ((Number) a).longValue() + 1));
                prescriptions.add(prescription);
            }
            user.put("prescriptions", prescriptions);
            user.put("locationTracking", Boolean.TRUE.equals(cabinet.get("LocationTracking")));
            user.put("careTips", true);
        }
    }

    /** The catalogue in the file, or an empty one when there is no such file. */
    @SuppressWarnings("unchecked")
    static CareStandIn load(Path file) throws IOException {
        if (!Files.exists(file)) return new CareStandIn(Map.of());
        return new CareStandIn((Map<String, Object>) StandInServer.Json.parse(Files.readString(file)));
    }

    /** The answer to a signed-in call of this user, or null when the call is not one of these. */
    Answer answer(String method, String path, String rawQuery, String body, Map<String, Object> user) {
        if (path.equals("gateway/api/mobile/participants/current") && method.equals("GET")) return new Answer(200, participant(user));
        if (path.equals("gateway/api/mobile/participants/current") && method.equals("PUT")) return update(body, user);
        if (path.equals("gateway/api/mobile/participants/current/opportunities") && method.equals("GET")) {
            tips(user);
            return null;
        }
        if (path.startsWith("gateway/api/mobile/participants/current/")) return participantCall(method, path.substring("gateway/api/mobile/participants/current/".length()), body, user);
        if (!method.equals("GET") || !path.startsWith("gateway/api/vendorapi/")) return null;
        Map<String, String> query = query(rawQuery);
        switch (path.substring("gateway/api/vendorapi/".length())) {
            case "procedures":
                return new Answer(200, named(procedures, query, "Count", "Data"));
            case "providers/specialities":
                return new Answer(200, named(specialities, query, "Count", "Results"));
            case "providers":
                return providers(query);
            case "locations":
                return locations(query);
            case "cost-estimate/procedures":
                return costEstimate(query);
            case "pharmacies":
                return pharmacies(query);
            case "drugs":
                return drugsNamed(query.getOrDefault("name", ""));
            case "drugs/pricing":
                return drugPrices(query);
            case "insurances":
                return insurancePlans(query);
            default:
                return null;
        }
    }

    /** The entries whose display name holds the search text (all without one), at most PageSize. */
    private static Map<String, Object> named(List<Map<String, Object>> all, Map<String, String> query, String countKey, String listKey) {
        String search = query.getOrDefault("Search", "").trim().toLowerCase();
        List<Map<String, Object>> found = all.stream()
                .filter(e -> String.valueOf(e.get("Display")).toLowerCase().contains(search))
                .limit(pageSize(query))
                .collect(Collectors.toList());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put(countKey, found.size());
        reply.put(listKey, found);
        return reply;
    }

    /**
     * Providers with a location within Distance miles of the Address zip code, of the specialities
     * (SpecialityIds), provider type (Speciality) and procedures (ProcedureIds) asked for, nearest
     * first; each location carries its distance.
     */
    @SuppressWarnings("unchecked")
    private Answer providers(Map<String, String> query) {
        double[] from = coordinates(query.get("Address"));
        if (from == null) return unknownZip(query.get("Address"));
        double distance = Double.parseDouble(query.getOrDefault("Distance", "10"));
        Set<String> specialityIds = ids(query.get("SpecialityIds"));
        Set<String> procedureIds = ids(query.get("ProcedureIds"));
        String type = query.get("Speciality");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> provider : providers) {
            if (!specialityIds.isEmpty() && !hasAny((List<Object>) provider.get("Specialities"), specialityIds)) continue;
            if (!procedureIds.isEmpty() && !hasAny((List<Object>) provider.get("Procedures"), procedureIds)) continue;
            if (type != null && !((List<Object>) provider.getOrDefault("ProviderTypes", List.of())).contains(type)) continue;
            List<Map<String, Object>> near = within((List<Map<String, Object>>) provider.getOrDefault("Locations", List.of()), from, distance);
            if (near.isEmpty()) continue;
            Map<String, Object> copy = new LinkedHashMap<>(provider);
            copy.put("Locations", near);
            found.add(copy);
        }
        found.sort(Comparator.comparingDouble(p -> nearest(p)));
        return new Answer(200, page(found.stream().limit(pageSize(query)).collect(Collectors.toList()), found.size(), query));
    }

    /** Care locations of the type asked for (LocationTypes) within Distance miles of the Address zip code, nearest first. */
    @SuppressWarnings("unchecked")
    private Answer locations(Map<String, String> query) {
        double[] from = coordinates(query.get("Address"));
        if (from == null) return unknownZip(query.get("Address"));
        double distance = Double.parseDouble(query.getOrDefault("Distance", "10"));
        String type = query.getOrDefault("LocationTypes", "");
        List<Map<String, Object>> ofType = locations.stream()
                .filter(l -> ((List<Object>) l.getOrDefault("LocationTypes", List.of())).contains(type))
                .collect(Collectors.toList());
        List<Map<String, Object>> near = within(ofType, from, distance);
        return new Answer(200, page(near.stream().limit(pageSize(query)).collect(Collectors.toList()), near.size(), query));
    }

    /** The lowest, median and highest price of the procedure at providers within 100 miles of MemberZip. */
    @SuppressWarnings("unchecked")
    private Answer costEstimate(Map<String, String> query) {
        double[] from = coordinates(query.get("MemberZip"));
        if (from == null) return unknownZip(query.get("MemberZip"));
        Set<String> procedureIds = ids(query.get("ProcedureIds"));
        if (procedureIds.isEmpty()) return error(400, "A procedure is required.");
        List<Double> prices = new ArrayList<>();
        for (Map<String, Object> provider : providers) {
            if (within((List<Map<String, Object>>) provider.getOrDefault("Locations", List.of()), from, ESTIMATE_RADIUS_MILES).isEmpty()) continue;
            for (Object p : (List<Object>) provider.getOrDefault("Procedures", List.of())) {
                Map<String, Object> procedure = (Map<String, Object>) p;
                if (procedureIds.contains(String.valueOf(procedure.get("Uuid"))) && procedure.get("Price") instanceof Number price) {
                    prices.add(price.doubleValue());
                }
            }
        }
        if (prices.isEmpty()) return error(404, "No prices for this procedure near " + query.get("MemberZip") + ".");
        prices.sort(Double::compare);
        int n = prices.size();
        double median = n % 2 == 1 ? prices.get(n / 2) : (prices.get(n / 2 - 1) + prices.get(n / 2)) / 2;
        Map<String, Object> estimate = new LinkedHashMap<>();
        estimate.put("Minimum", prices.get(0));
        estimate.put("Median", median);
        estimate.put("Maximum", prices.get(n - 1));
        return new Answer(200, estimate);
    }

    /** Pharmacies within distance miles of the zip code whose names hold pharmacyName, nearest first, at most maxPharmacies. */
    private Answer pharmacies(Map<String, String> query) {
        double[] from = coordinates(query.get("zipCode"));
        if (from == null) return unknownZip(query.get("zipCode"));
        // The name is a LIKE pattern that the server ends with "%": "%" stands for any text
        StringBuilder like = new StringBuilder();
        for (String part : (query.getOrDefault("pharmacyName", "").trim().toLowerCase() + "%").split("%", -1)) like.append(like.length() > 0 || part.isEmpty() ? ".*" : "").append(java.util.regex.Pattern.quote(part));
        String pattern = like.toString();
        List<Map<String, Object>> named = pharmacies.stream()
                .filter(ph -> String.valueOf(ph.get("Name")).toLowerCase().matches(pattern))
                .collect(Collectors.toList());
        return new Answer(200, within(named, from, Double.parseDouble(query.getOrDefault("distance", "10"))).stream()
                .limit(Long.parseLong(query.getOrDefault("maxPharmacies", "60"))).collect(Collectors.toList()));
    }

    /** Drugs whose drug or product name holds the text. */
    private Answer drugsNamed(String name) {
        String text = name.trim().toLowerCase();
        if (text.isEmpty()) return error(400, "A drug name is required.");
        return new Answer(200, drugs.stream()
                .filter(d -> String.valueOf(d.get("DrugName")).toLowerCase().contains(text) || String.valueOf(d.get("ProductName")).toLowerCase().contains(text))
                .collect(Collectors.toList()));
    }

    /**
     * The prices of the drugs (ndcs: the drug, then its equivalent if any) at the pharmacies within
     * 25 miles of the zip code, one group of claims per drug: each claim's copay is the drug's unit
     * price times the quantity at that pharmacy's price level.
     */
    @SuppressWarnings("unchecked")
    private Answer drugPrices(Map<String, String> query) {
        double[] from = coordinates(query.get("zipCode"));
        if (from == null) return unknownZip(query.get("zipCode"));
        int quantity = Integer.parseInt(query.getOrDefault("qty", "1"));
        if (quantity < 1) return error(400, "The quantity must be at least 1.");
        List<Map<String, Object>> near = within(pharmacies, from, 25).stream()
                .limit(Long.parseLong(query.getOrDefault("maxPharmacies", "100"))).collect(Collectors.toList());
        List<Object> groups = new ArrayList<>();
        for (String ndc : ids(query.get("ndcs")).stream().sorted(Comparator.comparingInt(n -> query.get("ndcs").indexOf(n))).toList()) {
            Map<String, Object> drug = drugs.stream().filter(d -> ndc.equals(d.get("Ndc"))).findFirst().orElse(null);
            if (drug == null) return error(404, "No such drug: " + ndc);
            double unitPrice = ((Number) drug.get("UnitPrice")).doubleValue();
            List<Object> claims = new ArrayList<>();
            for (Map<String, Object> pharmacy : near) {
                double level = ((Number) pharmacy.getOrDefault("PriceLevel", 1.0)).doubleValue();
                Map<String, Object> cost = new LinkedHashMap<>();
                cost.put("Copay", String.format(java.util.Locale.US, "%.2f", unitPrice * quantity * level));
                Map<String, Object> claim = new LinkedHashMap<>();
                claim.put("Pharmacy", pharmacy);
                claim.put("Cost", cost);
                claims.add(claim);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("Claims", claims);
            group.put("Drug", drug);
            groups.add(group);
        }
        return new Answer(200, groups);
    }

    /** The insurance plans, at most PageSize of them. */
    private Answer insurancePlans(Map<String, String> query) {
        List<Map<String, Object>> page = insurances.stream().limit(pageSize(query)).collect(Collectors.toList());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("itemsCount", insurances.size());
        reply.put("page", 1);
        reply.put("data", page);
        return new Answer(200, reply);
    }

    // ---------------------------------------------------------------- the participant's medicine cabinet

    /** The participant's settings that the call sends (radius, location tracking), kept for the later reads. */
    @SuppressWarnings("unchecked")
    private Answer update(String body, Map<String, Object> user) {
        Map<String, Object> sent = (Map<String, Object>) StandInServer.Json.parse(body);
        Object radius = sent.get("Radius");
        if (radius != null) user.put("radius", ((Number) radius).longValue());
        if (sent.get("IsLocationTrackingEnabled") != null) user.put("locationTracking", sent.get("IsLocationTrackingEnabled"));
        return new Answer(200, participant(user));
    }

    /**
     * The participant's insurance (a plan of the catalogue), pharmacy (a pharmacy of the catalogue)
     * and prescriptions (added, changed and removed by id); null for the other calls under it.
     */
    @SuppressWarnings("unchecked")
    private Answer participantCall(String method, String rest, String body, Map<String, Object> user) {
        if (method.equals("POST") && rest.equals("insurance")) {
            Map<String, Object> insurance = (Map<String, Object>) StandInServer.Json.parse(body);
            Object uuid = insurance.get("Uuid");
            Map<String, Object> plan = insurances.stream().filter(i -> String.valueOf(i.get("uuid")).equals(String.valueOf(uuid))).findFirst().orElse(null);
            if (plan == null) return error(400, "Unknown insurance plan: " + uuid);
            Map<String, Object> kept = new LinkedHashMap<>(insurance);
            kept.put("Details", plan);
            user.put("insurance", kept);
            // With a plan on file, the opportunity to attach one is done
            for (Object o : (List<Object>) user.getOrDefault("opportunities", List.of())) {
                Map<String, Object> opportunity = (Map<String, Object>) o;
                if ("AttachInsuranceCarrier".equals(((Map<String, Object>) opportunity.get("Type")).get("Name"))) opportunity.put("Status", "Completed");
            }
            return new Answer(200, participant(user));
        }
        if (method.equals("POST") && rest.equals("pharmacy")) {
            Object nabp = ((Map<String, Object>) StandInServer.Json.parse(body)).get("Nabp");
            Map<String, Object> pharmacy = pharmacies.stream().filter(ph -> String.valueOf(ph.get("Nabp")).equals(String.valueOf(nabp))).findFirst().orElse(null);
            if (pharmacy == null) return error(400, "Unknown pharmacy: " + nabp);
            user.put("pharmacy", pharmacy);
            return new Answer(200, participant(user));
        }
        if (!rest.equals("prescriptions") && !rest.startsWith("prescriptions/")) return null;
        List<Map<String, Object>> prescriptions = (List<Map<String, Object>>) user.computeIfAbsent("prescriptions", k -> new ArrayList<Map<String, Object>>());
        if (method.equals("POST") && rest.equals("prescriptions")) {
            Map<String, Object> prescription = (Map<String, Object>) StandInServer.Json.parse(body);
            Answer refused = refusal(prescription);
            if (refused != null) return refused;
            Map<String, Object> kept = new LinkedHashMap<>(prescription);
            kept.put("Id", "RX-" + user.merge("prescriptionCount", 1L, (a, b) -> ((Number) a).longValue() + 1));
            prescriptions.add(kept);
            return new Answer(200, kept);
        }
        String id = rest.substring("prescriptions/".length());
        int index = -1;
        for (int i = 0; i < prescriptions.size(); i++) {
            if (id.equals(prescriptions.get(i).get("Id"))) index = i;
        }
        if (index < 0) return error(404, "No such prescription: " + id);
        if (method.equals("PUT")) {
            Map<String, Object> prescription = (Map<String, Object>) StandInServer.Json.parse(body);
            Answer refused = refusal(prescription);
            if (refused != null) return refused;
            Map<String, Object> kept = new LinkedHashMap<>(prescription);
            kept.put("Id", id);
            prescriptions.set(index, kept);
            return new Answer(200, kept);
        }
        if (method.equals("DELETE")) {
            // The app reads no body here, but its service call needs one (Retrofit gives null for no content)
            return new Answer(200, prescriptions.remove(index));
        }
        return null;
    }

    /** Why a prescription is refused (a negative price or days, a drug not in the catalogue), or null. */
    @SuppressWarnings("unchecked")
    private Answer refusal(Map<String, Object> prescription) {
        if (prescription.get("Price") instanceof Number price && price.doubleValue() < 0) return error(400, "The price cannot be negative.");
        if (prescription.get("Days") instanceof Number days && days.intValue() < 0) return error(400, "The days cannot be negative.");
        Object drug = prescription.get("Drug");
        if (drug instanceof Map<?, ?> d && drugs.stream().noneMatch(known -> String.valueOf(known.get("Ndc")).equals(String.valueOf(d.get("Ndc"))))) {
            return error(400, "Unknown drug: " + d.get("Ndc"));
        }
        return null;
    }

    // ---------------------------------------------------------------- the care tips among the opportunities

    /**
     * Brings the care tips of a user with a seeded medicine cabinet up to date among the user's
     * opportunities (which HomeCalls lists): a prescription savings tip while some prescription
     * costs less as its generic equivalent or at the cheapest pharmacy within the participant's
     * radius of its pharmacy, and a location tip while location tracking is off. A tip that the
     * user hid stays hidden.
     */
    @SuppressWarnings("unchecked")
    private void tips(Map<String, Object> user) {
        if (!Boolean.TRUE.equals(user.get("careTips"))) return;
        List<Object> opportunities = (List<Object>) user.computeIfAbsent("opportunities", k -> new ArrayList<>());
        List<Object> savings = savings(user);
        tip(user, opportunities, "PrescriptionSavings", savings.isEmpty() ? null : savings);
        tip(user, opportunities, "GeoLocation", Boolean.TRUE.equals(user.get("locationTracking")) ? null : List.of());
    }

    /** Puts the tip of that type among the opportunities with those savings, or takes it out when savings is null. */
    @SuppressWarnings("unchecked")
    private static void tip(Map<String, Object> user, List<Object> opportunities, String type, List<Object> savings) {
        Map<String, Object> kept = null;
        for (Object o : opportunities) {
            if (type.equals(((Map<String, Object>) ((Map<String, Object>) o).get("Type")).get("Name"))) kept = (Map<String, Object>) o;
        }
        if (savings == null) {
            opportunities.remove(kept);
            return;
        }
        if (kept == null) {
            String id = type + "-" + user.get("employeeId");
            String url = "gateway/api/mobile/participants/current/opportunities/" + id;
            Map<String, Object> urls = Map.of("execute", url);
            Map<String, Object> kind = new LinkedHashMap<>();
            kind.put("Id", type);
            kind.put("Name", type);
            kind.put("Description", type.equals("GeoLocation") ? "Find care near you" : "Save on your prescriptions");
            kind.put("ShortDescription", kind.get("Description"));
            kind.put("DurationInSeconds", 60);
            kind.put("ExecutionUrls", urls);
            kind.put("CreationUrl", "gateway/api/mobile/participants/current/opportunities/");
            kind.put("IsRediscoverable", false);
            kind.put("IsWcaRelated", false);
            kind.put("IsHsaRelated", false);
            kind.put("Points", 10);
            kind.put("NonHsaPoints", 0);
            kept = new LinkedHashMap<>();
            kept.put("Id", id);
            kept.put("ParticipantId", user.get("employeeId"));
            kept.put("Type", kind);
            kept.put("Status", "Active");
            kept.put("ExecutionUrls", urls);
            kept.put("DuplicationKey", id);
            kept.put("links", List.of(Map.of("Href", url + "/hide", "Rel", "hide", "Method", "POST")));
            String now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
            kept.put("CreateDate", now);
            kept.put("LastUpdateDate", now);
            opportunities.add(kept);
        }
        kept.put("PrescriptionSavings", savings.isEmpty() ? null : savings);
    }

    /**
     * The savings on the user's prescriptions: for each one, its generic equivalent when that
     * costs less a unit, at the pharmacy within the radius of the user's pharmacy with the lowest
     * price level; the new price is the unit price times the quantity at that level. Prescriptions
     * that cost no less so are left out.
     */
    @SuppressWarnings("unchecked")
    private List<Object> savings(Map<String, Object> user) {
        List<Object> found = new ArrayList<>();
        Map<String, Object> pharmacy = (Map<String, Object>) user.get("pharmacy");
        if (pharmacy == null) return found;
        double[] at = {((Number) pharmacy.get("Latitude")).doubleValue(), ((Number) pharmacy.get("Longitude")).doubleValue()};
        Map<String, Object> cheapest = within(pharmacies, at, ((Number) user.getOrDefault("radius", 10L)).doubleValue()).stream()
                .min(Comparator.comparingDouble(CareStandIn::level)).orElse(pharmacy);
        for (Object o : (List<Object>) user.getOrDefault("prescriptions", List.of())) {
            Map<String, Object> prescription = (Map<String, Object>) o;
            Map<String, Object> drug = drug(String.valueOf(((Map<String, Object>) prescription.get("Drug")).get("Ndc")));
            Map<String, Object> generic = drug(String.valueOf(drug.get("EquivalentNdc")));
            boolean toGeneric = generic != null && unitPrice(generic) < unitPrice(drug);
            boolean toPharmacy = level(cheapest) < level(pharmacy);
            Number quantity = (Number) prescription.getOrDefault("Quantity", drug.get("PackageSize"));
            double now = unitPrice(drug) * quantity.doubleValue() * level(pharmacy);
            double price = unitPrice(toGeneric ? generic : drug) * quantity.doubleValue() * level(toPharmacy ? cheapest : pharmacy);
            if (!toGeneric && !toPharmacy) continue;
            Map<String, Object> sent = new LinkedHashMap<>(prescription);
            sent.put("Drug", toGeneric ? generic : drug);
            sent.putIfAbsent("Price", Math.round(now * 100) / 100.0);
            Map<String, Object> saving = new LinkedHashMap<>();
            saving.put("Pharmacy", toPharmacy ? cheapest : pharmacy);
            saving.put("Prescription", sent);
            saving.put("Title", "Save on " + drug.get("DrugName"));
            saving.put("NewPrice", Math.round(price * 100) / 100.0);
            saving.put("SavingOption", "Card" + (toGeneric ? "AndGeneric" : "") + (toPharmacy ? "AndPharmacies" : ""));
            found.add(saving);
        }
        return found;
    }

    /** The catalogue's drug of that Ndc, or null. */
    private Map<String, Object> drug(String ndc) {
        return drugs.stream().filter(d -> ndc.equals(d.get("Ndc"))).findFirst().orElse(null);
    }

    private static double unitPrice(Map<String, Object> drug) {
        return ((Number) drug.get("UnitPrice")).doubleValue();
    }

    private static double level(Map<String, Object> pharmacy) {
        return ((Number) pharmacy.getOrDefault("PriceLevel", 1.0)).doubleValue();
    }

    /** The participant with its medicine cabinet: radius, pharmacy, insurance and prescriptions. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> participant(Map<String, Object> user) {
        List<Object> prescriptions = (List<Object>) user.getOrDefault("prescriptions", List.of());
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("Id", user.get("smartAccountId"));
        p.put("RxCardId", user.get("rxCardId"));
        p.put("IsOnboardingCompleted", !Boolean.FALSE.equals(user.get("onboardingCompleted")));
        p.put("IsTutorialCompleted", true);
        p.put("IsHsaHolder", ((List<?>) user.getOrDefault("accounts", List.of())).stream().anyMatch(a -> "HSA".equals(((Map<?, ?>) a).get("AccountType"))));
        p.put("Radius", user.getOrDefault("radius", 10L));
        p.put("IsLocationTrackingEnabled", Boolean.TRUE.equals(user.get("locationTracking")));
        p.put("Pharmacy", user.get("pharmacy"));
        Map<String, Object> insurance = (Map<String, Object>) user.get("insurance");
        p.put("InsuranceInformation", insurance);
        p.put("Details", insurance == null ? null : insurance.get("Details"));
        p.put("Prescriptions", prescriptions);
        p.put("IsPrescriptionAdded", !prescriptions.isEmpty());
        return p;
    }

    /** Copies of the locations within the distance, each with its distance in miles, nearest first. */
    private static List<Map<String, Object>> within(List<Map<String, Object>> all, double[] from, double distance) {
        List<Map<String, Object>> near = new ArrayList<>();
        for (Map<String, Object> location : all) {
            double miles = miles(from, ((Number) location.get("Latitude")).doubleValue(), ((Number) location.get("Longitude")).doubleValue());
            if (miles <= distance) {
                Map<String, Object> copy = new LinkedHashMap<>(location);
                copy.put("Distance", Math.round(miles * 10) / 10.0);
                near.add(copy);
            }
        }
        near.sort(Comparator.comparingDouble(l -> ((Number) l.get("Distance")).doubleValue()));
        return near;
    }

    @SuppressWarnings("unchecked")
    private static double nearest(Map<String, Object> provider) {
        return ((List<Map<String, Object>>) provider.get("Locations")).stream()
                .mapToDouble(l -> ((Number) l.get("Distance")).doubleValue()).min().orElse(Double.MAX_VALUE);
    }

    /** Great-circle distance in miles. */
    private static double miles(double[] from, double latitude, double longitude) {
        double dLat = Math.toRadians(latitude - from[0]);
        double dLon = Math.toRadians(longitude - from[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a));
    }

    @SuppressWarnings("unchecked")
    private double[] coordinates(String zip) {
        Object at = zip == null ? null : zips.get(zip.trim());
        if (!(at instanceof List<?> pair) || pair.size() != 2) return null;
        return new double[]{((Number) pair.get(0)).doubleValue(), ((Number) pair.get(1)).doubleValue()};
    }

    @SuppressWarnings("unchecked")
    private static boolean hasAny(List<Object> entries, Set<String> ids) {
        if (entries == null) return false;
        return entries.stream().anyMatch(e -> ids.contains(String.valueOf(((Map<String, Object>) e).get("Uuid"))));
    }

    private static Set<String> ids(String list) {
        if (list == null || list.isBlank()) return Set.of();
        return Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
    }

    private static long pageSize(Map<String, String> query) {
        return Long.parseLong(query.getOrDefault("PageSize", "100"));
    }

    private static Map<String, Object> page(List<Map<String, Object>> items, int total, Map<String, String> query) {
        Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("total_count", total);
        parameters.put("page", 1);
        parameters.put("page_size", pageSize(query));
        parameters.put("sort_by", "distance");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("parameters", parameters);
        reply.put("data", items);
        return reply;
    }

    private static Answer unknownZip(String zip) {
        return error(400, "Unknown zip code: " + zip);
    }

    private static Answer error(int status, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Description", description);
        body.put("Code", status);
        body.put("Id", status);
        return new Answer(status, body);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }
}
