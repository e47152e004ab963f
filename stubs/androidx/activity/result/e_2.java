package androidx.activity.result;

/** Stands in for a minified, outlined string concatenation. */
public final class e_2 {
    public static String d(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
