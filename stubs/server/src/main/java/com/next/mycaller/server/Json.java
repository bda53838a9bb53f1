// Stand-in for the app's server (stubs/server): reading request bodies and writing the common answer shape.
package com.next.mycaller.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Lenient readers: the app sends ids as numbers in some bodies and as strings in others. */
final class Json {
    private Json() {
    }

    /** {"status", "message", "successMessage"}: the app's models read one key or the other. */
    static JsonObject answer(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("successMessage", message);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String key) {
        return parseLong(str(o, key));
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    /** The number in the text, or 0 when there is none. */
    static long parseLong(String s) {
        if (s == null) return 0;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }
}
