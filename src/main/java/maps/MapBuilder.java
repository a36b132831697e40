package maps;

import java.util.LinkedHashMap;
import java.util.Map;

import pair.KeyValuePair;

/** Builds a map from pairs, in their order; a later pair of the same key wins. */
public final class MapBuilder {
    private MapBuilder() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(KeyValuePair<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (KeyValuePair<K, V> pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }

    @SafeVarargs
    public static <K, V> Map<K, V> of(KeyValuePair<K, V>... pairs) {
        return mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> createMap(KeyValuePair<K, V>... pairs) {
        return mapOf(pairs);
    }
}
