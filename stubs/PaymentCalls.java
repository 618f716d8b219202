package stubs;

import static stubs.Replies.error;
import static stubs.Replies.owns;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's answers for the payment and card screens that the other calls leave out: a
 * card's details (effective and expiry dates, its holder, whether a lost card may be reissued), its
 * PIN, and the TPA's card reissue text. They are seeded from stubs/payments.json (details by card
 * id, reissue texts by TPA id); a card that the server issued later gets its dates and a PIN when
 * first asked. A reply is {status, body}, an error body in the app's {"Description","Code","Id"} form.
 */
final class PaymentCalls {
    private static final String CARDS = "ServiceProvider/services/participant/cards/";
    private final Map<String, Object> reissueTexts;
    private final Map<String, Object> details;
    private final SecureRandom random = new SecureRandom();

    @SuppressWarnings("unchecked")
    PaymentCalls(Path seed) throws IOException {
        Map<String, Object> data = Files.exists(seed) ? (Map<String, Object>) StandInServer.Json.parse(Files.readString(seed)) : Map.of();
        reissueTexts = (Map<String, Object>) data.getOrDefault("cardReissueText", Map.of());
        details = new LinkedHashMap<>((Map<String, Object>) data.getOrDefault("cardDetails", Map.of()));
    }

    /** The answer to a signed-in call of this part, or null when the call is not one of its. */
    @SuppressWarnings("unchecked")
    Object[] route(String method, List<String> path, Map<String, Object> user, Map<String, String> query) {
        String p = String.join("/", path);
        if (method.equals("GET") && p.startsWith(CARDS + "cardreissuetext/") && path.size() == 6) {
            if (!path.get(5).equals(user.get("tpaId"))) return error(403, "This TPA is not yours.");
            Map<String, Object> text = (Map<String, Object>) reissueTexts.get(path.get(5));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("CardReissueTextEnabled", text != null && Boolean.TRUE.equals(text.get("enabled")));
            reply.put("CardReissueTextValue", text == null ? null : text.get("text"));
            return new Object[]{200, reply};
        }
        if (method.equals("GET") && p.startsWith(CARDS) && path.size() == 8 && List.of("details", "pin").contains(path.get(4))) {
            if (!owns(user, path, 5)) return error(403, "These cards are not yours.");
            Map<String, Object> card = card(user, query.get("card"));
            if (card == null) return error(404, "No such card.");
            Map<String, Object> known = detailsOf(card);
            if (path.get(4).equals("pin")) return new Object[]{200, known.get("pin")};
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("CardProxyNumber", card.get("id"));
            reply.put("CardLast4Digits", card.get("last4"));
            reply.put("CardStatusCode", card.get("statusCode"));
            reply.put("CardEffectiveDate", msDate((String) known.get("effective")));
            reply.put("CardExpireDate", msDate((String) known.get("expires")));
            reply.put("DependentID", card.get("dependentId"));
            reply.put("EmployeeID", user.get("employeeId"));
            reply.put("EmployerID", user.get("employerId"));
            reply.put("ReissueCard", known.get("reissue"));
            return new Object[]{200, reply};
        }
        return null;
    }

    /** The user's card with that proxy number, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> card(Map<String, Object> user, String id) {
        for (Object c : (List<Object>) user.getOrDefault("cards", List.of())) {
            if (((Map<String, Object>) c).get("id").equals(id)) return (Map<String, Object>) c;
        }
        return null;
    }

    /** The card's seeded details; a card issued since gets today as effective date, three years of validity and a PIN. */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> detailsOf(Map<String, Object> card) {
        return (Map<String, Object>) details.computeIfAbsent((String) card.get("id"), id -> {
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            Map<String, Object> issued = new LinkedHashMap<>();
            issued.put("effective", today.toString());
            issued.put("expires", today.plusYears(3).toString());
            issued.put("reissue", true);
            issued.put("pin", String.format("%04d", random.nextInt(10000)));
            return issued;
        });
    }

    /** A yyyy-MM-dd day as the service's /Date(milliseconds+0000)/ (the offset the app's date converters require). */
    private static String msDate(String day) {
        return "/Date(" + LocalDate.parse(day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() + "+0000)/";
    }
}
