package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's answers for the care tools: the chronic conditions a participant and their
 * dependents have (vendor catalogue, the participant's list and its replacement), the funding
 * calculator (cost estimates from those conditions, HSA balance estimates from the HSA accounts),
 * the eligible expenses of a plan and the FAQ of the user's TPA and employer. The catalogues come
 * from the data file ("vendorConditions", "expenses", "faq"); each user's conditions are kept in
 * memory. A reply is {status, body}, an error body in the app's {"Description","Code","Id"} form.
 */
final class ToolsCalls {
    /** Yearly costs of a person with no chronic condition; the calculator adds each condition's own. */
    private static final double BASE_YEARLY_COST = 1200.0;
    /** Years counted for the lifetime estimates. */
    private static final int LIFETIME_YEARS = 30;
    /** Yearly growth of an HSA balance in the balance estimates. */
    private static final double HSA_GROWTH = 0.03;

    private final List<Object> vendorConditions;
    private final List<Object> expenses;
    private final List<Object> faq;
    private final Map<String, List<Object>> conditions = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    ToolsCalls(Map<String, Object> seed) {
        vendorConditions = (List<Object>) seed.getOrDefault("vendorConditions", List.of());
        expenses = (List<Object>) seed.getOrDefault("expenses", List.of());
        faq = (List<Object>) seed.getOrDefault("faq", List.of());
    }

    /** The answer to a signed-in call of the tools, or null when the call is not one of theirs. */
    Object[] route(String method, List<String> path, Map<String, Object> user, Map<String, String> query, String body) {
        String p = String.join("/", path);
        if (method.equals("GET") && p.equals("gateway/api/vendorapi/conditions")) return ok(vendorConditions);
        if (p.equals("gateway/api/mobile/participants/current/conditions")) {
            if (method.equals("GET")) return ok(Map.of("Items", conditionsOf(user)));
            if (method.equals("PUT")) return updateConditions(user, StandInServer.Json.parse(body));
        }
        if (method.equals("POST") && p.equals("gateway/api/longtermsavings/calculator/execute")) return ok(calculate(user));
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/participant/expenses/ExpenseList/") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "These expenses are not yours.");
            return expenseList(user, query.get("planId"));
        }
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/portalinfo/faq/") && path.size() == 6) {
            if (!path.get(4).equals(user.get("tpaId")) || !path.get(5).equals(user.get("employerId"))) {
                return error(403, "These questions are not for your employer.");
            }
            return ok(faq);
        }
        return null;
    }

    private static Object[] ok(Object body) {
        return new Object[] {200, body};
    }

    private static Object[] error(int status, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Description", description);
        body.put("Code", status);
        body.put("Id", status);
        return new Object[] {status, body};
    }

    private static boolean owns(Map<String, Object> user, List<String> path, int from) {
        return path.get(from).equals(user.get("tpaId")) && path.get(from + 1).equals(user.get("employerId"))
                && path.get(from + 2).equals(user.get("employeeId"));
    }

    private List<Object> conditionsOf(Map<String, Object> user) {
        return conditions.computeIfAbsent((String) user.get("username"), name -> new ArrayList<>());
    }

    /** Replaces the participant's conditions; each must be in the catalogue and name the participant or one of their dependents. */
    @SuppressWarnings("unchecked")
    private Object[] updateConditions(Map<String, Object> user, Object sent) {
        List<Object> kept = new ArrayList<>();
        for (Object item : (List<Object>) sent) {
            Map<String, Object> condition = (Map<String, Object>) item;
            if (vendorCondition(condition.get("Id")) == null) return error(400, "Unknown condition: " + condition.get("Id"));
            Object dependentId = condition.get("DependentId");
            if (dependentId != null && !dependentIds(user).contains(dependentId)) {
                return error(400, "Unknown dependent: " + dependentId);
            }
            Map<String, Object> stored = new LinkedHashMap<>();
            stored.put("Id", condition.get("Id"));
            stored.put("ParticipantId", user.get("smartAccountId"));
            stored.put("DependentId", dependentId);
            kept.add(stored);
        }
        List<Object> current = conditionsOf(user);
        synchronized (current) {
            current.clear();
            current.addAll(kept);
        }
        return ok(Map.of("Items", kept));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> vendorCondition(Object uuid) {
        for (Object c : vendorConditions) {
            if (((Map<String, Object>) c).get("Uuid").equals(uuid)) return (Map<String, Object>) c;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> dependentIds(Map<String, Object> user) {
        List<Object> ids = new ArrayList<>();
        for (Object d : (List<Object>) user.getOrDefault("dependents", List.of())) ids.add(((Map<String, Object>) d).get("id"));
        return ids;
    }

    /**
     * One cost estimate for the participant (dependent id "") and one for each dependent: the base
     * yearly cost plus the yearly cost of each of that person's conditions, over 1, 5, 10 and 30
     * years; one balance estimate for each HSA account, its balance grown 3 % a year.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> calculate(Map<String, Object> user) {
        List<Object> people = new ArrayList<>();
        people.add(null);
        people.addAll(dependentIds(user));
        List<Object> costs = new ArrayList<>();
        for (Object person : people) {
            double yearly = BASE_YEARLY_COST;
            for (Object c : conditionsOf(user)) {
                Map<String, Object> condition = (Map<String, Object>) c;
                if (java.util.Objects.equals(condition.get("DependentId"), person)) {
                    yearly += ((Number) vendorCondition(condition.get("Id")).get("YearlyCost")).doubleValue();
                }
            }
            Map<String, Object> estimate = new LinkedHashMap<>();
            estimate.put("DependentId", person == null ? "" : person);
            estimate.put("ParticipantId", user.get("smartAccountId"));
            estimate.put("OneYearEstimate", yearly);
            estimate.put("FiveYearEstimate", yearly * 5);
            estimate.put("TenYearEstimate", yearly * 10);
            estimate.put("LifetimeEstimate", yearly * LIFETIME_YEARS);
            costs.add(estimate);
        }
        List<Object> balances = new ArrayList<>();
        for (Object a : (List<Object>) user.get("accounts")) {
            Map<String, Object> account = (Map<String, Object>) a;
            if (!"HSA".equals(account.get("AccountType"))) continue;
            double balance = ((Number) account.get("Balance")).doubleValue();
            Map<String, Object> estimate = new LinkedHashMap<>();
            estimate.put("ParticipantId", user.get("smartAccountId"));
            estimate.put("FlexAccountId", account.get("FlexAcctId"));
            estimate.put("HsaBalance", balance);
            estimate.put("OneYearEstimate", grown(balance, 1));
            estimate.put("FiveYearEstimate", grown(balance, 5));
            estimate.put("TenYearEstimate", grown(balance, 10));
            estimate.put("LifetimeEstimate", grown(balance, LIFETIME_YEARS));
            balances.add(estimate);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ParticipantId", user.get("smartAccountId"));
        data.put("Conditions", conditionsOf(user));
        data.put("CostEstimates", costs);
        data.put("HsaBalanceEstimates", balances);
        data.put("Errors", List.of());
        return data;
    }

    private static double grown(double balance, int years) {
        return Math.round(balance * Math.pow(1 + HSA_GROWTH, years) * 100) / 100.0;
    }

    /** The catalogue's expenses that the plan covers; a plan that is not one of the user's accounts is refused. */
    @SuppressWarnings("unchecked")
    private Object[] expenseList(Map<String, Object> user, String planId) {
        boolean known = false;
        for (Object a : (List<Object>) user.get("accounts")) known |= ((Map<String, Object>) a).get("PlanId").equals(planId);
        if (!known) return error(404, "No plan " + planId + " among your accounts.");
        List<Object> list = new ArrayList<>();
        for (Object e : expenses) {
            Map<String, Object> expense = (Map<String, Object>) e;
            if (!((List<Object>) expense.get("plans")).contains(planId)) continue;
            Map<String, Object> item = new LinkedHashMap<>(expense);
            item.remove("plans");
            list.add(item);
        }
        return ok(list);
    }
}
