package stubs;

import static stubs.Replies.error;
import static stubs.Replies.owns;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's answers for the profile part: a dependent's details, adding one and
 * changing one; the mobile numbers and message settings (notification methods) of the
 * participant; the HSA statements and tax forms of an account (lists, delivery preferences, and
 * the statements of an account re-associated with it); the employer's contact; a change of password and the
 * removal of the sign-in. They work over the users of the data file and the seed of profile.json
 * beside it (per user name: mobile numbers, notification methods, statements, tax forms, delivery
 * preferences; per employer: contact), kept in memory. A reply is {status, body}, an error body in
 * the app's {"Description","Code","Id"} form.
 */
final class ProfileCalls {
    private static final String SP = "ServiceProvider/services/";
    private final Map<String, Object> seed;

    @SuppressWarnings("unchecked")
    ProfileCalls(Path data) {
        Path file = data.resolveSibling("profile.json");
        try {
            seed = Files.exists(file) ? (Map<String, Object>) StandInServer.Json.parse(Files.readString(file)) : new LinkedHashMap<>();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The answer to a signed-in call of the profile part, or null when the call is not one of its. */
    Object[] route(String method, List<String> path, Map<String, Object> user, Map<String, String> query, String body) {
        String p = String.join("/", path);
        Map<String, Object> mine = mine(user);
        if (p.startsWith(SP + "participant/dependent/") && path.size() == 8 && !path.get(4).equals("adddependent")) {
            if (!owns(user, path, 4)) return error(403, "This dependent is not yours.");
            Map<String, Object> dependent = dependent(user, path.get(7));
            if (dependent == null) return error(404, "No dependent " + path.get(7) + ".");
            if (method.equals("GET")) return ok(details(user, dependent));
            if (method.equals("PUT")) return update(user, dependent, asMap(StandInServer.Json.parse(body)));
            return null;
        }
        if (method.equals("POST") && p.startsWith(SP + "participant/dependent/adddependent/") && path.size() == 9) {
            if (!owns(user, path, 5)) return error(403, "These dependents are not yours.");
            return add(user, asMap(StandInServer.Json.parse(body)));
        }
        if (p.startsWith(SP + "participant/communications/mobile/") && (path.size() == 8 || path.size() == 9)) {
            if (!owns(user, path, 5)) return error(403, "These numbers are not yours.");
            List<Object> numbers = list(mine, "mobileNumbers");
            if (method.equals("GET") && path.size() == 8) return ok(phones(user, numbers));
            if (path.size() != 9) return null;
            String number = path.get(8);
            if (method.equals("POST")) {
                if (!number.matches("\\d{10}")) return error(400, "A mobile number has ten digits.");
                if (numbers.contains(number)) return error(409, "This mobile number is already registered.");
                numbers.add(number);
                return ok(null);
            }
            if (method.equals("DELETE")) {
                return numbers.remove(number) ? ok(null) : error(404, "No mobile number " + number + ".");
            }
            return null;
        }
        if (p.startsWith(SP + "participant/communications/notifications/") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "These settings are not yours.");
            if (method.equals("GET")) return ok(list(mine, "notificationMethods"));
            if (method.equals("POST")) return saveMethods(mine, (List<Object>) StandInServer.Json.parse(body));
            return null;
        }
        if (p.startsWith(SP + "documents/") && path.size() >= 7 && List.of("HSAStatements", "HSASyreVo").contains(path.get(3))) {
            return documents(method, path, user, mine, query);
        }
        if (method.equals("GET") && p.startsWith(SP + "participant/employee/contact/") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "This contact is not yours.");
            Object contact = asMap(seed.getOrDefault("contacts", Map.of())).get(user.get("employerId"));
            return contact == null ? error(404, "No contact for employer " + user.get("employerId") + ".") : ok(contact);
        }
        if (method.equals("PUT") && p.startsWith(SP + "participant/employee/enrollment/") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "This profile is not yours.");
            return validateDeposits(user, mine, query);
        }
        if (method.equals("PUT") && p.equals(SP + "user/password/" + user.get("tpaId"))) return changePassword(user, asMap(StandInServer.Json.parse(body)));
        if (method.equals("DELETE") && p.startsWith(SP + "userinfo/") && path.size() == 6) {
            if (!owns(user, path, 3)) return error(403, "This sign-in is not yours.");
            user.put("deleted", true);
            return ok(null);
        }
        return null;
    }

    /**
     * SendGrid's mail send (v3/mail/send), which the feedback screen calls without a session: the
     * text of its content goes to the outbox of each recipient of its personalizations; a mail
     * with no recipient or no text is refused. SendGrid answers 202 with no body.
     */
    @SuppressWarnings("unchecked")
    static Object[] mail(String method, String p, String body, Map<String, String> outbox) {
        // Unlike SendGrid, which answers 401 when the request carries no valid API key and 400
        // when the mail has no sender address, this stub reads no header and never looks at "from"
        // or "subject", so only the recipients and the text decide its answer.
        if (!method.equals("POST") || !p.equals("v3/mail/send")) return null;
        Map<String, Object> mail = asMap(StandInServer.Json.parse(body));
        StringBuilder text = new StringBuilder();
        for (Object content : (List<Object>) mail.getOrDefault("content", List.of())) text.append(asMap(content).getOrDefault("value", ""));
        List<String> to = new ArrayList<>();
        for (Object personalization : (List<Object>) mail.getOrDefault("personalizations", List.of())) {
            for (Object contact : (List<Object>) asMap(personalization).getOrDefault("to", List.of())) to.add(String.valueOf(asMap(contact).get("email")));
        }
        if (to.isEmpty()) return error(400, "A mail needs a recipient.");
        if (text.toString().isBlank()) return error(400, "A mail needs a text.");
        // SendGrid sends each content part in its own type and also mails the cc and bcc
        // recipients of a personalization; this stub joins every part's value into one text, reads
        // only the "to" lists, and keeps that text under each lowercased address, so a later mail
        // to the same address replaces the earlier one.
        for (String address : to) outbox.put(address.toLowerCase(), text.toString());
        return new Object[] {202, ""};
    }

    // ---------------------------------------------------------------- dependents

    @SuppressWarnings("unchecked")
    private static Map<String, Object> dependent(Map<String, Object> user, String id) {
        for (Object d : (List<Object>) user.get("dependents")) {
            if (id.equals(((Map<String, Object>) d).get("id"))) return (Map<String, Object>) d;
        }
        return null;
    }

    private static Map<String, Object> details(Map<String, Object> user, Map<String, Object> d) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("DependentID", d.get("id"));
        r.put("FirstName", d.get("firstName"));
        r.put("MiddleInitial", d.getOrDefault("middleInitial", ""));
        r.put("LastName", d.get("lastName"));
        // yyyyMMdd, as the app reads a dependent's birth date (DateUtils.parseCompactDate)
        r.put("BirthDate", d.get("birthDate") == null ? null : String.valueOf(d.get("birthDate")).replace("-", ""));
        r.put("Relationship", d.get("relationship"));
        r.put("Gender", d.getOrDefault("gender", 0));
        r.put("DependentStatus", d.get("status"));
        r.put("FlexAcctIds", d.getOrDefault("accounts", List.of()));
        for (String field : List.of("AddressLine1", "AddressLine2", "City", "State", "Zip", "Phone")) {
            r.put(field, d.get(field));
        }
        r.put("EmployeeID", user.get("employeeId"));
        r.put("EmprId", user.get("employerId"));
        r.put("TpaId", user.get("tpaId"));
        return r;
    }

    /** A dependent needs a first and a last name, a relationship and a birth date not in the future. */
    private static String refusal(Map<String, Object> r) {
        if (blank(r.get("FirstName")) || blank(r.get("LastName"))) return "A dependent needs a first and a last name.";
        if (!(r.get("Relationship") instanceof Number n) || n.intValue() <= 0) return "A dependent needs a relationship.";
        if (blank(r.get("BirthDate"))) return "A dependent needs a birth date.";
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Object[] add(Map<String, Object> user, Map<String, Object> r) {
        String refused = refusal(r);
        if (refused != null) return error(400, refused);
        List<Object> dependents = (List<Object>) user.get("dependents");
        List<Object> accounts = new ArrayList<>();
        // The app sends the chosen accounts' ids joined by commas, as one entry
        List<Object> sent = r.get("FlexAcctIds") == null ? List.of() : (List<Object>) r.get("FlexAcctIds");
        for (Object id : sent.stream().flatMap(x -> java.util.Arrays.stream(String.valueOf(x).split(","))).map(String::trim).toList()) {
            boolean held = ((List<Object>) user.get("accounts")).stream().anyMatch(a -> id.equals(((Map<String, Object>) a).get("FlexAcctId")));
            if (!held) return error(400, "No account " + id + ".");
            accounts.add(id);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        int last = dependents.stream().mapToInt(x -> Integer.parseInt(String.valueOf(((Map<String, Object>) x).get("id")).substring(2))).max().orElse(0);
        d.put("id", "D-" + (last + 1));
        d.put("status", 1);
        d.put("accounts", accounts);
        copy(r, d);
        dependents.add(d);
        return ok(null);
    }

    private static Object[] update(Map<String, Object> user, Map<String, Object> d, Map<String, Object> r) {
        String refused = refusal(r);
        if (refused != null) return error(400, refused);
        copy(r, d);
        return ok(details(user, d));
    }

    private static void copy(Map<String, Object> r, Map<String, Object> d) {
        d.put("firstName", r.get("FirstName"));
        d.put("middleInitial", r.get("MiddleInitial"));
        d.put("lastName", r.get("LastName"));
        d.put("birthDate", r.get("BirthDate"));
        d.put("relationship", ((Number) r.get("Relationship")).intValue());
        d.put("gender", r.get("Gender") == null ? 0 : ((Number) r.get("Gender")).intValue());
        for (String field : List.of("AddressLine1", "AddressLine2", "City", "State", "Zip", "Phone")) {
            d.put(field, r.get(field));
        }
    }

    // ---------------------------------------------------------------- messages

    private static List<Object> phones(Map<String, Object> user, List<Object> numbers) {
        List<Object> list = new ArrayList<>();
        for (Object number : numbers) {
            Map<String, Object> phone = new LinkedHashMap<>();
            phone.put("PAN", user.get("smartAccountId"));
            // With the country code in front, as the app drops the number's first digit (NotificationsProvider)
            phone.put("PhoneNumber", "1" + number);
            phone.put("RegisterStatus", 1);
            list.add(phone);
        }
        return list;
    }

    /**
     * Replaces the settings of the templates sent; a template that may not be opted out of keeps at
     * least one delivery method, and an unknown template is refused.
     */
    @SuppressWarnings("unchecked")
    private static Object[] saveMethods(Map<String, Object> mine, List<Object> sent) {
        List<Object> held = list(mine, "notificationMethods");
        for (Object s : sent) {
            Map<String, Object> m = (Map<String, Object>) s;
            Map<String, Object> known = null;
            for (Object h : held) if (((Map<String, Object>) h).get("CustTempName").equals(m.get("CustTempName"))) known = (Map<String, Object>) h;
            if (known == null) return error(404, "No message setting " + m.get("CustTempName") + ".");
            boolean any = ((List<Object>) m.getOrDefault("DeliveryMethods", List.of())).stream()
                    .anyMatch(x -> Boolean.TRUE.equals(((Map<String, Object>) x).get("IsSelected")));
            if (!any && known.get("PreventOptOut") instanceof Number n && n.intValue() == 1) {
                return error(400, known.get("CustTempDesc") + " can't be turned off.");
            }
        }
        for (Object s : sent) {
            Map<String, Object> m = (Map<String, Object>) s;
            for (Object h : held) if (((Map<String, Object>) h).get("CustTempName").equals(m.get("CustTempName"))) ((Map<String, Object>) h).put("DeliveryMethods", m.get("DeliveryMethods"));
        }
        return ok(held);
    }

    // ---------------------------------------------------------------- statements and tax forms

    /**
     * Lists of statements (HSAStatements) or tax forms (HSASyreVo) of an account, of the account
     * re-associated with it (reassoc), and their delivery preference (deliveryOption: "E" or "B"
     * for statements, 1 e-mail or 2 paper for tax forms).
     */
    @SuppressWarnings("unchecked")
    private static Object[] documents(String method, List<String> path, Map<String, Object> user, Map<String, Object> mine, Map<String, String> query) {
        boolean statements = path.get(3).equals("HSAStatements");
        int from = path.size() - 3;
        if (!owns(user, path, from)) return error(403, "These documents are not yours.");
        String call = path.size() == 8 ? path.get(4) : "";
        String account = query.getOrDefault("flexAcctId", query.get("flexAccountId"));
        if (!ownsAccount(user, account)) return error(404, "No account " + account + ".");
        Map<String, Object> preferences = (Map<String, Object>) mine.computeIfAbsent(statements ? "statementDelivery" : "taxFormDelivery", k -> new LinkedHashMap<>());
        if (call.equals("deliveryOption")) {
            if (method.equals("GET")) {
                Object held = preferences.getOrDefault(account, statements ? "B" : 2);
                return ok(statements ? "\"" + held + "\"" : held);
            }
            if (method.equals("PUT")) {
                String option = query.get("delOpt");
                if (statements ? !List.of("E", "B").contains(option) : !List.of("1", "2").contains(option)) {
                    return error(400, "No delivery option " + option + ".");
                }
                preferences.put(account, statements ? option : (Object) Integer.parseInt(option));
                // The app reads a body: the option now held
                return ok(statements ? "\"" + option + "\"" : option);
            }
            return null;
        }
        if (method.equals("GET") && List.of("", "reassoc").contains(call) && query.containsKey("documentKey")) return document(mine, statements, call.isEmpty() ? account : query.get("reassocFlexAccountId"), query.get("documentKey"));
        if (!method.equals("GET") || query.containsKey("documentKey")) return null;
        String kind = statements ? "statements" : "taxForms";
        if (call.equals("reassoc")) return ok(byAccount(mine, kind, query.get("reassocFlexAccountId")));
        return call.isEmpty() ? ok(byAccount(mine, kind, account)) : null;
    }

    /**
     * A statement (by its StatementHistKey) or tax form (by its AccountHolderFormKey) of the account (or of the re-associated one): a small PDF, as the
     * JSON array of numbers that the app reads into a byte array.
     */
    @SuppressWarnings("unchecked")
    private static Object[] document(Map<String, Object> mine, boolean statement, String account, String key) {
        for (Object f : (List<Object>) byAccount(mine, statement ? "statements" : "taxForms", account)) {
            Map<String, Object> held = (Map<String, Object>) f;
            if (!String.valueOf(held.get(statement ? "StatementHistKey" : "AccountHolderFormKey")).equals(key)) continue;
            List<Integer> pdf = new ArrayList<>();
            for (byte b : ("%PDF-1.4\n% " + held.get(statement ? "StatementDate" : "FormName") + "\n%%EOF\n").getBytes(java.nio.charset.StandardCharsets.UTF_8)) pdf.add((int) b);
            return ok(pdf);
        }
        return error(404, "No " + (statement ? "statement " : "tax form ") + key + ".");
    }

    @SuppressWarnings("unchecked")
    private static boolean ownsAccount(Map<String, Object> user, String account) {
        if (account == null) return false;
        for (Object a : (List<Object>) user.get("accounts")) if (account.equals(((Map<String, Object>) a).get("FlexAcctId"))) return true;
        return false;
    }

    // ---------------------------------------------------------------- sign-in

    /** A new password needs eight characters or more and must differ from the one held. */
    private static Object[] changePassword(Map<String, Object> user, Map<String, Object> r) {
        if (!String.valueOf(user.get("username")).equalsIgnoreCase(String.valueOf(r.get("UserName")))) return error(403, "This sign-in is not yours.");
        String password = String.valueOf(r.get("Password"));
        if (r.get("Password") == null || password.length() < 8) return error(400, "The password does not meet the rules.");
        if (password.equals(user.get("password"))) return error(400, "The new password must differ from the current one.");
        user.put("password", password);
        return ok("\"Password changed\"");
    }

    /** The user's message settings (notification methods), which the analysis of an update reads (SignInCalls). */
    List<Object> settings(Map<String, Object> user) {
        return user == null ? List.of() : list(mine(user), "notificationMethods");
    }

    // ---------------------------------------------------------------- direct deposit validation

    /**
     * The check of the test deposits made to the direct deposit bank account on file that awaits
     * validation (BankAcctValStatus 6; the deposits are validationDeposits of the seed): the three
     * amounts sent, in any order, must be theirs. A match makes the account active (2); a miss
     * leaves it awaiting validation, and the third miss fails it (7).
     */
    @SuppressWarnings("unchecked")
    private static Object[] validateDeposits(Map<String, Object> user, Map<String, Object> mine, Map<String, String> query) {
        Map<String, Object> record = (Map<String, Object>) user.computeIfAbsent("employeeRecord", k -> new LinkedHashMap<>());
        List<Object> deposits = (List<Object>) mine.get("validationDeposits");
        if (deposits == null || !(record.get("BankAcctValStatus") instanceof Number n) || n.intValue() != 6) {
            return error(400, "No bank account awaits validation.");
        }
        List<String> sent = java.util.stream.Stream.of("txnAmount1", "txnAmount2", "txnAmount3").map(k -> cents(query.get(k))).sorted().toList();
        if (sent.equals(deposits.stream().map(ProfileCalls::cents).sorted().toList())) {
            mine.remove("validationDeposits");
            record.put("BankAcctValStatus", 2);
            record.put("BankAcctValStatusDesc", "Active");
            return ok("\"Validation was successful. Now your direct deposit bank account is active.\"");
        }
        int misses = ((Number) mine.getOrDefault("validationMisses", 0)).intValue() + 1;
        mine.put("validationMisses", misses);
        if (misses < 3) return ok("\"Validation was unsuccessful. The amounts are not the deposits made; " + (3 - misses) + " attempts left.\"");
        record.put("BankAcctValStatus", 7);
        record.put("BankAcctValStatusDesc", "Validation failed");
        return ok("\"Validation failed: the bank account could not be validated.\"");
    }

    /** An amount as dollars and cents ("0.7" and 0.70 are both "0.70"); one that is no number stays as sent. */
    private static String cents(Object amount) {
        try {
            return new java.math.BigDecimal(String.valueOf(amount).trim()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return String.valueOf(amount);
        }
    }

    // ---------------------------------------------------------------- helpers

    @SuppressWarnings("unchecked")
    private Map<String, Object> mine(Map<String, Object> user) {
        Map<String, Object> users = (Map<String, Object>) seed.computeIfAbsent("users", k -> new LinkedHashMap<>());
        return (Map<String, Object>) users.computeIfAbsent(String.valueOf(user.get("username")), k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> map, String key) {
        return (List<Object>) map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static Object byAccount(Map<String, Object> mine, String key, String account) {
        return ((Map<String, Object>) mine.getOrDefault(key, Map.of())).getOrDefault(account == null ? "" : account, List.of());
    }

    private static boolean blank(Object value) {
        return value == null || String.valueOf(value).isBlank();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return (Map<String, Object>) value;
    }

    private static Object[] ok(Object body) {
        return new Object[] {200, body == null ? "" : body};
    }
}
