package text;

/** Whether a URL starts with a scheme, case counting. */
public final class StringPrefix {
    private StringPrefix() {
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
