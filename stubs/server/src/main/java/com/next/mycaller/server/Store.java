// Stand-in for the app's server (stubs/server): what the server keeps, in memory, and the rules that answer from it.
package com.next.mycaller.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Users, profile views, social links, crowd-sourced names, spam reports, pictures, categories,
 * business profiles and FCM tokens. Every answer is built from what was stored. JSON keys are the
 * ones the app's models in data/serverSide/models read, misspellings included.
 *
 * The app's "not registered yet" id is its preference default 1, so user ids start at 2 and id 1
 * is a guest: it can report, suggest and upload, but never owns a profile.
 */
final class Store {
    static final long GUEST_ID = 1;
    static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static final class User {
        long id;
        String firstName, lastName, email, profileUrl, dob, gender, type, deviceToken, state, city, zip;
        Numbers.Parsed number;
        Instant createdAt, updatedAt;
    }

    static final class View {
        long id, visitorId, userId;
        Instant at;
    }

    static final class Link {
        long id, userId;
        String type, link;
    }

    /** A name given to a number: by a suggestion or by a contacts upload. */
    static final class Name {
        long id, userId;
        String key, name;
        boolean fromContacts;
    }

    static final class Report {
        long id, userId;
        String key, name, comment, type;
        Numbers.Parsed number;
        Instant at;
    }

    static final class Business {
        long id, userId;
        Integer categoryId;
        String companyName, email, description, website, state, city, zip, iso2;
    }

    static final class Image {
        final byte[] bytes;
        final String contentType;

        Image(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private long nextUserId = 2;
    private long nextId = 1;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final List<View> views = new ArrayList<>();
    private final List<Link> links = new ArrayList<>();
    private final List<Name> names = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final Map<Long, Business> businesses = new LinkedHashMap<>();
    private final Map<String, Image> images = new HashMap<>();
    private final Map<String, String> fcmTokens = new LinkedHashMap<>();
    /** filtered_contact_id: one id per number key. */
    private final Map<String, Integer> numberIds = new HashMap<>();
    private final Map<Integer, String> categories = new LinkedHashMap<>();
    private String latestVersionCode = "50";
    private String latestVersionName = "2.5.0";

    Store() {
        String[] seed = {"Automotive", "Education", "Finance", "Food and drink", "Health", "Real estate",
                "Retail", "Services", "Technology", "Travel", "Other"};
        for (int i = 0; i < seed.length; i++) categories.put(i + 1, seed[i]);
    }

    // ---------------------------------------------------------------- users

    synchronized JsonObject findByNumber(JsonObject body) {
        User u = userByKey(Numbers.parse(Json.str(body, "mobile_number"), Json.str(body, "countryiso2")).key);
        return u == null ? userAnswer(false, "No user has this number", null) : userAnswer(true, "User found", u);
    }

    synchronized JsonObject register(JsonObject body) {
        String mobile = Json.str(body, "mobile_number");
        if (Numbers.digits(mobile).isEmpty()) return userAnswer(false, "mobile_number is required", null);
        Numbers.Parsed number = Numbers.parse(mobile, Json.str(body, "countryiso2"));
        User u = userByKey(number.key);
        boolean existing = u != null;
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.number = number;
            u.createdAt = Instant.now();
            users.put(u.id, u);
        }
        apply(u, body);
        String token = fcmTokens.get(String.valueOf(u.id));
        if (u.deviceToken == null && token != null) u.deviceToken = token;
        return userAnswer(true, existing ? "Welcome back, your profile is updated" : "User registered", u);
    }

    synchronized JsonObject getUser(long id) {
        User u = users.get(id);
        return u == null ? userAnswer(false, "No user with id " + id, null) : userAnswer(true, "User found", u);
    }

    synchronized JsonObject updateUser(long id, JsonObject body) {
        User u = users.get(id);
        if (u == null) return userAnswer(false, "No user with id " + id, null);
        String mobile = Json.str(body, "mobile_number");
        if (!Numbers.digits(mobile).isEmpty()) {
            String iso2 = Json.str(body, "countryiso2");
            Numbers.Parsed number = Numbers.parse(mobile, iso2 != null ? iso2 : u.number.region);
            User owner = userByKey(number.key);
            if (owner != null && owner != u) return userAnswer(false, "This number belongs to another user", null);
            u.number = number;
        }
        apply(u, body);
        return userAnswer(true, "Profile updated", u);
    }

    synchronized JsonObject deleteUser(long id) {
        User u = users.remove(id);
        if (u == null) return userAnswer(false, "No user with id " + id, null);
        views.removeIf(v -> v.userId == id || v.visitorId == id);
        links.removeIf(l -> l.userId == id);
        names.removeIf(n -> n.userId == id);
        reports.removeIf(r -> r.userId == id);
        businesses.values().removeIf(b -> b.userId == id);
        fcmTokens.remove(String.valueOf(id));
        return userAnswer(true, "Account deleted", null);
    }

    synchronized JsonObject updateFcm(JsonObject body) {
        String userId = Json.str(body, "user_id");
        String token = Json.str(body, "device_token");
        if (userId == null || token == null || token.isEmpty()) {
            return Json.answer(false, "user_id and device_token are required");
        }
        fcmTokens.put(userId.trim(), token);
        User u = users.get(Json.parseLong(userId));
        if (u != null) {
            u.deviceToken = token;
            u.updatedAt = Instant.now();
        }
        return Json.answer(true, "Token saved");
    }

    synchronized JsonObject updateProfilePicture(JsonObject body) {
        long id = Json.parseLong(Json.str(body, "userId"));
        User u = users.get(id);
        if (u == null) return Json.answer(false, "No user with id " + Json.str(body, "userId"));
        u.profileUrl = Json.str(body, "ProfileUrl");
        u.updatedAt = Instant.now();
        return Json.answer(true, "Profile picture updated");
    }

    /** Stores a picture and returns its name; it is served back under /images/{name}. */
    synchronized String putImage(byte[] bytes, String contentType, String extension) {
        String name = "img" + (nextId++) + extension;
        images.put(name, new Image(bytes, contentType));
        return name;
    }

    synchronized Image image(String name) {
        return images.get(name);
    }

    // ---------------------------------------------------------------- profile views

    synchronized JsonObject addView(JsonObject body) {
        long visitor = Json.lng(body, "visitor_user_id");
        long owner = Json.lng(body, "user_id");
        if (!users.containsKey(owner)) return Json.answer(false, "No user with id " + owner);
        if (!users.containsKey(visitor)) return Json.answer(false, "The visitor is not registered");
        if (visitor == owner) return Json.answer(false, "Own profile views are not counted");
        recordView(visitor, owner);
        return Json.answer(true, "Profile view saved");
    }

    private void recordView(long visitor, long owner) {
        View v = new View();
        v.id = nextId++;
        v.visitorId = visitor;
        v.userId = owner;
        v.at = Instant.now();
        views.add(v);
    }

    synchronized JsonObject views(long owner) {
        JsonArray data = new JsonArray();
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i);
            User visitor = users.get(v.visitorId);
            if (v.userId != owner || visitor == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", visitor.id);
            row.addProperty("first_name", nz(visitor.firstName));
            row.addProperty("last_name", nz(visitor.lastName));
            row.addProperty("phonecode", visitor.number.countryCode == 0 ? "" : String.valueOf(visitor.number.countryCode));
            row.addProperty("mobile_number", visitor.number.national);
            row.addProperty("email", nz(visitor.email));
            row.addProperty("profile_url", nz(visitor.profileUrl));
            row.addProperty("is_spam", reportsOn(visitor.number.key).size());
            row.addProperty("date_time", TIME.format(v.at));
            data.add(row);
        }
        JsonObject answer = Json.answer(users.containsKey(owner), users.containsKey(owner)
                ? data.size() + " profile views" : "No user with id " + owner);
        answer.add("data", data);
        return answer;
    }

    // ---------------------------------------------------------------- social links

    /** Adds the user's link of that type, or replaces it. Null when the user is unknown. */
    private Link putLink(JsonObject body) {
        long userId = Json.lng(body, "user_id");
        String type = Json.str(body, "type");
        if (!users.containsKey(userId) || type == null || type.isEmpty()) return null;
        Link link = null;
        for (Link l : links) if (l.userId == userId && l.type.equals(type)) link = l;
        if (link == null) {
            link = new Link();
            link.id = nextId++;
            link.userId = userId;
            link.type = type;
            links.add(link);
        }
        link.link = nz(Json.str(body, "link"));
        return link;
    }

    /** PUT users/profile/pic: answers with the stored link itself (SocialFeedModelNew), null when refused. */
    synchronized JsonObject putSocialLink(JsonObject body) {
        Link link = putLink(body);
        return link == null ? null : linkJson(link, false);
    }

    synchronized JsonObject addSocialLink(JsonObject body) {
        Link link = putLink(body);
        if (link == null) return Json.answer(false, "A registered user_id and a type are required");
        JsonObject answer = Json.answer(true, "Link saved");
        answer.add("data", linkJson(link, true));
        return answer;
    }

    synchronized JsonObject socialLinks(long userId) {
        JsonArray data = new JsonArray();
        for (Link l : links) if (l.userId == userId) data.add(linkJson(l, true));
        JsonObject answer = Json.answer(true, data.size() + " links");
        answer.add("data", data);
        return answer;
    }

    synchronized JsonObject deleteSocialLink(long linkId) {
        boolean removed = links.removeIf(l -> l.id == linkId);
        return Json.answer(removed, removed ? "Link deleted" : "No link with id " + linkId);
    }

    private static JsonObject linkJson(Link l, boolean withId) {
        JsonObject o = new JsonObject();
        if (withId) o.addProperty("id", l.id);
        o.addProperty("user_id", l.userId);
        o.addProperty("type", l.type);
        o.addProperty("link", l.link);
        return o;
    }

    // ---------------------------------------------------------------- categories and business profiles

    synchronized JsonObject categories() {
        JsonArray data = new JsonArray();
        categories.forEach((id, name) -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", name);
            data.add(o);
        });
        JsonObject answer = Json.answer(true, data.size() + " categories");
        answer.add("data", data);
        return answer;
    }

    synchronized JsonObject addBusiness(JsonObject body) {
        long userId = Json.lng(body, "user_id");
        if (!users.containsKey(userId)) return businessAnswer(false, "No user with id " + userId, null);
        Business b = null;
        for (Business x : businesses.values()) if (x.userId == userId) b = x;
        if (b == null) {
            b = new Business();
            b.id = nextId++;
            b.userId = userId;
            businesses.put(b.id, b);
        }
        applyBusiness(b, body);
        return businessAnswer(true, "Business profile saved", b);
    }

    synchronized JsonObject updateBusiness(long businessId, JsonObject body) {
        Business b = businesses.get(businessId);
        if (b == null) return businessAnswer(false, "No business profile with id " + businessId, null);
        applyBusiness(b, body);
        return businessAnswer(true, "Business profile updated", b);
    }

    /** The user's business profile, or an empty object when there is none. */
    synchronized JsonObject businessOf(long userId) {
        for (Business b : businesses.values()) if (b.userId == userId) return businessJson(b);
        return new JsonObject();
    }

    private void applyBusiness(Business b, JsonObject body) {
        if (body.has("company_name")) b.companyName = Json.str(body, "company_name");
        if (body.has("business_email")) b.email = Json.str(body, "business_email");
        if (body.has("company_description")) b.description = Json.str(body, "company_description");
        if (body.has("categoryId")) b.categoryId = (int) Json.lng(body, "categoryId");
        if (body.has("company_website")) b.website = Json.str(body, "company_website");
        if (body.has("state")) b.state = Json.str(body, "state");
        if (body.has("city")) b.city = Json.str(body, "city");
        if (body.has("zip")) b.zip = Json.str(body, "zip");
        if (body.has("countryiso2")) b.iso2 = Numbers.region(Json.str(body, "countryiso2"));
    }

    private JsonObject businessAnswer(boolean status, String message, Business b) {
        JsonObject answer = Json.answer(status, message);
        if (b != null) answer.add("buninessProfile", businessJson(b));
        return answer;
    }

    private JsonObject businessJson(Business b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("user_id", b.userId);
        o.addProperty("company_name", b.companyName);
        o.addProperty("business_email", b.email);
        o.addProperty("company_description", b.description);
        o.addProperty("catgeory_name", b.categoryId == null ? null : categories.get(b.categoryId));
        o.addProperty("company_website", b.website);
        o.addProperty("state", b.state);
        o.addProperty("city", b.city);
        o.addProperty("zip", b.zip);
        o.addProperty("country_name", b.iso2 == null ? null : Numbers.countryName(b.iso2));
        o.addProperty("country_iso2", b.iso2);
        return o;
    }

    // ---------------------------------------------------------------- names, contacts and spam

    synchronized JsonObject suggestName(JsonObject body) {
        long userId = Json.lng(body, "userId");
        String name = Json.str(body, "name");
        String mobile = Json.str(body, "mobile_number");
        JsonObject answer;
        if (name == null || name.trim().isEmpty() || Numbers.digits(mobile).isEmpty()) {
            answer = Json.answer(false, "A number and a name are required");
            answer.addProperty("successMessage", "");
            return answer;
        }
        Numbers.Parsed number = Numbers.parse(mobile, Json.str(body, "country_iso2"));
        Name n = putName(userId, number.key, name.trim(), false);
        answer = Json.answer(true, "Thank you, your name suggestion is saved");
        JsonObject data = new JsonObject();
        data.addProperty("id", n.id);
        data.addProperty("user_id", n.userId);
        data.addProperty("name", n.name);
        data.addProperty("filtered_contact_id", numberId(number.key));
        answer.add("data", data);
        return answer;
    }

    synchronized JsonObject syncContacts(JsonObject body) {
        long userId = Json.parseLong(Json.str(body, "userId"));
        JsonArray accepted = new JsonArray();
        JsonElement contacts = body.get("contacts");
        if (contacts != null && contacts.isJsonArray()) {
            for (JsonElement e : contacts.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject c = e.getAsJsonObject();
                String name = Json.str(c, "name");
                String mobile = Json.str(c, "mobile_number");
                if (name == null || name.trim().isEmpty() || Numbers.digits(mobile).isEmpty()) continue;
                Numbers.Parsed number = Numbers.parse(mobile, Json.str(c, "country_iso2"));
                putName(userId, number.key, name.trim(), true);
                JsonObject row = new JsonObject();
                row.addProperty("name", name.trim());
                row.addProperty("mobile_number", number.national);
                row.addProperty("country_iso2", number.region);
                row.addProperty("filtered_contact_id", numberId(number.key));
                accepted.add(row);
            }
        }
        JsonObject answer = Json.answer(true, accepted.size() + " contacts saved");
        answer.add("contacts", accepted);
        return answer;
    }

    /** One name per registered user and number (a later one replaces it); a guest's names add up. */
    private Name putName(long userId, String key, String name, boolean fromContacts) {
        Name n = null;
        if (users.containsKey(userId)) {
            for (Name x : names) if (x.userId == userId && x.key.equals(key) && x.fromContacts == fromContacts) n = x;
        }
        if (n == null) {
            n = new Name();
            n.id = nextId++;
            n.userId = userId;
            n.key = key;
            n.fromContacts = fromContacts;
            names.add(n);
        }
        n.name = name;
        numberId(key);
        return n;
    }

    synchronized JsonObject reportSpam(JsonObject body) {
        long userId = Json.lng(body, "userId");
        String mobile = Json.str(body, "mobile_number");
        if (Numbers.digits(mobile).isEmpty()) {
            JsonObject answer = Json.answer(false, "mobile_number is required");
            answer.addProperty("successMessage", "");
            return answer;
        }
        Numbers.Parsed number = Numbers.parse(mobile, Json.str(body, "country_iso2"));
        Report r = null;
        if (users.containsKey(userId)) {
            for (Report x : reports) if (x.userId == userId && x.key.equals(number.key)) r = x;
        }
        if (r == null) {
            r = new Report();
            r.id = nextId++;
            r.userId = userId;
            r.key = number.key;
            reports.add(r);
        }
        r.number = number;
        r.name = nz(Json.str(body, "name")).trim();
        r.comment = nz(Json.str(body, "comment")).trim();
        r.type = nz(Json.str(body, "type")).trim();
        r.at = Instant.now();
        JsonObject answer = Json.answer(true, "Thank you, the number is reported as spam");
        JsonObject data = new JsonObject();
        data.addProperty("id", r.id);
        data.addProperty("user_id", r.userId);
        data.addProperty("filtered_contact_id", numberId(number.key));
        answer.add("data", data);
        return answer;
    }

    /** POST spam_report without a body: the most reported numbers. */
    synchronized JsonObject topSpammers() {
        Map<String, List<Report>> byNumber = new LinkedHashMap<>();
        for (Report r : reports) byNumber.computeIfAbsent(r.key, k -> new ArrayList<>()).add(r);
        List<Map.Entry<String, List<Report>>> sorted = new ArrayList<>(byNumber.entrySet());
        sorted.sort(Comparator.comparingInt((Map.Entry<String, List<Report>> e) -> e.getValue().size()).reversed());
        JsonArray results = new JsonArray();
        for (Map.Entry<String, List<Report>> e : sorted) {
            Numbers.Parsed number = e.getValue().get(0).number;
            JsonObject o = new JsonObject();
            o.addProperty("id", numberId(e.getKey()));
            o.addProperty("iso2", number.region);
            o.addProperty("mobile_number", number.nationalAsLong());
            o.addProperty("name", bestName(e.getKey()));
            o.addProperty("spam_count", e.getValue().size());
            results.add(o);
        }
        JsonObject answer = Json.answer(true, results.size() + " reported numbers");
        answer.add("results", results);
        return answer;
    }

    // ---------------------------------------------------------------- search

    /**
     * POST search: the registered user who owns the number, the names given to it and the spam
     * reports made on it, with its line type and country. A number nothing is known about answers
     * status true with only location_info, results and appuserresults null and no comments.
     */
    synchronized JsonObject search(JsonObject body) {
        String mobile = Json.str(body, "mobile_number");
        JsonObject answer = new JsonObject();
        if (Numbers.digits(mobile).isEmpty()) {
            answer.addProperty("status", false);
            answer.addProperty("appuser", false);
            answer.addProperty("message", "mobile_number is required");
            return answer;
        }
        Numbers.Parsed number = Numbers.parse(mobile, Json.str(body, "iso2"));
        User owner = userByKey(number.key);
        List<Report> onNumber = reportsOn(number.key);
        List<Map.Entry<String, Integer>> suggested = namesFor(number.key);

        long visitor = Json.lng(body, "user_id");
        if (Json.bool(body, "is_search") && owner != null && owner.id != visitor && users.containsKey(visitor)) {
            recordView(visitor, owner.id);
        }

        answer.addProperty("status", true);
        answer.addProperty("appuser", owner != null);
        answer.addProperty("message", owner != null ? "App user found"
                : !suggested.isEmpty() || !onNumber.isEmpty() ? "Number found"
                : "Nothing is known about this number");
        if (owner != null) {
            JsonObject u = new JsonObject();
            u.addProperty("id", owner.id);
            u.addProperty("first_name", nz(owner.firstName));
            u.addProperty("last_name", nz(owner.lastName));
            u.addProperty("mobile_number", owner.number.nationalAsLong());
            u.addProperty("email", owner.email);
            u.addProperty("profile_url", owner.profileUrl);
            u.addProperty("date_of_birth", owner.dob);
            u.addProperty("gender", owner.gender);
            u.addProperty("type", owner.type);
            u.addProperty("device_token", owner.deviceToken);
            u.addProperty("country_id", owner.number.countryCode);
            u.addProperty("createdAt", TIME.format(owner.createdAt));
            u.addProperty("updatedAt", TIME.format(owner.updatedAt));
            u.addProperty("name", owner.number.countryName());
            u.addProperty("iso2", owner.number.region);
            u.addProperty("spam_count", onNumber.size());
            answer.add("appuserresults", u);
        }
        if (!suggested.isEmpty() || !onNumber.isEmpty()) {
            JsonObject results = new JsonObject();
            results.addProperty("filtered_contact_id", numberId(number.key));
            results.addProperty("filtered_contact_name", bestName(number.key));
            results.addProperty("spam_check", onNumber.size());
            JsonArray names = new JsonArray();
            for (Map.Entry<String, Integer> e : suggested) {
                JsonObject n = new JsonObject();
                n.addProperty("suggested_name", e.getKey());
                n.addProperty("count", e.getValue());
                names.add(n);
            }
            results.add("suggested_names", names);
            answer.add("results", results);
        }
        answer.addProperty("location_info", number.locationInfo());
        JsonArray comments = new JsonArray();
        for (int i = onNumber.size() - 1; i >= 0; i--) {
            Report r = onNumber.get(i);
            if (r.comment.isEmpty()) continue;
            User reporter = users.get(r.userId);
            JsonObject c = new JsonObject();
            c.addProperty("id", r.id);
            c.addProperty("type", r.type);
            c.addProperty("comment", r.comment);
            c.addProperty("user_id", r.userId);
            c.addProperty("filtered_contact_id", numberId(r.key));
            c.addProperty("first_name", reporter == null ? "" : nz(reporter.firstName));
            c.addProperty("last_name", reporter == null ? "" : nz(reporter.lastName));
            c.addProperty("profile_url", reporter == null ? "" : nz(reporter.profileUrl));
            c.addProperty("email", reporter == null ? "" : nz(reporter.email));
            comments.add(c);
        }
        JsonObject spam = new JsonObject();
        spam.add("data", comments);
        spam.addProperty("count", comments.size());
        answer.add("spamCommets", spam);
        return answer;
    }

    /** POST network: "line type, country" as one JSON string. */
    synchronized String network(JsonObject body) {
        Numbers.Parsed number = Numbers.parse(Json.str(body, "mobile_number"), Json.str(body, "iso2"));
        String info = number.locationInfo();
        return info == null ? number.lineType() : info;
    }

    // ---------------------------------------------------------------- app version

    synchronized void setLatestVersion(String code, String name) {
        latestVersionCode = code;
        latestVersionName = name;
    }

    /** status true when the latest version code is above the one the app sent. */
    synchronized JsonObject appVersion(String versionCode) {
        JsonObject answer = new JsonObject();
        answer.addProperty("versionCode", latestVersionCode);
        answer.addProperty("versionName", latestVersionName);
        answer.addProperty("status", Json.parseLong(latestVersionCode) > Json.parseLong(versionCode));
        return answer;
    }

    // ---------------------------------------------------------------- helpers

    private User userByKey(String key) {
        for (User u : users.values()) if (u.number.key.equals(key)) return u;
        return null;
    }

    private List<Report> reportsOn(String key) {
        List<Report> list = new ArrayList<>();
        for (Report r : reports) if (r.key.equals(key)) list.add(r);
        return list;
    }

    /** Names given to the number (suggestions and contact uploads), most given first. */
    private List<Map.Entry<String, Integer>> namesFor(String key) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Name n : names) if (n.key.equals(key)) counts.merge(n.name, 1, Integer::sum);
        List<Map.Entry<String, Integer>> list = new ArrayList<>(counts.entrySet());
        list.sort(Comparator.comparingInt((Map.Entry<String, Integer> e) -> e.getValue()).reversed());
        return list;
    }

    /** The most given name, else the name most often sent with a spam report, else "". */
    private String bestName(String key) {
        List<Map.Entry<String, Integer>> given = namesFor(key);
        if (!given.isEmpty()) return given.get(0).getKey();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Report r : reportsOn(key)) if (!r.name.isEmpty()) counts.merge(r.name, 1, Integer::sum);
        return counts.entrySet().stream().max(Comparator.comparingInt(Map.Entry::getValue))
                .map(Map.Entry::getKey).orElse("");
    }

    private int numberId(String key) {
        return numberIds.computeIfAbsent(key, k -> numberIds.size() + 1);
    }

    private void apply(User u, JsonObject body) {
        if (body.has("first_name")) u.firstName = Json.str(body, "first_name");
        if (body.has("last_name")) u.lastName = Json.str(body, "last_name");
        if (body.has("email")) u.email = Json.str(body, "email");
        if (body.has("profile_url")) u.profileUrl = Json.str(body, "profile_url");
        if (body.has("date_of_birth")) u.dob = Json.str(body, "date_of_birth");
        if (body.has("gender")) u.gender = Json.str(body, "gender");
        if (body.has("type")) u.type = Json.str(body, "type");
        if (body.has("device_token")) u.deviceToken = Json.str(body, "device_token");
        if (body.has("state")) u.state = Json.str(body, "state");
        if (body.has("city")) u.city = Json.str(body, "city");
        if (body.has("zip")) u.zip = Json.str(body, "zip");
        u.updatedAt = Instant.now();
    }

    private static JsonObject userAnswer(boolean status, String message, User u) {
        JsonObject answer = Json.answer(status, message);
        if (u != null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("first_name", u.firstName);
            o.addProperty("last_name", u.lastName);
            o.addProperty("mobile_number", u.number.nationalAsLong());
            o.addProperty("email", u.email);
            o.addProperty("profile_url", u.profileUrl);
            o.addProperty("date_of_birth", u.dob);
            o.addProperty("gender", u.gender);
            o.addProperty("type", u.type);
            o.addProperty("device_token", u.deviceToken);
            o.addProperty("state", u.state);
            o.addProperty("city", u.city);
            o.addProperty("zip", u.zip);
            o.addProperty("country_name", u.number.countryName());
            o.addProperty("country_iso2", u.number.region);
            answer.add("user", o);
        }
        return answer;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
