/*
 * Calls are dispatched by method and joined path in route, which returns a {status, body} pair or
 * null so that other handlers can try the call; portalPage and textType serve the WebView pages
 * without a user. The constructor copies each user's seeded balances due onto the matching
 * transaction maps, and the repayment calls then change those same maps in place. The submit and
 * repay calls lower them, so later balance alerts and activity reads see the new amounts.
 * Conditions are held per username, created empty on first use and replaced whole by the PUT call.
 * The calculator reads them and looks up each one's yearly cost in the vendor catalogue.
 */
package stubs;

import static stubs.Replies.error;
import static stubs.Replies.owns;
import static stubs.Replies.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's answers for the care tools: the chronic conditions a participant and their
 * dependents have (vendor catalogue, the participant's list and its replacement), the funding
 * calculator (cost estimates from those conditions, HSA balance estimates from the HSA accounts),
 * the eligible expenses of a plan, the FAQ of the user's TPA and employer, and the repayment of
 * what the user owes (balance alert, bank accounts, texts, a payment by amount or of chosen
 * transactions). The catalogues come from the data file ("vendorConditions", "expenses", "faq",
 * "repayment": each user's bank accounts and the balances due of their transactions); each user's
 * conditions and balances due are kept in memory. A reply is {status, body}, an error body in the app's {"Description","Code","Id"} form.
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
    private final Map<String, Object> repayment;

    @SuppressWarnings("unchecked")
    ToolsCalls(Map<String, Object> seed) {
        vendorConditions = (List<Object>) seed.getOrDefault("vendorConditions", List.of());
        expenses = (List<Object>) seed.getOrDefault("expenses", List.of());
        faq = (List<Object>) seed.getOrDefault("faq", List.of());
        repayment = (Map<String, Object>) seed.getOrDefault("repayment", Map.of());
        // The balances due go onto the users' transactions, where the activity calls read them too
        for (Object u : (List<Object>) seed.get("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            Map<String, Object> mine = (Map<String, Object>) repayment.getOrDefault(user.get("username"), Map.of());
            Map<String, Object> due = (Map<String, Object>) mine.getOrDefault("balancesDue", Map.of());
            for (Object t : (List<Object>) user.get("transactions")) {
                Map<String, Object> tx = (Map<String, Object>) t;
                if (due.containsKey(tx.get("id"))) tx.put("balanceDue", due.get(tx.get("id")));
            }
        }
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
        if (p.startsWith("ServiceProvider/services/repayment/") && path.size() >= 7) {
            if (!owns(user, path, path.size() - 3)) return error(403, "This repayment is not yours.");
            return repayment(method, String.join("/", path.subList(3, path.size() - 3)), user, query, body);
        }
        return null;
    }

    // ---------------------------------------------------------------- web portals

    /**
     * The pages that the app's web portals load in their WebView (the claims portal, the
     * investment portal, the TPA stream enrolment script), or null when the call is not one of
     * them. They are fetched by the WebView without the sign-in token; the data that they show
     * comes in the address that the app builds.
     */
    static Object[] portalPage(String method, List<String> path, Map<String, String> query) {
        if (!method.equals("GET") || path.size() < 2 || !path.get(0).equals("portal")) return null;
        String page = String.join("/", path.subList(1, path.size()));
        if (page.equals("claims")) {
            String opened = query.containsKey("fxClaimId") ? "Claim " + escape(query.get("fxClaimId"))
                    : query.containsKey("tcClaimId") ? "Claim " + escape(query.get("tcClaimId"))
                    : query.containsKey("expenseKey") ? "Expense " + escape(query.get("expenseKey"))
                    + (query.containsKey("originCde") ? " (origin " + escape(query.get("originCde")) + ")" : "")
                    : "All claims";
            return new Object[]{200, html("Claims portal", "<h1>Claims portal</h1><p id=\"opened\">" + opened + "</p>", "")};
        }
        if (page.equals("investment")) {
            // The account id follows '#', which the browser keeps to itself: the page reads it.
            return new Object[]{200, html("Investment portal", "<h1>Investment portal</h1><p id=\"account\"></p>",
                    "var m = /#\\/account\\/(.*)$/.exec(location.hash || '');"
                    + "document.getElementById('account').textContent = m ? 'Account ' + decodeURIComponent(m[1]) : 'No account chosen';")};
        }
        if (page.equals("tpastream/sdk.js")) {
            return new Object[]{200, "/* TPA stream enrolment (stand-in) */\n"
                    + "window.TPAStream_EasyEnroll = function (o) {\n"
                    + "  var el = document.querySelector(o.el); if (!el) return;\n"
                    + "  var h = document.createElement('h1'); h.textContent = 'Connect your insurance for ' + o.employer.name; el.appendChild(h);\n"
                    + "  var p = document.createElement('p'); p.textContent = o.user.firstName + ' ' + o.user.lastName + ' <' + o.user.email + '>'; el.appendChild(p);\n"
                    + "  if (typeof o.doneEasyEnroll === 'function') o.doneEasyEnroll({ memberSystemKey: o.user.memberSystemKey });\n"
                    + "};\n"};
        }
        return new Object[]{404, html("Not found", "<p>No such page: " + escape(page) + "</p>", "")};
    }

    /** The content type of a text answer: the portal pages and script, else plain text. */
    static String textType(String text) {
        if (text.startsWith("<!DOCTYPE html>")) return "text/html; charset=utf-8";
        if (text.startsWith("/* TPA stream")) return "application/javascript; charset=utf-8";
        return "text/plain; charset=utf-8";
    }

    private static String html(String title, String body, String script) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body
                + (script.isEmpty() ? "" : "<script>" + script + "</script>") + "</body></html>";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- repayment

    @SuppressWarnings("unchecked")
    private Object[] repayment(String method, String call, Map<String, Object> user, Map<String, String> query, String body) {
        double due = balanceDue(user);
        if (method.equals("GET") && call.equals("balance/alert")) {
            Map<String, Object> alert = new LinkedHashMap<>();
            alert.put("IneligibleChargeBalanceMessage", due > 0
                    ? String.format("You have %.2f in ineligible charges to repay.", due) : "You have no ineligible charges to repay.");
            alert.put("BalanceDue", due);
            return ok(alert);
        }
        if (method.equals("GET") && call.equals("achaccounts")) return ok(bankAccounts(user));
        if (method.equals("GET") && call.equals("customtext/authorization")) {
            return ok(String.format("\"I authorize a debit of %.2f from %s.\"", Double.parseDouble(query.getOrDefault("paymentAmount", "0")),
                    query.getOrDefault("selectedDepositAccountName", "")));
        }
        if (method.equals("GET") && call.equals("customtext/avoidoverpaymenttips")) {
            return ok("\"Pay only the balance due; a larger amount is refused.\"");
        }
        if (method.equals("GET") && call.equals("customtext/confirmation")) {
            return ok(String.format("\"Your payment of %.2f is scheduled.\"", Double.parseDouble(query.getOrDefault("paymentAmount", "0"))));
        }
        if (method.equals("POST") && call.equals("submit")) {
            Map<String, Object> request = (Map<String, Object>) StandInServer.Json.parse(body);
            double amount = ((Number) request.get("Amount")).doubleValue();
            boolean knownAccount = false;
            for (Object a : bankAccounts(user)) knownAccount |= ((Map<String, Object>) a).get("BankAccountKey").equals(request.get("BankAccountKey"));
            if (!knownAccount) return error(400, "Choose one of your bank accounts.");
            if (amount <= 0) return error(400, "The amount must be more than zero.");
            if (amount > due + 0.005) return error(400, String.format("The amount is more than the balance due (%.2f).", due));
            // The oldest balances are paid first
            for (Object t : (List<Object>) user.get("transactions")) {
                Map<String, Object> tx = (Map<String, Object>) t;
                double owed = ((Number) tx.getOrDefault("balanceDue", 0.0)).doubleValue();
                double paid = Math.min(owed, amount);
                if (paid <= 0) continue;
                tx.put("balanceDue", Math.round((owed - paid) * 100) / 100.0);
                amount -= paid;
            }
            return ok("");
        }
        if (method.equals("POST") && call.equals("repay")) {
            List<Object> chosen = (List<Object>) StandInServer.Json.parse(body);
            if (chosen.isEmpty()) return error(400, "Choose the transactions to repay.");
            for (Object c : chosen) {
                Map<String, Object> tx = transaction(user, ((Map<String, Object>) c).get("SeqNum"));
                if (tx == null || ((Number) tx.getOrDefault("balanceDue", 0.0)).doubleValue() <= 0) {
                    return error(400, "Transaction " + ((Map<String, Object>) c).get("SeqNum") + " has no balance due.");
                }
            }
            for (Object c : chosen) transaction(user, ((Map<String, Object>) c).get("SeqNum")).put("balanceDue", 0.0);
            return ok("");
        }
        return error(404, "No such repayment call: " + method + " " + call);
    }

    @SuppressWarnings("unchecked")
    private static double balanceDue(Map<String, Object> user) {
        double due = 0;
        for (Object t : (List<Object>) user.get("transactions")) due += ((Number) ((Map<String, Object>) t).getOrDefault("balanceDue", 0.0)).doubleValue();
        return Math.round(due * 100) / 100.0;
    }

    @SuppressWarnings("unchecked")
    private List<Object> bankAccounts(Map<String, Object> user) {
        Map<String, Object> mine = (Map<String, Object>) repayment.getOrDefault(user.get("username"), Map.of());
        return (List<Object>) mine.getOrDefault("bankAccounts", List.of());
    }

    /** The transaction whose settlement number (the digits of its id) is seqNum. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> transaction(Map<String, Object> user, Object seqNum) {
        for (Object t : (List<Object>) user.get("transactions")) {
            Map<String, Object> tx = (Map<String, Object>) t;
            if (seqNum != null && ((String) tx.get("id")).replaceAll("\\D", "").equals(String.valueOf(seqNum))) return tx;
        }
        return null;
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
