// Stand-in for the app's server (stubs/server): phone-number keys, country and line type, from libphonenumber.
package com.next.mycaller.server;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.Locale;

/**
 * The app sends numbers in mixed shapes (national number, typed text with or without a leading 0,
 * spaces or a +cc prefix) next to a separate ISO2 country. Everything the server stores is keyed by
 * the E.164 form of the number, so all these shapes meet.
 */
final class Numbers {
    private static final PhoneNumberUtil UTIL = PhoneNumberUtil.getInstance();

    private Numbers() {
    }

    /** A number as the server keys it. */
    static final class Parsed {
        /** E.164 ("+923001234567"), or "raw:" + digits when the number cannot be parsed. */
        final String key;
        /** ISO2 region of the number, or the one sent with it, upper case; "" when unknown. */
        final String region;
        /** Calling code, 0 when unknown. */
        final int countryCode;
        /** National significant number, digits only. */
        final String national;
        /** The parsed number, null when it could not be parsed. */
        final PhoneNumber number;

        Parsed(String key, String region, int countryCode, String national, PhoneNumber number) {
            this.key = key;
            this.region = region;
            this.countryCode = countryCode;
            this.national = national;
            this.number = number;
        }

        /** The national number as the app's Long fields read it, or null. */
        Long nationalAsLong() {
            if (national.isEmpty() || national.length() > 18) return null;
            return Long.parseLong(national);
        }

        String countryName() {
            return Numbers.countryName(region);
        }

        /** "Mobile", "Fixed line", ... as libphonenumber types the number. */
        String lineType() {
            if (number == null) return "Unknown";
            switch (UTIL.getNumberType(number)) {
                case MOBILE: return "Mobile";
                case FIXED_LINE: return "Fixed line";
                case FIXED_LINE_OR_MOBILE: return "Fixed line or mobile";
                case TOLL_FREE: return "Toll free";
                case PREMIUM_RATE: return "Premium rate";
                case SHARED_COST: return "Shared cost";
                case VOIP: return "VoIP";
                case PERSONAL_NUMBER: return "Personal number";
                case PAGER: return "Pager";
                case UAN: return "UAN";
                case VOICEMAIL: return "Voicemail";
                default: return "Unknown";
            }
        }

        /**
         * The app's location_info: "network, country", split by the app at the first comma. Null
         * when the country cannot be told.
         */
        String locationInfo() {
            String country = countryName();
            return country.isEmpty() ? null : lineType() + ", " + country;
        }
    }

    /** Digits of the text, with no leading zeros. */
    static String digits(String text) {
        String d = text == null ? "" : text.replaceAll("[^0-9]", "");
        return d.replaceFirst("^0+", "");
    }

    static String region(String iso2) {
        return iso2 == null ? "" : iso2.trim().toUpperCase(Locale.ROOT);
    }

    static Parsed parse(String text, String iso2) {
        String region = region(iso2);
        String raw = text == null ? "" : text.trim();
        boolean knownRegion = UTIL.getSupportedRegions().contains(region);
        if (!digits(raw).isEmpty() && (knownRegion || raw.startsWith("+"))) {
            try {
                PhoneNumber pn = UTIL.parse(raw, knownRegion ? region : "ZZ");
                String national = UTIL.getNationalSignificantNumber(pn);
                String numberRegion = UTIL.getRegionCodeForNumber(pn);
                if (numberRegion == null || "ZZ".equals(numberRegion) || "001".equals(numberRegion)) {
                    numberRegion = knownRegion ? region : UTIL.getRegionCodeForCountryCode(pn.getCountryCode());
                }
                if ("ZZ".equals(numberRegion) || "001".equals(numberRegion)) numberRegion = "";
                return new Parsed("+" + pn.getCountryCode() + national, numberRegion, pn.getCountryCode(), national, pn);
            } catch (NumberParseException e) {
                // falls through to the raw key
            }
        }
        String d = digits(raw);
        int cc = knownRegion ? UTIL.getCountryCodeForRegion(region) : 0;
        return new Parsed("raw:" + d, knownRegion ? region : "", cc, d, null);
    }

    /** English name of an ISO2 region, "" when unknown. */
    static String countryName(String region) {
        if (region == null || region.isEmpty()) return "";
        String name = new Locale("", region).getDisplayCountry(Locale.ENGLISH);
        return name.equals(region) ? "" : name;
    }
}
