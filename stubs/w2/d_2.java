package w2;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the minified MethodCallsLogger: q maps a method name to its called mask. */
public final class d_2 {
    public final Map<String, Integer> q = new HashMap<>();
}
