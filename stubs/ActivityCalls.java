package stubs;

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

    /** The answer to a signed-in call of the activity part, or null when the call is not one of its. */
    Object[] route(String method, List<String> path, Map<String, Object> user, Map<String, String> query) {
        String p = String.join("/", path);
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
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/participant/receipts/") && path.size() == 7) {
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
        if (paid <= 0) return error(400, "The paid amount must be more than zero.");
        if (paid > amount + 0.005) return error(400, String.format("The paid amount is more than the claim (%.2f).", amount));
        claim.put("employeePaid", paid);
        return ok(true);
    }

    /** An uploaded receipt of the user's transactions, by its file key, with its image as Base64. */
    @SuppressWarnings("unchecked")
    private static Object[] receipt(Map<String, Object> user, String fileKey) {
        for (Object t : (List<Object>) user.get("transactions")) {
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

    /** A yyyyMMdd day as the service's /Date(milliseconds)/ (midnight UTC). */
    private static String msDate(String day) {
        return "/Date(" + java.time.LocalDate.parse(day, java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() + ")/";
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
}
