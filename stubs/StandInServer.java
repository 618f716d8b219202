package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own server, which can't be had: a small HTTP server on this machine that
 * answers the calls the app's Retrofit services make (com.zenrador.fismobile.api). It keeps its data
 * in memory, seeded at start from stubs/data.json (users with passwords and security questions, their
 * accounts, transactions, claims, cards, dependents, messages), and does the work each call asks for:
 * a sign-in checks the password it holds and hands out the token that later calls must carry; errors
 * come back in the form that the app's ApiErrorService reads ({"Description","Code","Id"}).
 *
 * Run: java stubs/StandInServer.java [port] [data file]   (JDK 25; defaults 8080, stubs/data.json)
 * Tests: StandInServer.start(0, Path.of("stubs/data.json")) starts it on a free port.
 */
public final class StandInServer {

    private static final int MAX_FAILED_SIGN_INS = 3;

    private final HttpServer http;
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /** Employees of the TPAs who have no sign-in yet (registration creates it). */
    private final List<Map<String, Object>> unregistered = new ArrayList<>();
    private final List<Object> masterQuestions;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> handshakes = new ConcurrentHashMap<>();
    private final Map<String, Integer> failedSignIns = new ConcurrentHashMap<>();
    private final Map<String, Object> tpaOptions;
    private final Map<String, List<Object>> pendingCodes = new ConcurrentHashMap<>();
    private final Map<String, String> outbox = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The find care calls, over the catalogue in care.json beside the data file. */
    private final CareStandIn care;
    private final ToolsCalls tools;
    private final ActivityCalls activity;
    private final HsaBankAccountCalls hsaBanks = new HsaBankAccountCalls();
    private final PaymentCalls payments;
    private final ProfileCalls profile;
    private final SignInCalls signIn;
    private final PortalCalls portal;

    @SuppressWarnings("unchecked")
    private StandInServer(int port, Path data) throws IOException {
        Map<String, Object> seed = (Map<String, Object>) Json.parse(Files.readString(data));
        for (Object user : (List<Object>) seed.get("users")) {
            Map<String, Object> u = (Map<String, Object>) user;
            users.put(((String) u.get("username")).toLowerCase(), u);
        }
        for (Object employee : (List<Object>) seed.getOrDefault("employees", List.of())) {
            unregistered.add((Map<String, Object>) employee);
        }
        masterQuestions = (List<Object>) seed.get("masterQuestions");
        tpaOptions = (Map<String, Object>) seed.getOrDefault("tpaOptions", Map.of());
        care = CareStandIn.load(data.resolveSibling("care.json"));
        tools = new ToolsCalls(seed);
        activity = new ActivityCalls(data.resolveSibling("activity.json"));
        payments = new PaymentCalls(data.resolveSibling("payments.json"));
        profile = new ProfileCalls(data);
        signIn = new SignInCalls(users, outbox, data.resolveSibling("signin.json"));
        portal = new PortalCalls(data.resolveSibling("portal.json"), users);
        care.seed(users);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
        http.start();
    }

    public static StandInServer start(int port, Path data) throws IOException {
        return new StandInServer(port, data);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String address() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/data.json");
        StandInServer server = start(port, data);
        System.out.println("Stand-in server on " + server.address() + " (data " + data + ")");
    }

    /** An answer with its HTTP status; a body that is a String goes out as text, anything else as JSON. */
    private record Reply(int status, Object body) {
    }

    private static Reply error(int status, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Description", description);
        body.put("Code", status);
        body.put("Id", status);
        return new Reply(status, body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = error(400, "The request could not be read: " + e.getMessage());
        }
        boolean text = reply.body() instanceof String;
        byte[] bytes = (text ? (String) reply.body() : Json.write(reply.body())).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", !text ? "application/json; charset=utf-8" : ToolsCalls.textType((String) reply.body()));
        exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        List<String> path = new ArrayList<>();
        for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
            if (!segment.isEmpty()) path.add(decode(segment));
        }
        // The gateway answers the same ServiceProvider calls under its own prefix
        if (path.size() > 2 && path.get(0).equals("gateway") && path.get(2).equals("ServiceProvider")) path.subList(0, 2).clear();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String p = String.join("/", path);
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery());

        // Calls made before a session exists
        if (method.equals("POST") && p.equals("issuer/handshake")) return handshake(form(body));
        if (method.equals("POST") && p.equals("ServiceProvider/services/logon")) return logon(form(body));
        if (method.equals("POST") && p.startsWith("ServiceProvider/securelogon/analyze/")) return analyze(path.get(3), body);
        if (method.equals("POST") && path.size() == 4 && List.of("otpemailauthenticate", "oobsmsauthenticate").contains(path.get(2)) && p.startsWith("ServiceProvider/securelogon/")) {
            Object[] checked = signIn.checkCode(path.get(3), query.get("token"));
            return new Reply((Integer) checked[0], checked[1]);
        }
        Object[] signInReply = signIn.route(method, path, body);
        if (signInReply != null) return new Reply((Integer) signInReply[0], signInReply[1]);
        if (method.equals("POST") && p.startsWith("issuer/challenge/questions/answers/")) return answers(path.get(4), Json.parse(body));
        if (method.equals("POST") && p.startsWith("issuer/challenge/")) return challenge(path.get(2));
        if (method.equals("GET") && p.startsWith("ServiceProvider/securelogon/masterquestion/")) return new Reply(200, masterQuestions);
        if (method.equals("GET") && p.startsWith("ServiceProvider/registration/adminoptions/") && path.size() == 4) {
            return new Reply(200, Map.of("TpaOption", tpaOptions.getOrDefault(path.get(3), 0L)));
        }
        if (method.equals("GET") && p.startsWith("ServiceProvider/registration/employers/") && path.size() == 4) {
            return employers(path.get(3), query);
        }
        if (method.equals("POST") && p.matches("ServiceProvider/registration/sendCode(Email|SMS)")) return sendCode(p.endsWith("SMS"), (Map<String, Object>) Json.parse(body));
        if (method.equals("POST") && p.matches("ServiceProvider/registration/validateCode(Email|SMS)")) return validateCode((Map<String, Object>) Json.parse(body));
        if (method.equals("POST") && p.equals("ServiceProvider/registration/searchEmployee")) return searchEmployee((Map<String, Object>) Json.parse(body));
        if (method.equals("GET") && p.startsWith("ServiceProvider/registration/employeeidnotes/") && path.size() == 5) {
            return new Reply(200, Map.of("EmployeeIDHelpText", "Your employee ID is on your pay statement.", "EmployeeIDLabel", "Employee ID"));
        }
        if (method.equals("POST") && p.equals("ServiceProvider/registration/createuser")) return createUser((Map<String, Object>) Json.parse(body));
        if (method.equals("POST") && p.equals("ServiceProvider/securelogon/enroll")) return enroll((Map<String, Object>) Json.parse(body));

        Object[] onboardingReply = OnboardingCalls.route(method, path, users);
        if (onboardingReply != null) return new Reply((Integer) onboardingReply[0], onboardingReply[1]);
        Object[] mailReply = ProfileCalls.mail(method, p, body, outbox);
        if (mailReply != null) return new Reply((Integer) mailReply[0], mailReply[1]);
        Object[] page = ToolsCalls.portalPage(method, path, query);
        if (page != null) return new Reply((Integer) page[0], page[1]);

        // Calls that need the token that the sign-in gave
        Map<String, Object> user = signedIn(exchange);
        if (user == null) return error(401, "You have been logged out. Please sign in again.");
        if (method.equals("GET") && p.equals("ServiceProvider/services/userinfo")) return new Reply(200, userInfo(user));
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/participant/accounts/summary/")) {
            if (!owns(user, path, 5)) return error(403, "These accounts are not yours.");
            return new Reply(200, user.get("accounts"));
        }
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/participant/dependent/") && path.size() == 7) {
            if (!owns(user, path, 4)) return error(403, "These dependents are not yours.");
            return new Reply(200, dependents(user));
        }
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/participant/employee/") && path.size() == 7) {
            if (!owns(user, path, 4)) return error(403, "This profile is not yours.");
            return new Reply(200, employee(user));
        }
        if (method.equals("PUT") && p.startsWith("ServiceProvider/services/participant/employee/") && path.size() == 7) {
            if (!owns(user, path, 4)) return error(403, "This profile is not yours.");
            return updateEmployee(user, Json.parse(body));
        }
        if (method.equals("GET") && p.equals("gateway/api/mobile/participants/current/summary")) return new Reply(200, CareStandIn.participant(user));
        if (method.equals("GET") && p.equals("gateway/api/mobile/participants/current/onboarding/steps/remaining")) {
            boolean done = !Boolean.FALSE.equals(user.get("onboardingCompleted"));
            return new Reply(200, Map.of("Items", done ? List.of() : user.getOrDefault("onboardingSteps", List.of())));
        }
        if (method.equals("PUT") && p.equals("gateway/api/mobile/participants/current")) {
            Object completed = ((Map<String, Object>) Json.parse(body)).get("IsOnboardingCompleted");
            if (completed != null) user.put("onboardingCompleted", completed);
        }
        Object[] activityReply = activity.route(method, path, user, query, body);
        if (activityReply != null) return new Reply((Integer) activityReply[0], activityReply[1]);
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/participant/transactions/getemployeeactivity/") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "This activity is not yours.");
            return new Reply(200, activity(user, query));
        }
        if (p.startsWith("ServiceProvider/services/communications/") && (path.size() == 6 || path.size() == 7)) {
            if (!owns(user, path, 3)) return error(403, "These messages are not yours.");
            return messages(method, path.size() == 7 ? path.get(6) : null, user, query);
        }
        if (method.equals("PUT") && p.startsWith("ServiceProvider/services/participant/receipts/pos/") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "This activity is not yours.");
            return receipt(user, query.get("transactionid"), Json.parse(body));
        }
        Object[] paymentReply = payments.route(method, path, user, query);
        if (paymentReply != null) return new Reply((Integer) paymentReply[0], paymentReply[1]);
        if (p.startsWith("ServiceProvider/services/participant/cards/") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "These cards are not yours.");
            return cards(method, path.get(4), user, query);
        }
        Reply accountReply = accountDetails(method, path, user, query, body);
        if (accountReply != null) return accountReply;
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/participant/transactions/getfuturerecurringpayments/") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "These payments are not yours.");
            return new Reply(200, scheduledPayments(user));
        }
        if (method.equals("PUT") && p.startsWith("ServiceProvider/services/participant/transactions/cancelpayment/") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "These payments are not yours.");
            return cancelPayment(user, query.get("taskScheduleKey"));
        }
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/participant/hsa/contributions/datebounds/") && path.size() == 7) {
            return dateBounds(user, path.get(6));
        }
        if (p.startsWith("ServiceProvider/services/participant/hsa/contributions/") && path.size() == 8) {
            if (!owns(user, path, 5)) return error(403, "These contributions are not yours.");
            if (method.equals("GET")) return contributions(user, query.get("flexaccountkey"));
            if (method.equals("POST")) return contribute(user, Json.parse(body));
        }
        Object[] hsaBankReply = hsaBanks.route(method, path, user, query, body);
        if (hsaBankReply != null) return new Reply((Integer) hsaBankReply[0], hsaBankReply[1]);
        CareStandIn.Answer careAnswer = care.answer(method, p, exchange.getRequestURI().getRawQuery(), body, user);
        if (careAnswer != null) return new Reply(careAnswer.status(), careAnswer.body());
        Object[] toolsReply = tools.route(method, path, user, query, body);
        if (toolsReply != null) return new Reply((Integer) toolsReply[0], toolsReply[1]);
        Object[] homeReply = new HomeCalls().route(method, path, user, query, body);
        if (homeReply != null) return new Reply((Integer) homeReply[0], homeReply[1]);
        Object[] portalReply = portal.route(method, path, user, query, body);
        if (portalReply != null) return new Reply((Integer) portalReply[0], portalReply[1]);
        Object[] profileReply = profile.route(method, path, user, query, body);
        if (profileReply != null) return new Reply((Integer) profileReply[0], profileReply[1]);
        return error(404, "No such call: " + method + " " + p);
    }

    // ---------------------------------------------------------------- HSA contributions

    private static final int CONTRIBUTION_DAYS_TO_DELAY = 2;

    /**
     * The dates an HSA account with that data partner takes contributions on: from the transfer
     * delay on, the current year to its end, the prior year until the tax deadline (15 April).
     */
    @SuppressWarnings("unchecked")
    private static Reply dateBounds(Map<String, Object> user, String dataPartnerId) {
        if (hsaAccount(user, "ProductPartnerId", dataPartnerId) == null) return error(404, "No HSA account with data partner " + dataPartnerId + ".");
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        java.time.LocalDate deadline = java.time.LocalDate.of(today.getYear(), 4, 15);
        Map<String, Object> bounds = new LinkedHashMap<>();
        bounds.put("EarliestContributionDate", msDate(today.plusDays(CONTRIBUTION_DAYS_TO_DELAY).toString()));
        bounds.put("LatestPriorContributionDate", today.isAfter(deadline) ? null : msDate(deadline.toString()));
        bounds.put("LatestCurrentContributionDate", msDate(java.time.LocalDate.of(today.getYear(), 12, 31).toString()));
        bounds.put("ExternalAccountTransferDaysToDelay", CONTRIBUTION_DAYS_TO_DELAY);
        return new Reply(200, bounds);
    }

    /** The contributions made to the HSA account with that key. */
    @SuppressWarnings("unchecked")
    private static Reply contributions(Map<String, Object> user, String flexAccountKey) {
        List<Object> list = new ArrayList<>();
        for (Object o : (List<Object>) user.getOrDefault("contributions", List.of())) {
            if (String.valueOf(((Map<String, Object>) o).get("FlexAcctKey")).equals(flexAccountKey)) list.add(o);
        }
        return new Reply(200, list);
    }

    /**
     * A contribution from one of the account's bank accounts: the amount must be positive, the
     * account an HSA of the user and the bank account one of its active ones. The account's
     * balance and total contributions grow by the amount.
     */
    @SuppressWarnings("unchecked")
    private static Reply contribute(Map<String, Object> user, Object request) {
        Map<String, Object> submit = (Map<String, Object>) request;
        double amount = submit.get("DepositAmtTotal") instanceof Number n ? n.doubleValue() : 0;
        if (amount <= 0) return error(400, "The contribution amount must be more than zero.");
        Map<String, Object> account = hsaAccount(user, "FlexAccountKey", submit.get("FlexAcctKey"));
        if (account == null) return error(404, "No HSA account " + submit.get("FlexAcctKey") + ".");
        Map<String, Object> bank = null;
        for (Object b : (List<Object>) account.getOrDefault("ExternalBankAccounts", List.of())) {
            Map<String, Object> candidate = (Map<String, Object>) b;
            if (String.valueOf(candidate.get("ExtBankAcctKey")).equals(String.valueOf(submit.get("ExternalBankAcctKey")))) bank = candidate;
        }
        if (bank == null) return error(400, "The bank account to withdraw from is not linked to this HSA.");
        for (String field : List.of("Balance", "AvailBalance", "HSABalance", "TotalHSABalance", "TotalContributions")) {
            if (account.get(field) instanceof Number n) account.put(field, Math.round((n.doubleValue() + amount) * 100) / 100.0);
        }
        List<Object> made = (List<Object>) user.computeIfAbsent("contributions", k -> new ArrayList<>());
        Map<String, Object> contribution = new LinkedHashMap<>();
        contribution.put("PendingContributionKey", 9000L + made.size() + 1);
        contribution.put("ConfirmationNumber", "HC-" + (9000 + made.size() + 1));
        contribution.put("DepositAmtEmpe", submit.get("DepositAmtEmpe"));
        contribution.put("DepositAmtTotal", amount);
        contribution.put("DisplayDte", submit.get("DisplayDte"));
        contribution.put("EffectiveDte", submit.get("EffectiveDte"));
        contribution.put("ExternalAccountDebitDte", submit.get("EffectiveDte"));
        contribution.put("ExternalBankAccount", bank);
        contribution.put("ExternalBankAcctKey", bank.get("ExtBankAcctKey"));
        contribution.put("FlexAcctKey", account.get("FlexAccountKey"));
        contribution.put("PendingContribStatusEnumeration", submit.get("PendingContribStatusEnumeration"));
        contribution.put("PendingContributionYearEnumeration", submit.get("PendingContributionYearEnumeration"));
        contribution.put("TpaId", user.get("tpaId"));
        made.add(contribution);
        return new Reply(200, contribution);
    }

    /**
     * An HSA account's figures for the contribution screens: this year's and last year's
     * contributions against the IRS limits, and its balances.
     */
    @SuppressWarnings("unchecked")
    private static Reply hsaSummary(Map<String, Object> user, String flexAcctId) {
        Map<String, Object> account = hsaAccount(user, "FlexAcctId", flexAcctId);
        if (account == null) return error(404, "No HSA account " + flexAcctId + ".");
        int year = java.time.LocalDate.now(java.time.ZoneOffset.UTC).getYear();
        Object current = account.getOrDefault("TotalContributions", 0.0);
        Object prior = account.getOrDefault("PriorYearContributions", 0.0);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("CurrentYear", (double) year);
        summary.put("CurrentYearContributions", current);
        summary.put("CurrentYearTotContributions", current);
        summary.put("TotalContributionsYTD", current);
        summary.put("YourContributionsYTD", current);
        summary.put("EmployerContributionsYTD", 0.0);
        summary.put("CurrYrSingleLimit", 4400.0);
        summary.put("CurrYrFamilyLimit", 8750.0);
        summary.put("PriorYearContributions", prior);
        summary.put("TotalPriorContributions", prior);
        summary.put("YourPriorYearContributions", prior);
        summary.put("EmployerPriorYearContributions", 0.0);
        summary.put("PriorYrSingleLimit", 4300.0);
        summary.put("PriorYrFamilyLimit", 8550.0);
        summary.put("HSACoverageTier", "Single");
        summary.put("ExternalAcctId", account.get("ExternalAcctId"));
        summary.put("Balance", account.get("Balance"));
        summary.put("HSACurrentBalance", account.get("Balance"));
        summary.put("TotalHSABalance", account.get("TotalHSABalance"));
        summary.put("PortfolioBalance", account.get("PortfolioBalance"));
        summary.put("TotalAvailabletoSpend", account.get("AvailBalance"));
        summary.putAll(HomeCalls.investmentLimits(account));
        return new Reply(200, summary);
    }

    /** The user's HSA account whose field has that value, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> hsaAccount(Map<String, Object> user, String field, Object value) {
        for (Object a : (List<Object>) user.get("accounts")) {
            Map<String, Object> account = (Map<String, Object>) a;
            if ("HSA".equals(account.get("AccountType")) && String.valueOf(account.get(field)).equals(String.valueOf(value))) return account;
        }
        return null;
    }

    // ---------------------------------------------------------------- bill pay

    /** The user's scheduled payments (bill pay), in the service's form; dates go out as /Date(ms+0000)/. */
    @SuppressWarnings("unchecked")
    private static List<Object> scheduledPayments(Map<String, Object> user) {
        List<Object> list = new ArrayList<>();
        for (Object o : (List<Object>) user.getOrDefault("payments", List.of())) {
            Map<String, Object> payment = (Map<String, Object>) o;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ClaimKey", payment.get("claimKey"));
            item.put("TaskScheduleKey", payment.get("taskScheduleKey"));
            item.put("Payee", payment.get("payee"));
            item.put("Claimant", user.get("firstName") + " " + user.get("lastName"));
            item.put("TxnAmt", payment.get("amount"));
            item.put("AcctTypeCode", payment.get("accountTypeCode"));
            item.put("AcctTypeDesc", payment.get("accountTypeDesc"));
            item.put("FrequencyTypeCode", payment.get("frequencyTypeCode"));
            item.put("Type", payment.get("type"));
            item.put("StartDate", msDate((String) payment.get("startDate")));
            item.put("NextRunDate", msDate((String) payment.get("nextRunDate")));
            item.put("RemainingNumRecurrences", payment.get("remaining"));
            item.put("TotalNumRecurrences", payment.get("total"));
            item.put("TpaId", user.get("tpaId"));
            item.put("EmployerId", user.get("employerId"));
            item.put("ParticipantId", user.get("employeeId"));
            list.add(item);
        }
        return list;
    }

    /** Cancels the scheduled payment with that task schedule key: it leaves the list. */
    @SuppressWarnings("unchecked")
    private static Reply cancelPayment(Map<String, Object> user, String taskScheduleKey) {
        List<Object> payments = (List<Object>) user.getOrDefault("payments", List.of());
        if (taskScheduleKey == null || taskScheduleKey.isEmpty()) return error(400, "A task schedule key is required.");
        for (Object o : payments) {
            Map<String, Object> payment = (Map<String, Object>) o;
            if (String.valueOf(payment.get("taskScheduleKey")).equals(taskScheduleKey)) {
                payments.remove(o);
                return new Reply(200, "");
            }
        }
        return error(404, "No scheduled payment " + taskScheduleKey + ".");
    }

    /** A yyyy-MM-dd day as the service's /Date(milliseconds+0000)/ (midnight UTC, the offset the app's converters require); null stays null. */
    private static String msDate(String day) {
        if (day == null) return null;
        return "/Date(" + java.time.LocalDate.parse(day).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() + "+0000)/";
    }

    // ---------------------------------------------------------------- sign-in and session

    private Reply handshake(Map<String, String> form) {
        String name = form.getOrDefault("wrap_name", "").toLowerCase();
        if (name.isEmpty()) return error(400, "A user name is required.");
        String seed = token();
        handshakes.put(seed, name);
        return new Reply(200, seed);
    }

    private Reply logon(Map<String, String> form) {
        String name = form.getOrDefault("wrap_name", "").toLowerCase();
        Map<String, Object> user = users.get(name);
        if (failedSignIns.getOrDefault(name, 0) >= MAX_FAILED_SIGN_INS) {
            return error(403, "Your account is locked after too many failed sign-ins.");
        }
        // A sign-in that its user removed (ProfileCalls) is refused like an unknown one
        if (user == null || user.containsKey("deleted") || !user.get("password").equals(form.get("wrap_password"))) {
            if (user != null) failedSignIns.merge(name, 1, Integer::sum);
            return error(401, "The user name or password is incorrect.");
        }
        failedSignIns.remove(name);
        String token = token();
        sessions.put(token, name);
        return new Reply(200, "wrap_access_token=" + token);
    }

    private Reply analyze(String name, String body) {
        Map<String, Object> user = users.get(name.toLowerCase());
        boolean locked = failedSignIns.getOrDefault(name.toLowerCase(), 0) >= MAX_FAILED_SIGN_INS;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ActionCode", user == null ? "DENY" : "NONE");
        answer.put("ActionNames", user == null ? List.of() : locked ? List.of("BLOCK") : SignInCalls.actionNames(user, body, profile.settings(user)));
        answer.put("IsRSAEnabled", true);
        answer.put("IsRSAUser", user != null);
        answer.put("UserExist", user != null);
        answer.put("UserTypeCde", user == null ? -1 : 1);
        answer.put("IsForcePasswordChange", SignInCalls.passwordExpired(user));
        return new Reply(200, answer);
    }

    @SuppressWarnings("unchecked")
    private Reply challenge(String name) {
        Map<String, Object> user = users.get(name.toLowerCase());
        if (user == null) return error(404, "Unknown user.");
        List<Object> questions = new ArrayList<>();
        for (Object q : (List<Object>) user.get("questions")) {
            Map<String, Object> question = (Map<String, Object>) q;
            questions.add(Map.of("QuestionId", question.get("id"), "Content", question.get("question")));
        }
        return new Reply(200, questions);
    }

    @SuppressWarnings("unchecked")
    private Reply answers(String name, Object pairs) {
        Map<String, Object> user = users.get(name.toLowerCase());
        if (user == null) return error(404, "Unknown user.");
        Map<Object, Object> expected = new HashMap<>();
        for (Object q : (List<Object>) user.get("questions")) {
            Map<String, Object> question = (Map<String, Object>) q;
            expected.put(question.get("id"), question.get("answer"));
        }
        List<Object> given = (List<Object>) pairs;
        if (given.isEmpty()) return error(400, "No answers were given.");
        for (Object pair : given) {
            Map<String, Object> answer = (Map<String, Object>) ((Map<String, Object>) pair).get("Answer");
            Object right = answer == null ? null : expected.get(answer.get("QuestionId"));
            if (right == null || !((String) right).equalsIgnoreCase(String.valueOf(answer.get("Content")).trim())) {
                // Wrong answers count with failed sign-ins toward the lock
                if (failedSignIns.merge(name.toLowerCase(), 1, Integer::sum) >= MAX_FAILED_SIGN_INS) return error(403, "Your account is locked after too many wrong answers.");
                return error(401, "The answer to the security question is incorrect.");
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Phrase", user.get("phrase"));
        reply.put("SiteImage", user.get("siteImage"));
        return new Reply(200, reply);
    }

    // ---------------------------------------------------------------- account activity

    /** The user's transactions, of one account when flexAcctKey names one; onlybalduetxns=1 keeps those with a balance due. */
    @SuppressWarnings("unchecked")
    private static List<Object> activity(Map<String, Object> user, Map<String, String> query) {
        long flexKey = Long.parseLong(query.getOrDefault("flexAcctKey", "-1"));
        boolean onlyBalanceDue = "1".equals(query.get("onlybalduetxns"));
        Map<Object, Object> keys = new HashMap<>();
        for (Object a : (List<Object>) user.get("accounts")) {
            keys.put(((Map<String, Object>) a).get("FlexAcctId"), ((Map<String, Object>) a).get("FlexAccountKey"));
        }
        List<Object> items = new ArrayList<>();
        for (Object t : (List<Object>) user.get("transactions")) {
            Map<String, Object> tx = (Map<String, Object>) t;
            Object key = keys.get(tx.get("flexAcctId"));
            double balanceDue = ((Number) tx.getOrDefault("balanceDue", 0.0)).doubleValue();
            if ((flexKey != -1 && !Long.valueOf(flexKey).equals(key)) || (onlyBalanceDue && balanceDue <= 0)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("TransactionKey", tx.get("id"));
            item.put("FlexAcctKey", key);
            item.put("TypeCode", tx.get("typeCode"));
            item.put("StatusCode", tx.get("statusCode"));
            item.put("Status", tx.get("status"));
            item.put("Description", tx.get("description"));
            item.put("Amount", Math.abs(((Number) tx.get("amount")).doubleValue()));
            item.put("ResponsibilityAmount", Math.abs(((Number) tx.get("amount")).doubleValue())); // the amount a row and the details show
            item.put("BalanceDue", balanceDue);
            item.put("Date", tx.get("date"));
            item.put("ServiceStartDate", tx.get("date"));
            item.put("SettlementDate", tx.get("date"));
            item.put("HasReceipts", tx.containsKey("receipts"));
            item.put("ReceiptsDetails", tx.getOrDefault("receipts", List.of()));
            item.put("Provider", tx.get("description"));
            item.put("Actions", ((Number) tx.get("amount")).doubleValue() < 0 ? 1 : 0); // a purchase takes a receipt
            item.put("ReimbursementDetails", key == null ? List.of() : List.of(Map.of("FlexAcctKey", key)));
            if (((Number) tx.get("typeCode")).intValue() == ActivityCalls.CARD_PURCHASE) item.put("CardTransactionDetails", ActivityCalls.cardDetails(tx, ActivityCalls.accountType(user, key)));
            items.add(item);
        }
        items.addAll(ActivityCalls.claimActivity(user, flexKey, onlyBalanceDue));
        return items;
    }

    // ---------------------------------------------------------------- messages

    /** The user's messages: the list, a message's details, and marking one read or unread, or deleting it (action=true). */
    @SuppressWarnings("unchecked")
    private static Reply messages(String method, String key, Map<String, Object> user, Map<String, String> query) {
        List<Object> messages = (List<Object>) user.get("messages");
        if (method.equals("GET") && key == null) {
            List<Object> list = new ArrayList<>();
            for (Object m : messages) {
                Map<String, Object> message = (Map<String, Object>) m;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("CommunicationRequestKey", message.get("key"));
                item.put("CommunicationVersion", 1);
                item.put("CommunicationRuleType", 0);
                item.put("Subject", message.get("subject"));
                item.put("InsertDte", message.get("date"));
                item.put("ReadDte", message.get("readDate"));
                list.add(item);
            }
            return new Reply(200, list);
        }
        Map<String, Object> message = null;
        for (Object m : messages) {
            if (String.valueOf(((Map<String, Object>) m).get("key")).equals(key)) message = (Map<String, Object>) m;
        }
        if (message == null) return error(404, "No such message.");
        if (method.equals("PUT")) {
            if ("true".equals(query.get("action"))) messages.remove(message);
            else message.put("readDate", "true".equals(query.get("isRead"))
                    ? java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) : null);
            return new Reply(200, "");
        }
        if (method.equals("GET")) return new Reply(200, Map.of("Subject", message.get("subject"), "Body", message.get("body"),  // a message's details
                "CommunicationVersion", 1, "CommunicationRuleType", 0, "CommunicationChannels", 0));
        return error(404, "No such message call: " + method);
    }

    /** A receipt for one of the user's transactions: an image sent as Base64, of the length it says. */
    @SuppressWarnings("unchecked")
    private static Reply receipt(Map<String, Object> user, String transactionId, Object image) {
        Map<String, Object> receipt = (Map<String, Object>) image;
        Map<String, Object> tx = null;
        for (Object t : (List<Object>) user.get("transactions")) {
            if (((Map<String, Object>) t).get("id").equals(transactionId)) tx = (Map<String, Object>) t;
        }
        if (tx == null) return error(404, "No such transaction.");
        String base64 = String.valueOf(receipt.get("Base64")).replaceAll("\\s", "");
        if (base64.isEmpty() || java.util.Base64.getDecoder().decode(base64).length == 0) return error(400, "The receipt has no image.");
        List<Object> receipts = (List<Object>) tx.computeIfAbsent("receipts", k -> new ArrayList<>());
        Map<String, Object> kept = new LinkedHashMap<>();
        kept.put("FileKey", ActivityCalls.nextFileKey(user));
        kept.put("OriginalFileName", receipt.get("FileName"));
        kept.put("UploadDate", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
        kept.put("Base64", base64);
        receipts.add(kept);
        return new Reply(200, Map.of());
    }

    // ---------------------------------------------------------------- cards

    private static final int CARD_NEW = 1, CARD_PERM_INACTIVE = 4, CARD_LOST_STOLEN = 5;

    /** The user's cards: the list, a status change (activate, lost or stolen), a new card for the holder or a dependent. */
    @SuppressWarnings("unchecked")
    private Reply cards(String method, String call, Map<String, Object> user, Map<String, String> query) {
        List<Object> cards = (List<Object>) user.get("cards");
        if (method.equals("GET") && call.equals("summary")) {
            List<Object> summary = new ArrayList<>();
            for (Object c : cards) {
                Map<String, Object> card = (Map<String, Object>) c;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("CardProxyNumber", card.get("id"));
                item.put("CardLast4Digits", card.get("last4"));
                item.put("CardStatusCode", card.get("statusCode"));
                item.put("DependentId", card.get("dependentId"));
                item.put("EmployeeId", user.get("employeeId"));
                item.put("FirstName", card.get("firstName"));
                item.put("MiddleInitial", card.get("middleInitial"));
                item.put("LastName", card.get("lastName"));
                summary.add(item);
            }
            return new Reply(200, summary);
        }
        if (method.equals("PUT") && call.equals("status")) {
            Map<String, Object> card = null;
            for (Object c : cards) {
                if (((Map<String, Object>) c).get("id").equals(query.get("card"))) card = (Map<String, Object>) c;
            }
            if (card == null) return error(404, "No such card.");
            long status = Long.parseLong(query.getOrDefault("status", "0"));
            long now = (Long) card.get("statusCode");
            if (status < CARD_NEW || status > CARD_LOST_STOLEN) return error(400, "Unknown card status " + status + ".");
            if (now == CARD_LOST_STOLEN || now == CARD_PERM_INACTIVE) return error(400, "This card can no longer be changed.");
            card.put("statusCode", status);
            return new Reply(200, "");
        }
        if (method.equals("POST") && call.equals("new")) {
            String dependentId = query.getOrDefault("dep", "");
            Map<String, Object> holder = dependentId.isEmpty() ? user : null;
            for (Object d : (List<Object>) user.get("dependents")) {
                if (((Map<String, Object>) d).get("id").equals(dependentId)) holder = (Map<String, Object>) d;
            }
            if (holder == null) return error(404, "No such dependent.");
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", "K-" + token().substring(0, 8));
            card.put("firstName", holder.get("firstName"));
            card.put("middleInitial", holder == user ? user.get("middleInitial") : "");
            card.put("lastName", holder.get("lastName"));
            card.put("dependentId", dependentId.isEmpty() ? null : dependentId);
            card.put("last4", String.format("%04d", random.nextInt(10000)));
            card.put("statusCode", (long) CARD_NEW);
            cards.add(card);
            return new Reply(200, "");
        }
        return error(404, "No such card call: " + method + " " + call);
    }

    private Map<String, Object> signedIn(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("WRAP access_token=")) return null;
        String name = sessions.get(header.substring("WRAP access_token=".length()).replace("\"", ""));
        return name == null ? null : users.get(name);
    }

    /** The tpaId/employerId/employeeId in the path from index {@code from} are the signed-in user's. */
    private static boolean owns(Map<String, Object> user, List<String> path, int from) {
        return path.size() >= from + 3 && path.get(from).equals(user.get("tpaId"))
                && path.get(from + 1).equals(user.get("employerId")) && path.get(from + 2).equals(user.get("employeeId"));
    }

    // ---------------------------------------------------------------- an account's details and beneficiaries

    /**
     * The account details screens' calls: the interval tracker, coverage periods, HSA summary and
     * investments that the data file keeps on each account (none when it keeps none), and the
     * account's beneficiaries, which the user adds, allocates and removes here. Null for any other call.
     */
    @SuppressWarnings("unchecked")
    private Reply accountDetails(String method, List<String> path, Map<String, Object> user, Map<String, String> query, String body) {
        String p = String.join("/", path);
        if (method.equals("GET") && p.startsWith("ServiceProvider/services/participant/accounts/") && path.size() == 8
                && List.of("intervaltracker", "details", "hsasummary", "hsainvestments").contains(path.get(4))) {
            if (!owns(user, path, 5)) return error(403, "This account is not yours.");
            String kind = path.get(4);
            Map<String, Object> account = kind.equals("hsasummary") ? account(user, "FlexAcctId", query.get("flexaccountid"))
                    : account(user, "FlexAccountKey", query.get(kind.equals("intervaltracker") ? "flexaccountId" : "flexaccountkey"));
            // The beneficiaries screen names the HSA account by its key
            if (account == null && kind.equals("hsasummary")) account = account(user, "FlexAccountKey", query.get("flexaccountid"));
            if (account == null) return error(404, "No such account.");
            Map<String, Object> reply = new LinkedHashMap<>();
            switch (kind) {
                case "intervaltracker":
                    return new Reply(200, account.getOrDefault("IntervalTracker", List.of()));
                case "details":
                    reply.put("CoveragePeriodInfo", account.getOrDefault("CoveragePeriodInfo", List.of()));
                    reply.put("HighYieldEligibility", account.getOrDefault("HighYieldEligibility", false));
                    reply.put("HighYieldOptIn", account.getOrDefault("HighYieldOptIn", false));
                    reply.put("IsEmprPlanMonthlyLimit", account.getOrDefault("IsEmprPlanMonthlyLimit", false));
                    reply.putAll(HomeCalls.preferences(account));
                    return new Reply(200, reply);
                case "hsasummary":
                    return hsaSummary(user, (String) account.get("FlexAcctId"));
                default:
                    double cash = ((Number) account.getOrDefault("Balance", 0)).doubleValue();
                    double portfolio = ((Number) account.getOrDefault("PortfolioBalance", 0)).doubleValue();
                    reply.put("Portfolio", account.getOrDefault("Portfolio", List.of()));
                    reply.put("PortfolioBalance", portfolio);
                    reply.put("TotalBalance", cash + portfolio);
                    return new Reply(200, reply);
            }
        }
        if (!p.startsWith("ServiceProvider/services/enrollment/beneficiar")) return null;
        if (!owns(user, path, 4)) return error(403, "These beneficiaries are not yours.");
        List<Object> beneficiaries = (List<Object>) user.computeIfAbsent("beneficiaries", k -> new ArrayList<>());
        if (method.equals("GET") && path.get(3).equals("beneficiaries") && path.size() == 9) {
            // The account in the path is named by its id or by its key (the beneficiaries screen
            // sends the key)
            Map<String, Object> account = account(user, "FlexAcctId", path.get(7));
            if (account == null) account = account(user, "FlexAccountKey", path.get(7));
            if (account == null) return error(404, "No such account.");
            List<Object> found = new ArrayList<>();
            for (Object b : beneficiaries) {
                Map<String, Object> m = (Map<String, Object>) b;
                if (account.get("FlexAcctId").equals(m.get("FlexAcctId")) && path.get(8).equals(String.valueOf(m.get("BeneficiaryTypeCde")))) found.add(m);
            }
            return new Reply(200, found);
        }
        if (method.equals("POST") && path.get(3).equals("beneficiary") && path.size() == 7) {
            Map<String, Object> b = new LinkedHashMap<>((Map<String, Object>) Json.parse(body));
            Object name = b.get("BeneficiaryName");
            if (!(name instanceof String) || ((String) name).isBlank()) return error(400, "The beneficiary's name is required.");
            if (account(user, "FlexAcctId", (String) b.get("FlexAcctId")) == null) return error(404, "No such account.");
            int percent = b.get("Percentage") instanceof Number n ? n.intValue() : 0;
            int allocated = 0;
            int number = 0;
            for (Object o : beneficiaries) {
                Map<String, Object> m = (Map<String, Object>) o;
                number = Math.max(number, ((Number) m.get("BeneficiaryNumber")).intValue());
                if (m.get("FlexAcctId").equals(b.get("FlexAcctId")) && String.valueOf(m.get("BeneficiaryTypeCde")).equals(String.valueOf(b.get("BeneficiaryTypeCde")))) {
                    allocated += ((Number) m.getOrDefault("Percentage", 0)).intValue();
                }
            }
            if (percent < 0 || allocated + percent > 100) return error(400, "The percentages of one account's beneficiaries of a kind must add up to at most 100.");
            b.put("BeneficiaryNumber", number + 1);
            b.put("IsNew", false);
            beneficiaries.add(b);
            return new Reply(200, b);
        }
        if (method.equals("DELETE") && path.get(3).equals("beneficiary") && path.size() == 10) {
            boolean removed = beneficiaries.removeIf(o -> {
                Map<String, Object> m = (Map<String, Object>) o;
                return path.get(7).equals(m.get("FlexAcctId")) && path.get(8).equals(String.valueOf(m.get("BeneficiaryTypeCde")))
                        && path.get(9).equals(String.valueOf(m.get("BeneficiaryNumber")));
            });
            return removed ? new Reply(200, Map.of()) : error(404, "No such beneficiary.");
        }
        if (method.equals("POST") && path.get(3).equals("beneficiaries") && path.size() == 7) {
            // The allocation: the percentages sent replace those kept, and each kind that they
            // change must then add up to 100 (the app's messages)
            Map<String, Object> allocation = (Map<String, Object>) Json.parse(body);
            Map<String, Object> account = account(user, "FlexAcctId", (String) allocation.get("FlexAcctId"));
            if (account == null) return error(404, "No such account.");
            Map<Integer, Integer> sent = new LinkedHashMap<>();
            for (Object o : (List<Object>) allocation.get("BeneficiaryList")) {
                Map<String, Object> m = (Map<String, Object>) o;
                sent.put(((Number) m.get("BeneficiaryNumber")).intValue(), m.get("Percentage") instanceof Number n ? n.intValue() : 0);
            }
            Map<Integer, Integer> totals = new LinkedHashMap<>();
            List<Map<String, Object>> changed = new ArrayList<>();
            for (Object o : beneficiaries) {
                Map<String, Object> m = (Map<String, Object>) o;
                if (!account.get("FlexAcctId").equals(m.get("FlexAcctId"))) continue;
                int kind = ((Number) m.get("BeneficiaryTypeCde")).intValue();
                Integer percent = sent.get(((Number) m.get("BeneficiaryNumber")).intValue());
                if (percent != null) changed.add(m);
                totals.merge(kind, percent != null ? percent : ((Number) m.getOrDefault("Percentage", 0)).intValue(), Integer::sum);
            }
            if (changed.size() < sent.size()) return error(404, "No such beneficiary.");
            for (Map<String, Object> m : changed) {
                int kind = ((Number) m.get("BeneficiaryTypeCde")).intValue();
                if (totals.get(kind) != 100) return error(400, kind == 1 ? "Primary percentages must add up to 100." : "Contingent percentages must add up to 100.");
            }
            for (Map<String, Object> m : changed) m.put("Percentage", sent.get(((Number) m.get("BeneficiaryNumber")).intValue()));
            return new Reply(200, allocation);
        }
        return null;
    }

    /** The user's account whose field holds the value, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> account(Map<String, Object> user, String field, String value) {
        for (Object a : (List<Object>) user.get("accounts")) {
            Map<String, Object> account = (Map<String, Object>) a;
            if (value != null && value.equals(String.valueOf(account.get(field)))) return account;
        }
        return null;
    }

    private static Map<String, Object> userInfo(Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("EmployeeId", user.get("employeeId"));
        info.put("EmployerId", user.get("employerId"));
        info.put("InnoPartnerIds", user.getOrDefault("innoPartnerIds", List.of()));
        info.put("ParticipantAccessRights", user.get("participantAccessRights"));
        info.put("TpaId", user.get("tpaId"));
        info.put("UserId", user.get("userId"));
        info.put("UserTypeCde", 1);
        info.put("SmartAccountId", user.get("smartAccountId"));
        info.put("InvestmentSolutionStates", user.getOrDefault("investmentSolutionStates", List.of()));
        return info;
    }

    /** The record fields that the user's own keys hold; the other fields the app sends back are kept as sent. */
    private static final Map<String, String> EMPLOYEE_KEYS = Map.of("FirstName", "firstName", "MiddleInitial", "middleInitial",
            "LastName", "lastName", "Email", "email", "MobileNumber", "mobileNumber");

    /** The app sends back the whole record it read, with its changes. */
    @SuppressWarnings("unchecked")
    private static Reply updateEmployee(Map<String, Object> user, Object record) {
        Map<String, Object> fields = (Map<String, Object>) record;
        Object email = fields.get("Email");
        if (email != null && !String.valueOf(email).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error(400, "The e-mail address is not valid.");
        }
        Map<String, Object> kept = (Map<String, Object>) user.computeIfAbsent("employeeRecord", k -> new LinkedHashMap<>());
        Object account = fields.get("BankAccountNumber"); // a new bank account number is 4 to 17 digits (or none)
        if (account != null && !account.equals(kept.get("BankAccountNumber")) && !String.valueOf(account).matches("(\\d{4,17})?")) {
            return error(400, "The bank account number is not valid.");
        }
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (field.getValue() == null) continue;
            String key = EMPLOYEE_KEYS.get(field.getKey());
            if (key != null) user.put(key, field.getValue());
            else if (!field.getKey().equals("BirthDate") && !field.getKey().equals("Gender")) kept.put(field.getKey(), field.getValue());
        }
        return new Reply(200, employee(user));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> employee(Map<String, Object> user) {
        Map<String, Object> e = new LinkedHashMap<>((Map<String, Object>) user.getOrDefault("employeeRecord", Map.of()));
        e.put("FirstName", user.get("firstName"));
        e.put("MiddleInitial", user.get("middleInitial"));
        e.put("LastName", user.get("lastName"));
        e.put("Email", user.get("email"));
        e.put("BirthDate", user.get("birthDate"));
        e.put("Gender", user.get("gender"));
        e.put("MobileNumber", user.get("mobileNumber"));
        e.put("EmployerName", user.get("employerName"));
        e.putIfAbsent("BankAccountTypeCode", 0); // no bank account on the record: type 0 (none)
        return e;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> dependents(Map<String, Object> user) {
        List<Object> list = new ArrayList<>();
        for (Object d : (List<Object>) user.get("dependents")) {
            Map<String, Object> dependent = (Map<String, Object>) d;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("DepId", dependent.get("id"));
            item.put("FirstName", dependent.get("firstName"));
            item.put("LastName", dependent.get("lastName"));
            item.put("Relationship", dependent.get("relationship"));
            item.put("DependentStatus", dependent.get("status"));
            item.put("EmpeId", user.get("employeeId"));
            item.put("EmprId", user.get("employerId"));
            item.put("TpaId", user.get("tpaId"));
            item.put("EmpeFullName", user.get("firstName") + " " + user.get("lastName"));
            list.add(item);
        }
        return list;
    }

    // ---------------------------------------------------------------- registration

    /** The employers of the TPA's employees whose names hold the search text, at most maxRows of them. */
    private Reply employers(String tpaId, Map<String, String> query) {
        Map<Object, Map<String, Object>> found = new LinkedHashMap<>();
        for (Map<String, Object> user : users.values()) {
            if (tpaId.equals(user.get("tpaId")) && String.valueOf(user.get("employerName")).toLowerCase().contains(query.getOrDefault("searchText", "").toLowerCase())) {
                found.putIfAbsent(user.get("employerId"), Map.of("EmployerID", user.get("employerId"), "EmployerName", user.get("employerName")));
            }
        }
        return new Reply(200, found.values().stream().limit(Long.parseLong(query.getOrDefault("maxRows", "15000"))).toList());
    }

    /** The employee named by TPA, employer and employee id, reached at the address on file, gets a code. */
    private Reply sendCode(boolean sms, Map<String, Object> request) {
        String address = String.valueOf(request.get(sms ? "MobileNumber" : "Email"));
        List<Map<String, Object>> all = new ArrayList<>(users.values());
        all.addAll(unregistered); // an employee who registers has no sign-in yet
        for (Map<String, Object> user : all) {
            if (user.get("tpaId").equals(request.get("TpaId")) && user.get("employerId").equals(request.get("EmployerId"))
                    && user.get("employeeId").equals(request.get("EmployeeId")) && address.equalsIgnoreCase(String.valueOf(user.get(sms ? "mobileNumber" : "email")))) {
                String code = String.format("%06d", random.nextInt(1_000_000)), transaction = token(), rsaId = token();
                pendingCodes.put(transaction, List.of(rsaId, code, user.get("employeeId")));
                outbox.put(address.toLowerCase(), code);
                return new Reply(200, Map.of("RSAId", rsaId, "TransactionId", transaction));
            }
        }
        return error(404, "No employee matches these details.");
    }

    private Reply validateCode(Map<String, Object> request) {
        List<Object> pending = pendingCodes.get(String.valueOf(request.get("TransactionId")));
        if (pending == null || !pending.get(0).equals(request.get("RSAId")) || !pending.get(2).equals(request.get("EmployeeId"))) {
            return error(404, "No code was sent for this request.");
        }
        if (!pending.get(1).equals(request.get("ValidationCode"))) {
            return new Reply(200, Map.of("Status", "1", "ErrorCode", "InvalidCode", "ErrorDescription", "The code is incorrect."));
        }
        pendingCodes.remove(String.valueOf(request.get("TransactionId")));
        return new Reply(200, Map.of("Status", "0"));
    }

    /**
     * The employee (registered or not) of the TPA with these names, and the employer, employee id
     * or zip code when they are given.
     */
    private Reply searchEmployee(Map<String, Object> request) {
        List<Map<String, Object>> all = new ArrayList<>(users.values());
        all.addAll(unregistered);
        for (Map<String, Object> e : all) {
            if (e.get("tpaId").equals(request.get("TpaId"))
                    && String.valueOf(e.get("firstName")).equalsIgnoreCase(String.valueOf(request.get("FirstName")).trim())
                    && String.valueOf(e.get("lastName")).equalsIgnoreCase(String.valueOf(request.get("LastName")).trim())
                    && matchesIfGiven(request.get("EmployerID"), e.get("employerId"))
                    && matchesIfGiven(request.get("EmployeeID"), e.get("employeeId"))
                    && matchesIfGiven(request.get("ZipCode"), e.get("zip"))) {
                Map<String, Object> found = new LinkedHashMap<>();
                found.put("Email", e.get("email"));
                found.put("EmployeeId", e.get("employeeId"));
                found.put("EmployeeStatus", 1);
                found.put("EmployerId", e.get("employerId"));
                found.put("MobileNumber", e.get("mobileNumber"));
                found.put("Phone", e.get("phone"));
                found.put("TpaId", e.get("tpaId"));
                found.put("EmpeOtpViaSMSOnly", false);
                return new Reply(200, found);
            }
        }
        return new Reply(200, null); // no match: an empty answer, which the app reads as "no employee"
    }

    private static boolean matchesIfGiven(Object given, Object value) {
        return given == null || String.valueOf(given).isBlank() || String.valueOf(given).equalsIgnoreCase(String.valueOf(value));
    }

    /** Gives a not yet registered employee a sign-in; a user ID already in use is refused (12046). */
    private Reply createUser(Map<String, Object> request) {
        String userId = String.valueOf(request.get("UserId")).toLowerCase();
        if (users.containsKey(userId)) {
            Reply taken = error(409, "The user ID is already in use.");
            ((Map<String, Object>) taken.body()).put("Id", 12046);
            return taken;
        }
        Object password = request.get("Password");
        if (password == null || String.valueOf(password).length() < 8) return error(400, "The password does not meet the rules.");
        for (Map<String, Object> e : unregistered) {
            if (e.get("tpaId").equals(request.get("AnalyzeRequest") instanceof Map<?, ?> a ? a.get("TpaId") : null)
                    && e.get("employerId").equals(request.get("EmployerId")) && e.get("employeeId").equals(request.get("EmployeeId"))) {
                unregistered.remove(e);
                Map<String, Object> user = new LinkedHashMap<>(e);
                user.put("username", userId);
                user.put("password", password);
                user.put("userId", "U" + (users.size() + 1));
                for (String list : List.of("questions", "accounts", "transactions", "claims", "cards", "dependents", "messages")) {
                    user.putIfAbsent(list, new ArrayList<>());
                }
                users.put(userId, user);
                return new Reply(200, Map.of("Response", Map.of("UserExist", false, "ActionCode", "ALLOW"), "Status", 0));
            }
        }
        return error(404, "No employee without a sign-in matches these details.");
    }

    /** Keeps the new user's security questions and answers (the master questions' texts); all four must be answered. */
    @SuppressWarnings("unchecked")
    private Reply enroll(Map<String, Object> request) {
        Map<String, Object> user = users.get(String.valueOf(request.get("UserId")).toLowerCase());
        if (user == null) return error(404, "Unknown user.");
        List<Object> given = (List<Object>) request.get("ChallengeQs");
        List<Object> questions = new ArrayList<>();
        for (Object a : given == null ? List.of() : given) {
            Map<String, Object> answer = (Map<String, Object>) a;
            Object id = answer.get("QuestionId");
            Object text = masterQuestions.stream().map(q -> (Map<String, Object>) q)
                    .filter(q -> q.get("QuestionId").equals(id)).map(q -> q.get("Content")).findFirst().orElse(null);
            if (text == null || answer.get("UserAnswer") == null || String.valueOf(answer.get("UserAnswer")).isBlank()) {
                return error(400, "Every security question needs one of the offered questions and an answer.");
            }
            questions.add(new LinkedHashMap<>(Map.of("id", id, "question", text, "answer", answer.get("UserAnswer"))));
        }
        if (questions.size() < 4) return error(400, "Four security questions must be answered.");
        user.put("questions", questions);
        return new Reply(200, "Enrolled");
    }

    /** The last code or mail sent to an e-mail address or phone number (what its owner would read). */
    public String codeSentTo(String address) {
        return outbox.get(address.toLowerCase());
    }

    // ---------------------------------------------------------------- helpers

    private String token() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return java.util.HexFormat.of().formatHex(bytes);
    }

    /** The app's EncodingInterceptor escapes path segments twice over, so decode until nothing changes. */
    private static String decode(String s) {
        String previous;
        do {
            previous = s;
            s = URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } while (!s.equals(previous) && s.contains("%"));
        return s;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** A small JSON reader and writer: objects become maps, arrays lists, numbers Long or Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.i != text.length()) throw new IllegalArgumentException("trailing text at " + json.i);
            return value;
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            space();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') { i++; return map; }
                do {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') throw new IllegalArgumentException("expected } at " + (i - 1));
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') { i++; return list; }
                do {
                    list.add(value());
                    space();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') throw new IllegalArgumentException("expected ] at " + (i - 1));
                return list;
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            // Any run of sign, digit, dot and exponent characters is taken as the number and
            // handed to Long.parseLong or Double.parseDouble. So text such as 01, +1, 1. or .5 is
            // read (as 1, 1.0, 1.0 and 0.5), though the JSON standard refuses it. A run that those
            // parsers refuse, such as a lone -, throws NumberFormatException.
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String number = s.substring(start, i);
            if (number.isEmpty()) throw new IllegalArgumentException("unexpected '" + c + "' at " + start);
            return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c + " at " + (i - 1));
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                // Characters below U+0020 are kept as they stand inside a string here, whereas the
                // JSON standard requires them to be escaped.
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                // Any other escaped character is kept as itself. This gives the right result for a
                // quote, a backslash and a slash, but it also accepts escapes such as \x (read as
                // x) that the JSON standard refuses.
                switch (e) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    default -> b.append(e);
                }
            }
        }

        static String write(Object value) {
            StringBuilder b = new StringBuilder();
            write(value, b);
            return b.toString();
        }

        private static void write(Object value, StringBuilder b) {
            if (value == null) {
                b.append("null");
            } else if (value instanceof String str) {
                b.append('"');
                for (char c : str.toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else if (value instanceof Map<?, ?> map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : map.entrySet()) {
                    b.append(sep);
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (value instanceof List<?> list) {
                b.append('[');
                String sep = "";
                for (Object o : list) {
                    b.append(sep);
                    write(o, b);
                    sep = ",";
                }
                b.append(']');
            } else {
                // Any other value goes out as its toString, unquoted. That is a JSON literal for a
                // Boolean, Long, Integer or finite Double, but not valid JSON for, say, a Set, an
                // array or a Double NaN.
                b.append(value);
            }
        }
    }
}
