package net.zalvetix.ltfn.commons.util.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static helpers over collections, driven by the Transformer, Predicate and Closure callbacks.
 */
public class CollectionUtils {

	/**
	 * Returns a new list with the transformer's value for each input, in iteration order.
	 */
	public static <T, V> List<V> collect(Collection<T> inputs, Transformer<? super T, V> transformer) {
		// Sized to the input. A null inputs throws NullPointerException. An empty input returns an
		// empty list without calling the transformer.
		List<V> result = new ArrayList<>(inputs.size());
		for (T input : inputs) {
			result.add(transformer.transform(input));
		}
		return result;
	}
}
