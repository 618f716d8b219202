package stubs;

import static stubs.Replies.error;
import static stubs.Replies.ok;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's answers for the onboarding steps' own calls (the remaining steps and their
 * completion are answered with the participant summary in StandInServer): the contact details
 * on file that the two-factor check reads before a protected change such as the reimbursement
 * method (registration/userinfo/{user}, sent with the handshake's header, before a session).
 * A reply is {status, body}.
 */
final class OnboardingCalls {
    private OnboardingCalls() {
    }

    /** The answer to an onboarding call, or null when the call is not one of them. */
    static Object[] route(String method, List<String> path, Map<String, Map<String, Object>> users) {
        if (!method.equals("GET") || path.size() != 4 || !String.join("/", path.subList(0, 3)).equals("ServiceProvider/registration/userinfo")) {
            return null;
        }
        Map<String, Object> user = users.get(path.get(3).toLowerCase());
        if (user == null) return error(404, "Unknown user.");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("TpaId", user.get("tpaId"));
        info.put("EmployerId", user.get("employerId"));
        info.put("EmployeeId", user.get("employeeId"));
        info.put("FirstName", user.get("firstName"));
        info.put("MiddleName", user.get("middleInitial"));
        info.put("LastName", user.get("lastName"));
        info.put("Email", user.get("email"));
        info.put("MobileNum", user.get("mobileNumber"));
        info.put("Status", 1);
        return ok(info);
    }
}
