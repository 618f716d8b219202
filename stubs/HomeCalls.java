/*
 * Answers signed-in home calls by matching the method and the slash-joined path, and gives null
 * for any other call. Opportunities come from the user's "opportunities" list, filtered by the
 * Status and Type name query values and sent as one page. Saving account details first checks the
 * plan's flag bits in AccountDetailInfo and only then stores MccFlags and InternalFlexAcctOptions.
 * A transfer must fall within investmentLimits. It lowers each numeric balance field, rounded to
 * cents, and adds an entry to PendingTransfers, the same list the pending GET returns.
 */
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's answers for the home part: the signed-in participant's opportunities (the
 * tips the home screen and the notification center list), kept on the user as "opportunities" in
 * the data file (none when it keeps none), filtered by the Status and Type the app asks for; an
 * account's auto payment and auto reimbursement choices (the MccFlags and InternalFlexAcctOptions of
 * its AccountDetailInfo); and an HSA's transfers of cash into its investments. A reply is
 * {status, body}.
 */
final class HomeCalls {
    /** Claims crossover (auto payment) in MccFlags and PlanMccFlags. */
    private static final long CLAIMS_CROSSOVER = 0x2L;
    /** Auto reimbursement to the provider in InternalFlexAcctOptions. */
    private static final long AUTO_PAY_PROVIDER = 0x8L;
    /** The plan allows the participant to choose the auto reimbursement (PlanExtOptions). */
    private static final long ALLOW_AUTO_REIMBURSEMENT = 0x2000L;

    /** The answer to a signed-in call of the home part, or null when the call is not one of its. */
    @SuppressWarnings("unchecked")
    Object[] route(String method, List<String> path, Map<String, Object> user, Map<String, String> query, String body) {
        String p = String.join("/", path);
        if (method.equals("PUT") && p.startsWith("ServiceProvider/services/participant/accounts/details/") && query.containsKey("flexaccountkey")) {
            return savePreferences(path, user, query.get("flexaccountkey"), (Map<String, Object>) StandInServer.Json.parse(body));
        }
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/hsainvestment/pending/") && path.size() == 8) {
            if (!Replies.owns(user, path, 4)) return Replies.error(403, "These transfers are not yours.");
            Map<String, Object> account = StandInServer.account(user, "FlexAcctId", path.get(7));
            return account == null ? Replies.error(404, "No such account.") : Replies.ok(account.getOrDefault("PendingTransfers", List.of()));
        }
        if (method.equals("POST") && p.equals("ServiceProvider/services/hsainvestment/transfer/submit")) {
            return transfer(user, (Map<String, Object>) StandInServer.Json.parse(body));
        }
        if (!method.equals("GET") || !p.equals("gateway/api/mobile/participants/current/opportunities")) return null;
        List<Object> items = new ArrayList<>();
        for (Object o : (List<Object>) user.getOrDefault("opportunities", List.of())) {
            Map<String, Object> item = (Map<String, Object>) o;
            if (query.get("Status") != null && !query.get("Status").equals(item.get("Status"))) continue;
            if (query.get("Type") != null && !query.get("Type").equals(String.valueOf(((Map<String, Object>) item.get("Type")).get("Name")))) continue;
            items.add(item);
        }
        Map<String, Object> paging = new LinkedHashMap<>();
        paging.put("TotalPages", 1);
        paging.put("PageNumber", 1);
        paging.put("PageSize", items.size());
        paging.put("SortOrder", "Desc");
        paging.put("SortField", "CreateDate");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Score", user.getOrDefault("opportunityScore", 0));
        reply.put("Items", items);
        reply.put("Paging", paging);
        return new Object[] {200, reply};
    }

    /**
     * The auto payment and auto reimbursement choices that the account details the app sends back
     * carry: kept in the account's AccountDetailInfo; a choice that the account's plan does not
     * offer is refused.
     */
    @SuppressWarnings("unchecked")
    private static Object[] savePreferences(List<String> path, Map<String, Object> user, String flexAccountKey, Map<String, Object> details) {
        if (path.size() != 8 || !Replies.owns(user, path, 5)) return Replies.error(403, "This account is not yours.");
        Map<String, Object> account = StandInServer.account(user, "FlexAccountKey", flexAccountKey);
        if (account == null) return Replies.error(404, "No such account.");
        Map<String, Object> info = (Map<String, Object>) account.computeIfAbsent("AccountDetailInfo", k -> new LinkedHashMap<>());
        long mcc = number(details.get("MccFlags"));
        long options = number(details.get("InternalFlexAcctOptions"));
        if ((mcc & CLAIMS_CROSSOVER) != 0 && (number(info.get("PlanMccFlags")) & CLAIMS_CROSSOVER) == 0) {
            return Replies.error(400, "The plan of this account does not offer automatic payment.");
        }
        if ((options & AUTO_PAY_PROVIDER) != (number(info.get("InternalFlexAcctOptions")) & AUTO_PAY_PROVIDER)
                && (number(info.get("PlanExtOptions")) & ALLOW_AUTO_REIMBURSEMENT) == 0) {
            return Replies.error(400, "The plan of this account does not let you choose the automatic reimbursement.");
        }
        info.put("MccFlags", mcc);
        info.put("InternalFlexAcctOptions", options);
        return Replies.ok(Map.of());
    }

    /** The auto payment and reimbursement choices of the account, for its details. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> preferences(Map<String, Object> account) {
        Map<String, Object> info = (Map<String, Object>) account.getOrDefault("AccountDetailInfo", Map.of());
        Map<String, Object> flags = new LinkedHashMap<>();
        flags.put("MccFlags", number(info.get("MccFlags")));
        flags.put("InternalFlexAcctOptions", number(info.get("InternalFlexAcctOptions")));
        return flags;
    }

    /**
     * What an HSA may move into its investments: the cash above the amount it keeps
     * (TransferAmountsAbove), at least MinAutoTransferAmount at a time; with its trust account
     * number (TrustAcctNum) when it has an investment account.
     */
    static Map<String, Object> investmentLimits(Map<String, Object> account) {
        Map<String, Object> limits = new LinkedHashMap<>();
        double above = ((Number) account.getOrDefault("TransferAmountsAbove", 0.0)).doubleValue();
        limits.put("TrustAcctNum", account.get("TrustAcctNum"));
        limits.put("TransferAmountsAbove", above);
        limits.put("MinAutoTransferAmount", account.getOrDefault("MinAutoTransferAmount", 0.0));
        limits.put("TotalAvailabletoInvest", Math.max(0, ((Number) account.getOrDefault("Balance", 0.0)).doubleValue() - above));
        return limits;
    }

    /**
     * A transfer of cash into the HSA's investments: the amount must lie between the account's
     * minimum and what it has available to invest. The cash balance falls by the amount, which
     * waits among the account's pending transfers until the investments receive it; the answer is
     * the pending transfers.
     */
    @SuppressWarnings("unchecked")
    private static Object[] transfer(Map<String, Object> user, Map<String, Object> request) {
        if (!String.valueOf(request.get("TpaId")).equals(user.get("tpaId")) || !String.valueOf(request.get("EmprId")).equals(user.get("employerId"))
                || !String.valueOf(request.get("EmployeeId")).equals(user.get("employeeId"))) return Replies.error(403, "This account is not yours.");
        Map<String, Object> account = StandInServer.account(user, "FlexAcctId", String.valueOf(request.get("FlexAcctId")));
        if (account == null || account.get("TrustAcctNum") == null) return Replies.error(404, "No HSA account with investments " + request.get("FlexAcctId") + ".");
        double amount = request.get("TransferAmount") instanceof Number n ? n.doubleValue() : 0;
        Map<String, Object> limits = investmentLimits(account);
        if (amount < ((Number) limits.get("MinAutoTransferAmount")).doubleValue() || amount > (Double) limits.get("TotalAvailabletoInvest")) {
            return Replies.error(400, "The amount must be between the minimum transfer and the cash available to invest.");
        }
        for (String field : List.of("Balance", "AvailBalance", "HSABalance")) {
            if (account.get(field) instanceof Number n) account.put(field, Math.round((n.doubleValue() - amount) * 100) / 100.0);
        }
        String today = "/Date(" + java.time.LocalDate.now(java.time.ZoneOffset.UTC).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() + "+0000)/";
        Map<String, Object> pending = new LinkedHashMap<>();
        pending.put("FlexAcctId", account.get("FlexAcctId"));
        pending.put("TpaId", user.get("tpaId"));
        pending.put("EmprId", user.get("employerId"));
        pending.put("EmployeeId", user.get("employeeId"));
        pending.put("DateRequested", today);
        pending.put("DisplayDte", java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString());
        pending.put("DpstTypeCde", 1);
        pending.put("CardholderDisplay", true);
        pending.put("EmpeDepositAmount", amount);
        pending.put("EmprDepositAmount", 0.0);
        pending.put("TotalDepositAmount", amount);
        List<Object> transfers = (List<Object>) account.computeIfAbsent("PendingTransfers", k -> new ArrayList<>());
        transfers.add(pending);
        return Replies.ok(transfers);
    }

    private static long number(Object value) {
        return value instanceof Number n ? n.longValue() : 0L;
    }
}
