package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's answers for the home part: the signed-in participant's opportunities (the
 * tips the home screen and the notification center list), kept on the user as "opportunities" in
 * the data file (none when it keeps none), filtered by the Status and Type the app asks for. A
 * reply is {status, body}.
 */
final class HomeCalls {
    /** The answer to a signed-in call of the home part, or null when the call is not one of its. */
    @SuppressWarnings("unchecked")
    Object[] route(String method, List<String> path, Map<String, Object> user, Map<String, String> query) {
        if (!method.equals("GET") || !String.join("/", path).equals("gateway/api/mobile/participants/current/opportunities")) return null;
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
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Score", user.getOrDefault("opportunityScore", 0));
        body.put("Items", items);
        body.put("Paging", paging);
        return new Object[] {200, body};
    }
}
