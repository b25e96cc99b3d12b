/*
 * One static, mutable string-to-string map that any code in the process can reach through the
 * class.
 */
package app.ads.nativead;

import java.util.HashMap;

public class ValueCache {
    public static HashMap<String, String> cache = new HashMap<>();
}
