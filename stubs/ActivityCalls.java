package stubs;

import static stubs.Replies.error;
import static stubs.Replies.owns;
import static stubs.Replies.ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's answers for the account activity part: a participant's recent transactions
 * (by account, year and count), a transaction's additional info, the lines of a claim, marking a
 * claim line as paid by the employee, and the download of an uploaded receipt. They work over the
 * users' "transactions" and "claims" of the data file; what is marked paid is kept in memory on the
 * claim. A reply is {status, body}, an error body in the app's {"Description","Code","Id"} form.
 */
final class ActivityCalls {
    private static final String TX = "ServiceProvider/services/participant/transactions/";
    private static final String RECEIPTS = "ServiceProvider/services/participant/receipts/";
    /** Claim statuses of the app (AccountActivityStatus) and its mark-as-paid and add-receipt actions. */
    private static final int PAID = 1, ELIGIBLE_FOR_REIMBURSEMENT = 5, PAID_OUT_OF_POCKET = 10, SUBMITTED_UNDER_REVIEW = 11;
    private static final int ADD_RECEIPT = 1, MARK_AS_PAID = 8;
    /** The app's type of a card purchase (AccountActivityItemType.CARD_TRANSACTION), which carries its CardTransactionDetails. */
    static final int CARD_PURCHASE = 2;
    /** A transaction's adjudication (the app's TransactionAdjCde): approved, or insufficient documentation while it needs a receipt (status code 12). */
    private static final int ADJUD_APPROVED = 1, ADJUD_INSUFFICIENT_DOCUMENTATION = 13, RECEIPT_NEEDED = 12;

    /** The former accounts that a current account took over (reassociations), by the current account's FlexAcctId. */
    private final Map<String, Object> reassociations;
    /** The claim entry template of each employer (EmprId): the fields its claim form shows and what it allows. */
    private final Map<String, Object> claimTemplates;

    @SuppressWarnings("unchecked")
    ActivityCalls(java.nio.file.Path seed) {
        Map<String, Object> data = Map.of();
        try {
            if (java.nio.file.Files.exists(seed)) data = (Map<String, Object>) StandInServer.Json.parse(java.nio.file.Files.readString(seed));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        reassociations = (Map<String, Object>) data.getOrDefault("reassociations", Map.of());
        claimTemplates = (Map<String, Object>) data.getOrDefault("claimEntryTemplates", Map.of());
    }

    /** The answer to a signed-in call of the activity part, or null when the call is not one of its. */
    Object[] route(String method, List<String> path, Map<String, Object> user, Map<String, String> query, String body) {
        String p = String.join("/", path);
        if (method.equals("GET") && p.startsWith(TX + "getemployeeactivity/") && path.size() == 8 && "1".equals(query.get("getReassocTxn"))) {
            if (!owns(user, path, 5)) return error(403, "This activity is not yours.");
            return historicalActivity(user, query);
        }
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/participant/hsa/accounts/reassoc/") && path.size() == 9) {
            if (!owns(user, path, 6)) return error(403, "These accounts are not yours.");
            return formerAccounts(user, query.get("flexAcctId"));
        }
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/participant/claims/claimentrytemplate/") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "This claim form is not yours.");
            Object template = claimTemplates.get(path.get(6));
            return template == null ? error(404, "The employer has no claim form.") : ok(template);
        }
        if (p.startsWith(RECEIPTS + "submitted/") && method.equals("PUT") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "This claim is not yours.");
            return receiptForClaim(user, query.get("claimkey"), body);
        }
        if (p.startsWith(TX) && path.size() == 8) {
            String call = path.get(4);
            if (!List.of("recent", "detailsex", "fxclaimlines", "updatefxclaimline").contains(call)) return null;
            if (!owns(user, path, 5)) return error(403, "These transactions are not yours.");
            if (method.equals("GET") && call.equals("recent")) return ok(recent(user, query));
            if (method.equals("GET") && call.equals("detailsex")) return additionalInfo(user, query);
            if (method.equals("GET") && call.equals("fxclaimlines")) return claimLines(user, query.get("externalClaimId"));
            if (method.equals("POST") && call.equals("updatefxclaimline")) return markAsPaid(user, query);
            return null;
        }
        if (method.equals("GET") && p.startsWith(RECEIPTS) && path.size() == 7) {
            if (!owns(user, path, 4)) return error(403, "This receipt is not yours.");
            return receipt(user, query.get("filekey"));
        }
        return null;
    }

    /** The transactions newest first; flexAccountKey -1 means every account, year 0 every year, recordcount -1 all of them. */
    @SuppressWarnings("unchecked")
    private static List<Object> recent(Map<String, Object> user, Map<String, String> query) {
        long flexKey = Long.parseLong(query.getOrDefault("flexAccountKey", "-1"));
        int year = Integer.parseInt(query.getOrDefault("year", "0"));
        int count = Integer.parseInt(query.getOrDefault("recordcount", "-1"));
        Map<Object, Object> keys = new HashMap<>();
        for (Object a : (List<Object>) user.get("accounts")) {
            keys.put(((Map<String, Object>) a).get("FlexAcctId"), ((Map<String, Object>) a).get("FlexAccountKey"));
        }
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Object t : (List<Object>) user.get("transactions")) {
            Map<String, Object> tx = (Map<String, Object>) t;
            Object key = keys.get(tx.get("flexAcctId"));
            if (flexKey != -1 && !Long.valueOf(flexKey).equals(key == null ? null : ((Number) key).longValue())) continue;
            if (year != 0 && !((String) tx.get("date")).startsWith(String.valueOf(year))) continue;
            chosen.add(tx);
        }
        chosen.sort(Comparator.comparing((Map<String, Object> tx) -> (String) tx.get("date")).reversed());
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> tx : chosen) {
            if (count >= 0 && list.size() >= count) break;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("TransactionId", tx.get("id"));
            item.put("SeqNumber", seqNum(tx));
            item.put("FlexAcctKey", keys.get(tx.get("flexAcctId")));
            item.put("Description", tx.get("description"));
            item.put("TransactionAmt", tx.get("amount"));
            item.put("TransactionStatus", tx.get("status"));
            item.put("TransactionCde", tx.get("typeCode"));
            // Its kind in words (the app's transactions filter reads it: TransactionType.convert), by its activity type code
            item.put("TransactionType", switch (((Number) tx.get("typeCode")).intValue()) {
                case 2 -> "Card";
                case 8 -> "Deposit";
                case 1, 3, 5, 7 -> "Claim";
                default -> "Other";
            });
            boolean undocumented = ((Number) tx.get("statusCode")).intValue() == RECEIPT_NEEDED && !tx.containsKey("receipts");
            item.put("TransactioAdjudCde", undocumented ? ADJUD_INSUFFICIENT_DOCUMENTATION : ADJUD_APPROVED);
            item.put("SettlementDate", tx.get("date"));
            item.put("TransactionDate", msDate((String) tx.get("date")));
            item.put("ServiceStartDate", msDate((String) tx.get("date")));
            item.put("BalanceDue", tx.getOrDefault("balanceDue", 0.0));
            item.put("HasReceipt", tx.containsKey("receipts"));
            item.put("ReceiptsInfo", receiptsInfo(tx));
            item.put("CanUploadReceipt", ((Number) tx.get("amount")).doubleValue() < 0);
            list.add(item);
        }
        return list;
    }

    /** One transaction's additional info, found by its id (or else by its sequence number). */
    private static Object[] additionalInfo(Map<String, Object> user, Map<String, String> query) {
        Map<String, Object> tx = transaction(user, query.get("transactionid"), query.get("seqnum"));
        if (tx == null) return error(404, "No such transaction.");
        double amount = Math.abs(((Number) tx.get("amount")).doubleValue());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("SeqNum", String.valueOf(seqNum(tx)));
        info.put("SettlementSeqNum", seqNum(tx));
        info.put("SettlementDate", tx.get("date"));
        info.put("TransactionDate", msDate((String) tx.get("date")));
        info.put("PostingDate", msDate((String) tx.get("date")));
        info.put("Amount", amount);
        info.put("ApprovedAmount", amount);
        info.put("EligibleAmount", amount);
        info.put("MerchantName", tx.get("description"));
        info.put("OriginCode", 0L);
        info.put("TransactionCode", tx.get("typeCode"));
        info.put("RemainingBalanceDue", tx.getOrDefault("balanceDue", 0.0));
        info.put("ReceiptsInfo", receiptsInfo(tx));
        return ok(info);
    }

    /** The lines of the user's claim with that id: one line per claim, with what the employee has paid of it. */
    private static Object[] claimLines(Map<String, Object> user, String claimId) {
        Map<String, Object> claim = claim(user, claimId);
        if (claim == null) return error(404, "No such claim.");
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("ExternalClaimID", claim.get("id"));
        line.put("ClaimLine", 1);
        line.put("Claimant", user.get("firstName") + " " + user.get("lastName"));
        line.put("ProviderName", claim.get("provider"));
        line.put("Amount", claim.get("amount"));
        line.put("ApprovedAmount", claim.get("amount"));
        line.put("FXClaimStatusDesc", claim.get("status"));
        line.put("ServiceStartDate", msDate(((String) claim.get("date")).replace("-", "")));
        line.put("EmpePaidAmt", claim.getOrDefault("employeePaid", 0.0));
        line.put("FXClaimStatus", claimStatus(claim));
        line.put("FXClaimDisplayType", 2); // a line (not a total or a reimbursement)
        // What the employee is asked to pay of the line; nothing of it has been reimbursed
        line.put("DeductibleAmtRequested", claim.get("amount"));
        line.put("DeductibleAmtReimbursed", 0.0);
        return ok(List.of(line));
    }

    /** Marks what the employee paid of a claim line; refused for an unknown line or an amount outside (0, the line's amount]. */
    private static Object[] markAsPaid(Map<String, Object> user, Map<String, String> query) {
        Map<String, Object> claim = claim(user, query.get("externalClaimId"));
        if (claim == null) return error(404, "No such claim.");
        String line = query.get("claimLine");
        if (line != null && !line.equals("1")) return error(400, "The claim has no line " + line + ".");
        double paid;
        try {
            paid = Double.parseDouble(query.getOrDefault("empePaidAmt", ""));
        } catch (NumberFormatException e) {
            return error(400, "The paid amount is not a number.");
        }
        double amount = ((Number) claim.get("amount")).doubleValue();
        if (!"Approved".equals(claim.get("status"))) return error(400, "Only an approved claim can be marked as paid.");
        // Zero takes back an earlier mark as paid (the app sends it for a claim paid out of pocket)
        if (paid < 0) return error(400, "The paid amount can't be less than zero.");
        if (paid == 0 && employeePaid(claim) == 0) return error(400, "The claim is not marked as paid.");
        if (paid > amount + 0.005) return error(400, String.format("The paid amount is more than the claim (%.2f).", amount));
        claim.put("employeePaid", paid);
        return ok(true);
    }

    /** An uploaded receipt of the user's transactions, by its file key, with its image as Base64. */
    @SuppressWarnings("unchecked")
    private static Object[] receipt(Map<String, Object> user, String fileKey) {
        for (Object t : withReceipts(user)) {
            for (Object r : (List<Object>) ((Map<String, Object>) t).getOrDefault("receipts", List.of())) {
                Map<String, Object> kept = (Map<String, Object>) r;
                if (!String.valueOf(kept.get("FileKey")).equals(fileKey) || kept.get("Base64") == null) continue;
                String base64 = (String) kept.get("Base64");
                String name = String.valueOf(kept.get("OriginalFileName")).toLowerCase();
                Map<String, Object> file = new LinkedHashMap<>();
                file.put("Base64", base64);
                file.put("FileName", kept.get("OriginalFileName"));
                // 64, 128, 256 and 4096 are the formats the app shows as a bitmap; anything else opens elsewhere
                file.put("FileFormat", name.endsWith(".png") ? 128 : name.endsWith(".gif") ? 256 : name.endsWith(".bmp") ? 4096
                        : name.endsWith(".jpg") || name.endsWith(".jpeg") ? 64 : 1);
                file.put("ContentLength", (long) java.util.Base64.getDecoder().decode(base64).length);
                return ok(file);
            }
        }
        return error(404, "No such receipt.");
    }

    // ---------------------------------------------------------------- claims in the activity list, historical activity, receipts of claims

    private static double employeePaid(Map<String, Object> claim) {
        return ((Number) claim.getOrDefault("employeePaid", 0.0)).doubleValue();
    }

    /** An approved claim is eligible for reimbursement until the employee marks it paid out of pocket; a paid one is paid, any other under review. */
    private static int claimStatus(Map<String, Object> claim) {
        if ("Paid".equals(claim.get("status"))) return PAID;
        if (!"Approved".equals(claim.get("status"))) return SUBMITTED_UNDER_REVIEW;
        return employeePaid(claim) > 0 ? PAID_OUT_OF_POCKET : ELIGIBLE_FOR_REIMBURSEMENT;
    }

    private static String statusText(int status) {
        return status == PAID ? "Paid" : status == PAID_OUT_OF_POCKET ? "Paid out of pocket" : status == ELIGIBLE_FOR_REIMBURSEMENT ? "Eligible for reimbursement" : "Submitted - under review";
    }

    /**
     * The user's claims as employee activity items (type 1, a claim): of one account when flexKey
     * is not -1; none when only items with a balance due are asked for (a claim has none).
     */
    @SuppressWarnings("unchecked")
    static List<Object> claimActivity(Map<String, Object> user, long flexKey, boolean onlyBalanceDue) {
        List<Object> items = new ArrayList<>();
        if (onlyBalanceDue) return items;
        Map<Object, Object> keys = new HashMap<>();
        for (Object a : (List<Object>) user.get("accounts")) {
            keys.put(((Map<String, Object>) a).get("FlexAcctId"), ((Map<String, Object>) a).get("FlexAccountKey"));
        }
        int n = 0;
        for (Object c : (List<Object>) user.getOrDefault("claims", List.of())) {
            Map<String, Object> claim = (Map<String, Object>) c;
            n++;
            Object key = keys.get(claim.get("flexAcctId"));
            if (flexKey != -1 && (key == null || ((Number) key).longValue() != flexKey)) continue;
            int status = claimStatus(claim);
            String day = ((String) claim.get("date")).replace("-", "");
            double amount = ((Number) claim.get("amount")).doubleValue();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ClaimId", claim.get("id"));
            item.put("ClaimKey", 7000L + n);
            item.put("TypeCode", 1);
            item.put("StatusCode", status);
            item.put("Status", statusText(status));
            item.put("Description", claim.get("provider"));
            item.put("Provider", claim.get("provider"));
            item.put("Claimant", user.get("firstName") + " " + user.get("lastName"));
            item.put("Amount", amount);
            // What the provider charged, what the insurance allowed and covered of it; the rest is the employee's
            item.put("BilledAmount", claim.getOrDefault("billed", amount));
            item.put("AllowedAmount", claim.getOrDefault("allowed", amount));
            item.put("CoveredAmount", claim.getOrDefault("covered", 0.0));
            item.put("ResponsibilityAmount", amount); // the amount a row and the details show
            item.put("OutOfPocketAmount", employeePaid(claim));
            item.put("Date", day);
            item.put("ServiceStartDate", day);
            item.put("ServiceEndDate", day);
            boolean pending = "Pending".equals(claim.get("status")), approved = "Approved".equals(claim.get("status"));
            item.put("Actions", (pending ? 0 : ADD_RECEIPT) | (approved ? MARK_AS_PAID : 0));
            item.put("FlexAcctKey", key);
            item.put("ReimbursementDetails", List.of(Map.of("FlexAcctKey", key, "AccountType", accountType(user, key), "ClaimLineNumber", 1, "Amount", amount)));
            item.put("ExpensesDetails", List.of(Map.of("ClaimLineNum", 1, "DescOfService", claim.get("provider"), "BilledAmt", claim.getOrDefault("billed", amount),
                    "InsAmtAllowed", claim.getOrDefault("allowed", amount), "InsAmtPaid", claim.getOrDefault("covered", 0.0), "EmpePaidAmt", employeePaid(claim), "TotalPatientRespAmt", amount)));
            item.put("HasReceipts", claim.containsKey("receipts"));
            item.put("ReceiptsDetails", receiptsInfo(claim));
            items.add(item);
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    static String accountType(Map<String, Object> user, Object flexKey) {
        for (Object a : (List<Object>) user.get("accounts")) {
            Map<String, Object> account = (Map<String, Object>) a;
            if (account.get("FlexAccountKey").equals(flexKey)) return String.valueOf(account.get("AccountType"));
        }
        return "";
    }

    /** The former accounts of the user's account with that FlexAcctId, without their transactions. */
    @SuppressWarnings("unchecked")
    private Object[] formerAccounts(Map<String, Object> user, String flexAcctId) {
        boolean theirs = false;
        for (Object a : (List<Object>) user.get("accounts")) theirs |= ((Map<String, Object>) a).get("FlexAcctId").equals(flexAcctId);
        if (!theirs) return error(404, "No account " + flexAcctId + ".");
        List<Object> list = new ArrayList<>();
        for (Object r : (List<Object>) reassociations.getOrDefault(flexAcctId, List.of())) {
            Map<String, Object> former = new LinkedHashMap<>((Map<String, Object>) r);
            former.remove("transactions");
            list.add(former);
        }
        return ok(list);
    }

    /** The transactions of one former account of the user's account with that key (flexAcctKey), as employee activity items. */
    @SuppressWarnings("unchecked")
    private Object[] historicalActivity(Map<String, Object> user, Map<String, String> query) {
        Map<String, Object> account = null;
        for (Object a : (List<Object>) user.get("accounts")) {
            if (String.valueOf(((Map<String, Object>) a).get("FlexAccountKey")).equals(query.get("flexAcctKey"))) account = (Map<String, Object>) a;
        }
        if (account == null) return error(404, "No account " + query.get("flexAcctKey") + ".");
        for (Object r : (List<Object>) reassociations.getOrDefault(account.get("FlexAcctId"), List.of())) {
            Map<String, Object> former = (Map<String, Object>) r;
            if (!former.get("FlexAcctId").equals(query.get("reassocFlexAcctId")) || !former.get("TpaId").equals(query.get("reassocTpaId"))
                    || !former.get("EmprId").equals(query.get("reassocEmployerId")) || !former.get("ParticipantId").equals(query.get("reassocParticipantId"))) continue;
            List<Object> items = new ArrayList<>();
            for (Object t : (List<Object>) former.get("transactions")) {
                Map<String, Object> tx = (Map<String, Object>) t;
                double amount = ((Number) tx.get("amount")).doubleValue();
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("TransactionKey", tx.get("id"));
                item.put("TypeCode", tx.get("typeCode"));
                item.put("StatusCode", tx.get("statusCode"));
                item.put("Status", tx.get("status"));
                item.put("Description", tx.get("description"));
                item.put("Provider", tx.get("description"));
                item.put("Amount", Math.abs(amount));
                item.put("ResponsibilityAmount", Math.abs(amount));
                item.put("Date", tx.get("date"));
                item.put("ServiceStartDate", tx.get("date"));
                item.put("SettlementDate", tx.get("date"));
                if (((Number) tx.get("typeCode")).intValue() == CARD_PURCHASE) item.put("CardTransactionDetails", cardDetails(tx, String.valueOf(account.get("AccountType"))));
                // The former account's activity is matched to the current account by the former account's id
                item.put("ReimbursementDetails", List.of(Map.of("FlexAcctKey", Long.parseLong((String) former.get("FlexAcctId")), "AccountType", String.valueOf(account.get("AccountType")))));
                items.add(item);
            }
            return ok(items);
        }
        return error(404, "No former account " + query.get("reassocFlexAcctId") + " of this account.");
    }

    /**
     * A receipt for one of the user's claims (by its id, or the key that the activity list gives it):
     * an image sent as Base64; a pending or unknown claim, or a receipt with no image, is refused.
     */
    @SuppressWarnings("unchecked")
    private static Object[] receiptForClaim(Map<String, Object> user, String claimKey, String body) {
        Map<String, Object> claim = claim(user, claimKey);
        int n = 0;
        for (Object c : (List<Object>) user.getOrDefault("claims", List.of())) {
            n++;
            if (claim == null && String.valueOf(7000L + n).equals(claimKey)) claim = (Map<String, Object>) c;
        }
        if (claim == null) return error(404, "No such claim.");
        if ("Pending".equals(claim.get("status"))) return error(400, "A pending claim takes no receipt.");
        Map<String, Object> receipt = (Map<String, Object>) StandInServer.Json.parse(body);
        String base64 = String.valueOf(receipt.get("Base64")).replaceAll("\\s", "");
        if (receipt.get("Base64") == null || base64.isEmpty() || java.util.Base64.getDecoder().decode(base64).length == 0) {
            return error(400, "The receipt has no image.");
        }
        Map<String, Object> kept = new LinkedHashMap<>();
        kept.put("FileKey", nextFileKey(user));
        kept.put("OriginalFileName", receipt.get("FileName"));
        kept.put("UploadDate", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
        kept.put("Base64", base64);
        ((List<Object>) claim.computeIfAbsent("receipts", k -> new ArrayList<>())).add(kept);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ClaimId", claim.get("id"));
        reply.put("Amount", claim.get("amount"));
        return ok(reply);
    }

    /** A card purchase's details as the app reads them: the amount posted, what of it is approved (all but the data's ineligibleAmount), the merchant and its type. */
    static Map<String, Object> cardDetails(Map<String, Object> tx, String accountType) {
        double posted = Math.abs(((Number) tx.get("amount")).doubleValue());
        double ineligible = ((Number) tx.getOrDefault("ineligibleAmount", 0.0)).doubleValue();
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("AccountTypeCode", accountType);
        details.put("MerchantName", tx.get("description"));
        details.put("MerchantType", tx.get("merchantType"));
        details.put("PostedAmount", posted);
        details.put("ApprovedAmount", posted - ineligible);
        details.put("IneligibleAmount", ineligible);
        details.put("BalanceDueAmount", tx.getOrDefault("balanceDue", 0.0));
        return details;
    }

    /** The transactions and claims of the user, which receipts are kept on. */
    @SuppressWarnings("unchecked")
    private static List<Object> withReceipts(Map<String, Object> user) {
        List<Object> all = new ArrayList<>((List<Object>) user.get("transactions"));
        all.addAll((List<Object>) user.getOrDefault("claims", List.of()));
        return all;
    }

    /** A file key that no receipt of the user has yet. */
    @SuppressWarnings("unchecked")
    static long nextFileKey(Map<String, Object> user) {
        long max = 0;
        for (Object t : withReceipts(user)) {
            for (Object r : (List<Object>) ((Map<String, Object>) t).getOrDefault("receipts", List.of())) {
                max = Math.max(max, ((Number) ((Map<String, Object>) r).get("FileKey")).longValue());
            }
        }
        return max + 1;
    }

    /** A transaction's receipts as listed: without their images. */
    @SuppressWarnings("unchecked")
    private static List<Object> receiptsInfo(Map<String, Object> tx) {
        List<Object> list = new ArrayList<>();
        for (Object r : (List<Object>) tx.getOrDefault("receipts", List.of())) {
            Map<String, Object> info = new LinkedHashMap<>((Map<String, Object>) r);
            info.remove("Base64");
            list.add(info);
        }
        return list;
    }

    /** The settlement number of a transaction: the digits of its id. */
    private static long seqNum(Map<String, Object> tx) {
        return Long.parseLong(((String) tx.get("id")).replaceAll("\\D", ""));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> transaction(Map<String, Object> user, String id, String seqNum) {
        for (Object t : (List<Object>) user.get("transactions")) {
            Map<String, Object> tx = (Map<String, Object>) t;
            if (id != null ? tx.get("id").equals(id) : seqNum != null && String.valueOf(seqNum(tx)).equals(seqNum)) return tx;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> claim(Map<String, Object> user, String id) {
        for (Object c : (List<Object>) user.getOrDefault("claims", List.of())) {
            if (((Map<String, Object>) c).get("id").equals(id)) return (Map<String, Object>) c;
        }
        return null;
    }

    /** A yyyyMMdd day as the service's /Date(milliseconds-0500)/: midnight of the server's zone (UTC-5, ServerZone), where the app's lists read the day. */
    private static String msDate(String day) {
        return "/Date(" + java.time.LocalDate.parse(day, java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                .atStartOfDay(java.time.ZoneOffset.ofHours(-5)).toInstant().toEpochMilli() + "-0500)/";
    }
}
