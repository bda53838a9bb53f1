// Stand-in for the app's server (stubs/server): tests of its own rules, over HTTP as the app calls it.
package com.next.mycaller.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StandInServerTest {
    private StandInServer server;
    private final HttpClient client = HttpClient.newHttpClient();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String send(String method, String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (json != null) b.header("Content-Type", "application/json");
        HttpResponse<String> r = client.send(b.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(r.body(), 200, r.statusCode());
        return r.body();
    }

    private JsonObject post(String path, String json) throws Exception {
        return JsonParser.parseString(send("POST", path, json)).getAsJsonObject();
    }

    private long register(String first, String number) throws Exception {
        JsonObject r = post("users/register", "{\"first_name\":\"" + first + "\",\"last_name\":\"Khan\","
                + "\"mobile_number\":\"" + number + "\",\"countryiso2\":\"PK\",\"type\":\"Personal\"}");
        assertTrue(r.get("status").getAsBoolean());
        return r.getAsJsonObject("user").get("id").getAsLong();
    }

    private JsonObject search(String number, long userId) throws Exception {
        return post("search", "{\"mobile_number\":\"" + number + "\",\"iso2\":\"PK\",\"is_search\":true,\"user_id\":" + userId + "}");
    }

    @Test
    public void registeredUserIsFoundByTheirNumberInAnyShape() throws Exception {
        long id = register("Ali", "+92 300 1234567");
        assertTrue(id > Store.GUEST_ID);
        assertEquals(id, register("Ali", "03001234567")); // same number again keeps the account

        for (String shape : new String[]{"3001234567", "03001234567", "+923001234567"}) {
            JsonObject r = search(shape, Store.GUEST_ID);
            assertTrue(r.get("appuser").getAsBoolean());
            JsonObject user = r.getAsJsonObject("appuserresults");
            assertEquals(id, user.get("id").getAsLong());
            assertEquals("Ali", user.get("first_name").getAsString());
            assertEquals(3001234567L, user.get("mobile_number").getAsLong());
            assertEquals("PK", user.get("iso2").getAsString());
        }
        JsonObject me = JsonParser.parseString(send("GET", "users/" + id, null)).getAsJsonObject();
        assertEquals("Pakistan", me.getAsJsonObject("user").get("country_name").getAsString());
    }

    @Test
    public void spamReportAndNameSuggestionShowWhenAnotherUserSearches() throws Exception {
        long reporter = register("Sara", "3011111111");
        long searcher = register("Omar", "3022222222");
        JsonObject report = post("spam_report", "{\"userId\":" + reporter + ",\"mobile_number\":\"3339999999\","
                + "\"country_iso2\":\"PK\",\"name\":\"Loan Offer\",\"comment\":\"Calls every day\",\"type\":\"Fraud\"}");
        assertFalse(report.get("successMessage").getAsString().isEmpty());
        post("number_name_suggestion", "{\"userId\":" + searcher + ",\"mobile_number\":\"03339999999\","
                + "\"country_iso2\":\"PK\",\"name\":\"Bank Sales\"}");

        JsonObject r = search("3339999999", searcher);
        assertTrue(r.get("status").getAsBoolean());
        assertFalse(r.get("appuser").getAsBoolean());
        JsonObject results = r.getAsJsonObject("results");
        assertEquals(1, results.get("spam_check").getAsInt());
        assertEquals("Bank Sales", results.get("filtered_contact_name").getAsString());
        JsonObject comments = r.getAsJsonObject("spamCommets");
        assertEquals(1, comments.get("count").getAsInt());
        JsonObject comment = comments.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Calls every day", comment.get("comment").getAsString());
        assertEquals("Fraud", comment.get("type").getAsString());
        assertEquals("Sara", comment.get("first_name").getAsString());

        JsonArray top = post("spam_report", null).getAsJsonArray("results");
        assertEquals(3339999999L, top.get(0).getAsJsonObject().get("mobile_number").getAsLong());
    }

    @Test
    public void unknownNumberAnswersItsCountryOnly() throws Exception {
        JsonObject r = search("3214567890", Store.GUEST_ID);
        assertTrue(r.get("status").getAsBoolean());
        assertFalse(r.get("appuser").getAsBoolean());
        assertFalse(r.has("appuserresults"));
        assertFalse(r.has("results"));
        assertEquals("Mobile, Pakistan", r.get("location_info").getAsString());
        assertEquals(0, r.getAsJsonObject("spamCommets").get("count").getAsInt());
        assertEquals("\"Mobile, Pakistan\"", send("POST", "network", "{\"mobile_number\":\"3214567890\",\"iso2\":\"PK\"}"));
    }

    @Test
    public void profileViewCountsInOwnersViewersList() throws Exception {
        long owner = register("Hina", "3041111111");
        long visitor = register("Bilal", "3052222222");
        post("profileviews", "{\"visitor_user_id\":" + visitor + ",\"user_id\":" + owner + "}");
        search("3041111111", visitor); // a search by a user that finds an app user is a view too

        JsonObject r = JsonParser.parseString(send("GET", "profileviews/" + owner, null)).getAsJsonObject();
        JsonArray data = r.getAsJsonArray("data");
        assertEquals(2, data.size());
        JsonObject row = data.get(0).getAsJsonObject();
        assertEquals("Bilal", row.get("first_name").getAsString());
        assertEquals("3052222222", row.get("mobile_number").getAsString());
        assertTrue(row.get("date_time").getAsString().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z"));
        assertEquals(0, JsonParser.parseString(send("GET", "profileviews/" + visitor, null))
                .getAsJsonObject().getAsJsonArray("data").size());
    }
}
