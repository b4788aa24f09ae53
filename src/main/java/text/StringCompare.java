/*
 * Null-safe equality: two nulls match, and null never matches a string.
 */
package text;

public final class StringCompare {
    private StringCompare() {}

    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null) return b == null;
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
