package stubs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The stand-in server's answers shared by its *Calls parts: a reply is {status, body}. */
final class Replies {
    private Replies() {
    }

    static Object[] ok(Object body) {
        return new Object[] {200, body};
    }

    /** An error in the app's {"Description","Code","Id"} form. */
    static Object[] error(int status, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Description", description);
        body.put("Code", status);
        body.put("Id", status);
        return new Object[] {status, body};
    }

    /** The tpaId/employerId/employeeId in the path from index {@code from} are the signed-in user's. */
    static boolean owns(Map<String, Object> user, List<String> path, int from) {
        return path.get(from).equals(user.get("tpaId")) && path.get(from + 1).equals(user.get("employerId"))
                && path.get(from + 2).equals(user.get("employeeId"));
    }
}
