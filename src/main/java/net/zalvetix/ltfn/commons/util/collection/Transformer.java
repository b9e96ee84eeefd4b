/*
 * Abstract mapping that turns one input of type T into a value of type V.
 */
package net.zalvetix.ltfn.commons.util.collection;

public abstract class Transformer<T, V> {
	public abstract V transform(T input);
}
