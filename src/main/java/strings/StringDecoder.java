package strings;

/**
 * Placeholder for the app's string decoder: it decodes nothing and gives back a stable token of
 * the id, its digits, so that distinct ids stay distinct names.
 */
public final class StringDecoder {
    public static String decode(long id) {
        // The minus sign is kept, so -7 and 7 give different names.
        return Long.toString(id);
    }
}
