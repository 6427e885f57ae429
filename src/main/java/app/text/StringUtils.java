/*
 * Static helpers for string concatenation; startBuilder returns a StringBuilder already holding
 * the given text, ready for further appends.
 */
package app.text;

public class StringUtils {

    public static String concatInt(String text, int number) {
        return text + number;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
