package stubs;

import static stubs.Replies.error;
import static stubs.Replies.owns;
import static stubs.Replies.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's answers for the bank accounts that fund a participant's HSAs (the
 * profile's HSA contribution accounts): the data partners (HSA custodians) of the user's HSA
 * accounts, each one's linked bank accounts, and adding, editing and removing one. They work over
 * the "ExternalBankAccounts" that the data file keeps on each HSA account (the same ones an HSA
 * contribution is made from), in memory. A bank account needs a nickname, a bank name, an account
 * number and a nine-digit routing number, and belongs to the HSA whose ProductPartnerId is its
 * DataPartnerId. A reply is {status, body}, an error body in the app's {"Description","Code","Id"} form.
 */
final class HsaBankAccountCalls {
    private static final String HSA = "ServiceProvider/services/participant/hsa/";

    /** The answer to a signed-in call of these accounts, or null when the call is not one of its. */
    Object[] route(String method, List<String> path, Map<String, Object> user, Map<String, String> query, String body) {
        String p = String.join("/", path);
        if (!p.startsWith(HSA) || path.size() < 8) return null;
        String call = path.get(4);
        if (method.equals("GET") && call.equals("datapartners") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "These accounts are not yours.");
            return ok(dataPartners(user));
        }
        if (!call.equals("bankaccounts")) return null;
        if (method.equals("GET") && path.size() == 9 && !path.get(5).equals("validation")) {
            if (!owns(user, path, 5)) return error(403, "These accounts are not yours.");
            Map<String, Object> hsa = hsaOf(user, path.get(8));
            return hsa == null ? error(404, "No HSA account with data partner " + path.get(8) + ".") : ok(banks(hsa));
        }
        if (path.size() != 8) return null;
        if (!owns(user, path, 5)) return error(403, "These accounts are not yours.");
        switch (method) {
            case "POST": return add(user, asMap(StandInServer.Json.parse(body)));
            case "PUT": return edit(user, asMap(StandInServer.Json.parse(body)));
            case "DELETE": return remove(user, query.get("accountKey"));
            default: return null;
        }
    }

    /** One data partner for each HSA account of the user that has one. */
    @SuppressWarnings("unchecked")
    private static List<Object> dataPartners(Map<String, Object> user) {
        List<Object> list = new ArrayList<>();
        for (Object a : (List<Object>) user.get("accounts")) {
            Map<String, Object> account = (Map<String, Object>) a;
            Object partner = account.get("ProductPartnerId");
            if (!"HSA".equals(account.get("AccountType")) || partner == null) continue;
            Map<String, Object> dataPartner = new LinkedHashMap<>();
            dataPartner.put("BankDepositNum", null);
            dataPartner.put("DataPartnerId", partner);
            dataPartner.put("DepositPhyBankAcckKey", null);
            dataPartner.put("ManPhysBankAcctKey", null);
            dataPartner.put("PartnerName", account.getOrDefault("PartnerName", account.get("AccountDisplayHeader")));
            dataPartner.put("PosPhysBankAcctKey", null);
            list.add(dataPartner);
        }
        return list;
    }

    /** A new bank account for the HSA of its data partner, with the next free key; it starts active (2) unless the request gives a status. */
    private static Object[] add(Map<String, Object> user, Map<String, Object> request) {
        if (request == null) return error(400, "The bank account is missing.");
        Map<String, Object> hsa = hsaOf(user, request.get("DataPartnerId"));
        if (hsa == null) return error(400, "No HSA account with data partner " + request.get("DataPartnerId") + ".");
        String refused = refusal(request);
        if (refused != null) return error(400, refused);
        Map<String, Object> bank = new LinkedHashMap<>();
        copyFields(request, bank);
        bank.put("BankAccountNumber", request.get("BankAccountNumber"));
        bank.put("BankRoutingNumber", request.get("BankRoutingNumber"));
        bank.put("BankAccountStatusCdeEnumeration", request.get("BankAccountStatusCdeEnumeration") != null ? request.get("BankAccountStatusCdeEnumeration") : 1);
        bank.put("ConfirmDte", request.get("ConfirmDte"));
        bank.put("DataPartnerId", hsa.get("ProductPartnerId"));
        bank.put("ExtBankAcctKey", nextKey(user));
        bank.put("TpaId", user.get("tpaId"));
        banks(hsa).add(bank);
        return ok(bank);
    }

    /** The bank account with the request's key takes the request's nickname, bank name and type; its numbers stay. */
    private static Object[] edit(Map<String, Object> user, Map<String, Object> request) {
        if (request == null) return error(400, "The bank account is missing.");
        Map<String, Object> bank = bankOf(user, request.get("ExtBankAcctKey"));
        if (bank == null) return error(404, "No bank account " + request.get("ExtBankAcctKey") + ".");
        Map<String, Object> changed = new LinkedHashMap<>(bank);
        copyFields(request, changed);
        String refused = refusal(changed);
        if (refused != null) return error(400, refused);
        copyFields(request, bank);
        return ok(bank);
    }

    @SuppressWarnings("unchecked")
    private static Object[] remove(Map<String, Object> user, String accountKey) {
        for (Object a : (List<Object>) user.get("accounts")) {
            List<Object> banks = (List<Object>) ((Map<String, Object>) a).get("ExternalBankAccounts");
            if (banks != null && banks.removeIf(b -> String.valueOf(((Map<String, Object>) b).get("ExtBankAcctKey")).equals(accountKey))) {
                return ok(Map.of());
            }
        }
        return error(404, "No bank account " + accountKey + ".");
    }

    private static void copyFields(Map<String, Object> from, Map<String, Object> to) {
        to.put("BankAcctNickName", from.get("BankAcctNickName"));
        to.put("BankAccountName", from.get("BankAccountName"));
        to.put("BankAcctTypeCdeEnumeration", from.get("BankAcctTypeCdeEnumeration"));
    }

    /** Why the bank account can't be kept, or null when it can. */
    private static String refusal(Map<String, Object> bank) {
        if (blank(bank.get("BankAcctNickName"))) return "Enter a nickname for the bank account.";
        if (blank(bank.get("BankAccountName"))) return "Enter the bank's name.";
        if (blank(bank.get("BankAccountNumber"))) return "Enter the account number.";
        Object routing = bank.get("BankRoutingNumber");
        if (!(routing instanceof String r) || !r.matches("\\d{9}")) return "The routing number must have nine digits.";
        return null;
    }

    private static boolean blank(Object value) {
        return !(value instanceof String s) || s.isBlank();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> banks(Map<String, Object> hsa) {
        return (List<Object>) hsa.computeIfAbsent("ExternalBankAccounts", k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> hsaOf(Map<String, Object> user, Object dataPartnerId) {
        for (Object a : (List<Object>) user.get("accounts")) {
            Map<String, Object> account = (Map<String, Object>) a;
            if ("HSA".equals(account.get("AccountType")) && dataPartnerId != null
                    && String.valueOf(account.get("ProductPartnerId")).equals(String.valueOf(dataPartnerId))) return account;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> bankOf(Map<String, Object> user, Object key) {
        for (Object a : (List<Object>) user.get("accounts")) {
            for (Object b : (List<Object>) ((Map<String, Object>) a).getOrDefault("ExternalBankAccounts", List.of())) {
                Map<String, Object> bank = (Map<String, Object>) b;
                if (key != null && String.valueOf(bank.get("ExtBankAcctKey")).equals(String.valueOf(key instanceof Number n ? n.longValue() : key))) return bank;
            }
        }
        return null;
    }

    /** One more than the highest bank account key of the user (800 when there is none). */
    @SuppressWarnings("unchecked")
    private static long nextKey(Map<String, Object> user) {
        long max = 800;
        for (Object a : (List<Object>) user.get("accounts")) {
            for (Object b : (List<Object>) ((Map<String, Object>) a).getOrDefault("ExternalBankAccounts", List.of())) {
                if (((Map<String, Object>) b).get("ExtBankAcctKey") instanceof Number n) max = Math.max(max, n.longValue());
            }
        }
        return max + 1;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object parsed) {
        return parsed instanceof Map ? (Map<String, Object>) parsed : null;
    }
}
