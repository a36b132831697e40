package strings;

import text.StringPrefix;

/** The name some clients use for text.StringPrefix. */
public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringPrefix.startsWith(text, prefix);
    }
}
