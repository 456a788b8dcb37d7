/*
 * Splits a phone string into a "+" prefix and a body of digits, then groups the body by its length
 * for display. The constructor strips unwanted characters, decides the prefix and slices the body
 * once. getFormatted joins the prefix with the grouped body.
 */
package ru.raldeno.fallgamlet.fitness.utils;

@Deprecated
public class PhoneFormat {

    private static String PREFIX = "+";


    private String body;
    private String prefix;

    public PhoneFormat(String phone) {
        phone = phone != null ? phone : "";
        phone = removeSpaces(phone);

        prefix = slicePrefix(phone);
        body = sliceBody(phone);
    }

    private String formatBody(String body) {
        if (body == null) {
            return null;
        }

        String result = removeSpaces(body);

        // Bodies shorter than five characters stay unchanged; longer ones split into one leading
        // digit, a three-digit group in parentheses and the rest.
        if (result.length() < 5) {
            result = String.format("%s", result);
        } else if (result.length() < 8) {
            result = String.format("%s (%s) %s", result.substring(0, 1), result.substring(1, 4), result.substring(4, result.length()));
        } else if (result.length() < 9) {
            result = String.format("%s (%s) %s-%s", result.substring(0, 1), result.substring(1, 4), result.substring(4, 7), result.substring(7, result.length()));
        } else if (result.length() < 12) {
            // Example "71234567890" (11 chars): "7", "123", "456", "78", "90" gives "7 (123)
            // 456-78-90".
            result = String.format("%s (%s) %s-%s-%s", result.substring(0, 1), result.substring(1, 4), result.substring(4, 7), result.substring(7, 9), result.substring(9));
        } else {
            result = String.format("%s (%s) %s", result.substring(0, 1), result.substring(1, 4), result.substring(4));
        }

        return result;
    }

    private String removeSpaces(String phone) {
        String result = phone;

        // Keeps digits, '+' and '^', because '^' not first in a class is literal; spaces, dashes
        // and brackets are dropped.
        result = result.replaceAll("[^\\d^+]", "");

        return result;
    }

    private String sliceBody(String phone) {
        String result = phone;

        if (result.startsWith(PREFIX)) {
            result = result.substring(1);
        }

        return result;
    }

    private String slicePrefix(String phone) {
        String result = "";

        // A leading 7 also gets "+", yet stays in the body, so "71234567890" formats as "+7 (123)
        // 456-78-90".
        if (phone.startsWith(PREFIX) || phone.startsWith("7")) {
            result = PREFIX;
        }

        return result;
    }


    public String getBody() {
        return body;
    }

    public String getFormatted() {
        return prefix + formatBody(body);
    }

    public String getPrefix() {
        return prefix;
    }
}
