package stubs;

import static stubs.Replies.error;
import static stubs.Replies.owns;
import static stubs.Replies.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's answers for the opportunities and high yield part: each user's
 * opportunities (seeded from "users" in portal.json beside the data file, in the app's
 * ApiOpportunity form, onto the user as "opportunities" that HomeCalls lists), hiding one, and
 * an HSA's high yield choice (the account details sent back with HighYieldOptIn, refused for an
 * account not eligible for high yield). The seed's "employeeRecord" fields (the direct deposit bank
 * that online repayment pays from) go onto the user's employee record. The product lookup of the
 * eligibility check reads the seed's "products" catalogue. A seeded user's "accounts" join theirs,
 * with the "investmentSolutionStates" given. A reply is {status, body}.
 */
final class PortalCalls {
    private static final String OPPORTUNITIES = "gateway/api/mobile/participants/current/opportunities/";

    /** The product catalogue of the eligibility check, by product code (GTIN digits). */
    private final Map<String, Object> products;

    @SuppressWarnings("unchecked")
    PortalCalls(java.nio.file.Path seed, Map<String, Map<String, Object>> users) {
        Map<String, Object> data = Map.of();
        try {
            if (java.nio.file.Files.exists(seed)) data = (Map<String, Object>) StandInServer.Json.parse(java.nio.file.Files.readString(seed));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        products = (Map<String, Object>) data.getOrDefault("products", Map.of());
        for (Map.Entry<String, Object> mine : ((Map<String, Object>) data.getOrDefault("users", Map.of())).entrySet()) {
            Map<String, Object> user = users.get(mine.getKey());
            if (user == null) continue;
            Map<String, Object> seeded = (Map<String, Object>) mine.getValue();
            user.put("opportunityScore", seeded.getOrDefault("opportunityScore", 0));
            List<Object> opportunities = new ArrayList<>();
            for (Object o : (List<Object>) seeded.getOrDefault("opportunities", List.of())) opportunities.add(opportunity(user, (Map<String, Object>) o));
            user.put("opportunities", opportunities);
            ((Map<String, Object>) user.computeIfAbsent("employeeRecord", k -> new LinkedHashMap<>())).putAll((Map<String, Object>) seeded.getOrDefault("employeeRecord", Map.of()));
            // Accounts of the seed join the user's, with their investment solutions (a Drive HSA opens the investment portal)
            ((List<Object>) user.get("accounts")).addAll((List<Object>) seeded.getOrDefault("accounts", List.of()));
            if (seeded.containsKey("investmentSolutionStates")) user.put("investmentSolutionStates", seeded.get("investmentSolutionStates"));
            List<Object> eligible = (List<Object>) seeded.getOrDefault("highYieldEligible", List.of());
            for (Object a : (List<Object>) user.get("accounts")) {
                Map<String, Object> account = (Map<String, Object>) a;
                if (eligible.contains(account.get("FlexAcctId"))) highYield(account, "HighYieldEligibility", true);
            }
        }
    }

    /** An opportunity of the seed in the app's form: its type, status, the links to act on it. */
    private static Map<String, Object> opportunity(Map<String, Object> user, Map<String, Object> seed) {
        String id = (String) seed.get("Id");
        Map<String, Object> urls = new LinkedHashMap<>();
        urls.put("execute", OPPORTUNITIES + id);
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("Id", seed.get("Type"));
        type.put("Name", seed.get("Type"));
        type.put("Description", seed.get("Description"));
        type.put("ShortDescription", seed.get("Description"));
        type.put("DurationInSeconds", 60);
        type.put("ExecutionUrls", urls);
        type.put("CreationUrl", OPPORTUNITIES);
        type.put("IsRediscoverable", false);
        type.put("IsWcaRelated", false);
        type.put("IsHsaRelated", seed.containsKey("FlexAccountId"));
        type.put("Points", seed.getOrDefault("Points", 0));
        type.put("NonHsaPoints", 0);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("Id", id);
        o.put("ParticipantId", user.get("employeeId"));
        o.put("Type", type);
        o.put("Status", "Active");
        o.put("ExecutionUrls", urls);
        o.put("DuplicationKey", user.get("employeeId") + "-" + seed.get("Type"));
        o.put("links", List.of(Map.of("Href", OPPORTUNITIES + id + "/hide", "Rel", "hide", "Method", "POST")));
        o.put("CreateDate", seed.get("CreateDate"));
        o.put("LastUpdateDate", seed.get("CreateDate"));
        o.put("FlexAccountId", seed.get("FlexAccountId"));
        return o;
    }

    /**
     * A scanned product's eligibility: a code that is no GTIN (8, 12, 13 or 14 digits with its
     * check digit) is refused; a code not in the catalogue is NOT_FOUND_NOT_ELIGIBLE.
     */
    @SuppressWarnings("unchecked")
    private Object[] lookup(String code) {
        if (!code.matches("\\d{8}|\\d{12,14}")) return error(400, "Not a product code.");
        int sum = 0;
        for (int i = code.length() - 2, weight = 3; i >= 0; i--, weight = 4 - weight) sum += (code.charAt(i) - '0') * weight;
        if ((10 - sum % 10) % 10 != code.charAt(code.length() - 1) - '0') return error(400, "Not a product code.");
        Map<String, Object> product = (Map<String, Object>) products.get(code);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ProductCode", product == null ? "NOT_FOUND_NOT_ELIGIBLE" : product.get("Eligibility"));
        answer.put("Title", product == null ? "Item not found" : product.get("Name"));
        answer.put("Description", product == null ? "This item is not in the eligibility list." : product.get("Description"));
        return ok(answer);
    }

    /** The answer to a signed-in call of this part, or null when the call is not one of its. */
    @SuppressWarnings("unchecked")
    Object[] route(String method, List<String> path, Map<String, Object> user, Map<String, String> query, String body) {
        String p = String.join("/", path);
        if (method.equals("POST") && p.startsWith(OPPORTUNITIES) && p.endsWith("/hide") && path.size() == 8) {
            for (Object o : (List<Object>) user.getOrDefault("opportunities", List.of())) {
                Map<String, Object> opportunity = (Map<String, Object>) o;
                if (!opportunity.get("Id").equals(path.get(6))) continue;
                opportunity.put("Status", "Hidden");
                return ok(opportunity);
            }
            return error(404, "No such opportunity.");
        }
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/product/item/lookup/") && path.size() == 9) {
            if (!owns(user, path, 5)) return error(403, "This participant is not you.");
            return lookup(path.get(8));
        }
        if (method.equals("PUT") && p.startsWith("ServiceProvider/services/participant/accounts/details/") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "This account is not yours.");
            Map<String, Object> account = null;
            for (Object a : (List<Object>) user.get("accounts")) {
                if (String.valueOf(((Map<String, Object>) a).get("FlexAccountKey")).equals(query.get("flexAccountKey"))) account = (Map<String, Object>) a;
            }
            if (account == null) return error(404, "No such account.");
            Map<String, Object> details = (Map<String, Object>) StandInServer.Json.parse(body);
            Object optIn = details.get("HighYieldOptIn");
            if (Boolean.TRUE.equals(optIn) && !Boolean.TRUE.equals(account.get("HighYieldEligibility"))) {
                return error(400, "This account is not eligible for high yield.");
            }
            if (optIn instanceof Boolean) highYield(account, "HighYieldOptIn", optIn);
            return ok("");
        }
        return null;
    }

    /** A high yield flag of the account, also in its AccountDetailInfo where it has one (the accounts list reads it there). */
    @SuppressWarnings("unchecked")
    private static void highYield(Map<String, Object> account, String flag, Object value) {
        account.put(flag, value);
        if (account.get("AccountDetailInfo") instanceof Map) ((Map<String, Object>) account.get("AccountDetailInfo")).put(flag, value);
    }
}
