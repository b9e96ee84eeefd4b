/*
 * Abstract callback that takes one input of type T and returns nothing.
 */
package net.zalvetix.ltfn.commons.util.collection;

public abstract class Closure<T> {
	public abstract void execute(T input);
}
