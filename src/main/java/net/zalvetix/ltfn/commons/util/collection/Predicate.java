/*
 * Abstract test that answers true or false for one input of type T.
 */
package net.zalvetix.ltfn.commons.util.collection;

public abstract class Predicate<T> {

	public abstract boolean evaluate(T input);

}
