package stubs;

import static stubs.Replies.error;
import static stubs.Replies.ok;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's calls of the sign-in and security screens that come before a session:
 * the analysis' action names of a user (security questions, an expired password, a code sent by
 * text for a password recovery, a code for an update as the user's message settings select), the
 * contact details that a code can go to, a code sent by e-mail
 * or text and its check, a new password set with the answers to the security questions or with the
 * code, and a forgotten user name sent to the e-mail address on file. Its users (stubs/signin.json
 * beside the data file) join the server's; codes and user names sent go to the server's outbox.
 */
final class SignInCalls {
    private static final int FORGOT_PASSWORD = 21;
    /** The analysis of a change of the profile (AnalyzeRequestType.UPDATE): it asks for the user's second factor too. */
    private static final int UPDATE = 4;
    private static final String SP = "ServiceProvider/";

    private final Map<String, Map<String, Object>> users;
    private final Map<String, String> outbox;
    /** The last code sent to each user (by user name), until a password is set with it. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    @SuppressWarnings("unchecked")
    SignInCalls(Map<String, Map<String, Object>> users, Map<String, String> outbox, Path seed) throws IOException {
        this.users = users;
        this.outbox = outbox;
        if (Files.exists(seed)) {
            for (Object u : (List<Object>) ((Map<String, Object>) StandInServer.Json.parse(Files.readString(seed))).get("users")) {
                users.put(((String) ((Map<String, Object>) u).get("username")).toLowerCase(), (Map<String, Object>) u);
            }
        }
    }

    /**
     * The analysis' action names for a user who is there and not locked, by the event analysed. An
     * update (a change of bank details) asks for a code the ways that the user's "Security code"
     * message setting (settings: their notification methods) selects, to what is on file: by text
     * (OOB_SMS) to a mobile number, by e-mail (OTP_EMAIL) to an e-mail address; else a recovery or an
     * update asks for the user's second factor (twoFactor).
     */
    @SuppressWarnings("unchecked")
    static List<Object> actionNames(Map<String, Object> user, String body, List<Object> settings) {
        Object event = ((Map<String, Object>) StandInServer.Json.parse(body.isEmpty() ? "{}" : body)).get("EventType");
        boolean recovery = event instanceof Number n && n.intValue() == FORGOT_PASSWORD;
        boolean update = event instanceof Number u && u.intValue() == UPDATE;
        List<Object> ways = new java.util.ArrayList<>();
        for (Object s : update ? settings : List.of()) {
            Map<String, Object> setting = (Map<String, Object>) s;
            for (Object m : "Security code".equals(setting.get("CustTempName")) ? (List<Object>) setting.get("DeliveryMethods") : List.of()) {
                Map<String, Object> method = (Map<String, Object>) m;
                boolean mobile = "Mobile".equals(method.get("MethodName"));
                if (Boolean.TRUE.equals(method.get("IsSelected")) && !blank(user.get(mobile ? "mobileNumber" : "email"))) ways.add(mobile ? "OOB_SMS" : "OTP_EMAIL");
            }
        }
        if (!ways.isEmpty()) return ways;
        if ((recovery || update) && user.get("twoFactor") != null) return (List<Object>) user.get("twoFactor");
        if (!recovery && Boolean.TRUE.equals(user.get("challenge"))) return List.of("QUESTION");
        return List.of("COLLECT");
    }

    static boolean passwordExpired(Map<String, Object> user) {
        return user != null && Boolean.TRUE.equals(user.get("passwordExpired"));
    }

    @SuppressWarnings("unchecked")
    Object[] route(String method, List<String> path, String body) {
        String p = String.join("/", path);
        if (!p.startsWith(SP)) return null;
        Map<String, Object> user = path.size() == 4 ? users.get(path.get(3).toLowerCase()) : null;
        Map<String, Object> request = body.isBlank() || !body.startsWith("{") ? Map.of() : (Map<String, Object>) StandInServer.Json.parse(body);
        if (method.equals("GET") && p.startsWith(SP + "registration/userinfo/")) {
            return user == null ? error(404, "Unknown user.") : ok(contact(user));
        }
        if (method.equals("POST") && p.startsWith(SP + "securelogon/otpemailtouser/")) {
            if (user == null || blank(user.get("email")) || !String.valueOf(user.get("email")).equalsIgnoreCase(String.valueOf(request.get("Email")))) {
                return error(400, "The code could not be sent to this e-mail address.");
            }
            return sendCode(user, (String) user.get("email"));
        }
        if (method.equals("POST") && p.startsWith(SP + "securelogon/oobsms/")) {
            String number = String.valueOf(request.get("AreaCode") == null ? "" : request.get("AreaCode")) + request.get("PhoneNumber");
            if (user == null || blank(user.get("mobileNumber")) || !String.valueOf(user.get("mobileNumber")).endsWith(number)) {
                return error(400, "The code could not be sent to this phone number.");
            }
            return sendCode(user, (String) user.get("mobileNumber"));
        }
        if (method.equals("PUT") && p.startsWith(SP + "services/user/password/oob/")) {
            Map<String, Object> named = users.get(String.valueOf(request.get("UserName")).toLowerCase());
            if (named == null || !String.valueOf(request.get("Token")).equals(codes.get(named.get("username")))) {
                return error(401, "Invalid code: it is not the code that was sent.");
            }
            Object[] refused = setPassword(named, request.get("Password"));
            if (refused == null) codes.remove(named.get("username"));
            return refused != null ? refused : ok("\"Password changed\"");
        }
        if (method.equals("PUT") && p.startsWith(SP + "services/user/password/") && request.get("SecAnswers") instanceof List<?> answers && !answers.isEmpty()) {
            Map<String, Object> named = users.get(String.valueOf(request.get("UserName")).toLowerCase());
            if (named == null || !answered(named, (List<Object>) answers)) return error(401, "The answer to the security question is incorrect.");
            Object[] refused = setPassword(named, request.get("Password"));
            return refused != null ? refused : ok("\"Password changed\"");
        }
        if (method.equals("POST") && p.startsWith(SP + "services/user/username/") && path.size() == 5) {
            for (Map<String, Object> u : users.values()) {
                if (u.get("tpaId").equals(path.get(4)) && !blank(u.get("email")) && String.valueOf(u.get("email")).equalsIgnoreCase(String.valueOf(request.get("Email")).trim())) {
                    outbox.put(String.valueOf(u.get("email")).toLowerCase(), String.valueOf(u.get("username")));
                    return ok("");
                }
            }
            return error(404, "No sign-in is registered to this e-mail address.");
        }
        return null;
    }

    /**
     * The check of a code sent by e-mail or text (securelogon/otpemailauthenticate or
     * oobsmsauthenticate, the code in the query): the last code sent to the user. It stays theirs
     * for the password change that follows.
     */
    Object[] checkCode(String user, String token) {
        Map<String, Object> named = users.get(user.toLowerCase());
        if (named == null || token == null || !token.equals(codes.get(named.get("username")))) {
            return error(400, "Invalid code: it is not the code that was sent.");
        }
        return ok(Map.of("Status", "Authenticated"));
    }

    /** The contact details on file that a code can be sent to. */
    private static Map<String, Object> contact(Map<String, Object> user) {
        Map<String, Object> info = new java.util.LinkedHashMap<>();
        for (String[] f : new String[][] {{"Email", "email"}, {"MobileNum", "mobileNumber"}, {"Phone", "phone"}, {"FirstName", "firstName"},
                {"LastName", "lastName"}, {"TpaId", "tpaId"}, {"EmployerId", "employerId"}, {"EmployeeId", "employeeId"}}) {
            info.put(f[0], user.get(f[1]));
        }
        info.put("Status", 1);
        return info;
    }

    private Object[] sendCode(Map<String, Object> user, String address) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put((String) user.get("username"), code);
        outbox.put(address.toLowerCase(), code);
        return ok(Map.of("Status", "Sent"));
    }

    /** Each answer is the user's answer to that question (case and surrounding spaces aside). */
    @SuppressWarnings("unchecked")
    private static boolean answered(Map<String, Object> user, List<Object> pairs) {
        for (Object pair : pairs) {
            Map<String, Object> answer = (Map<String, Object>) ((Map<String, Object>) pair).get("Answer");
            boolean right = false;
            for (Object q : (List<Object>) user.get("questions")) {
                Map<String, Object> question = (Map<String, Object>) q;
                right |= answer != null && question.get("id").equals(answer.get("QuestionId"))
                        && String.valueOf(question.get("answer")).equalsIgnoreCase(String.valueOf(answer.get("Content")).trim());
            }
            if (!right) return false;
        }
        return true;
    }

    /** A new password needs eight characters or more and must differ from the one held; it ends an expiry. */
    private static Object[] setPassword(Map<String, Object> user, Object password) {
        if (password == null || String.valueOf(password).length() < 8) return error(400, "The password does not meet the rules.");
        if (password.equals(user.get("password"))) return error(400, "The new password must differ from the current one.");
        user.put("password", password);
        user.remove("passwordExpired");
        return null;
    }

    private static boolean blank(Object value) {
        return value == null || String.valueOf(value).isBlank();
    }
}
