package net.zalvetix.ltfn.commons.util.collection;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Collection that allows for duplicated elements. Unlike Sets that only
 * aim to forbid duplicated elements, this collection intends to maintain
 * the concept of duplicated objects and supplies API to particularly
 * query the count of each object, e.g. of unique objects as well as
 * the total size of collection.
 *
 */
public interface Bag extends Collection {

	/**
	 * Return the duplication count for matching element. If the element is not in the 
	 * collection return 0.
	 *  
	 * @param	o
	 * 
	 * @return	Number of elements
	 */
	public int getCount(Object o); 

	/**
	 * Add object to collection.
	 *
	 * @param	o
	 *
	 * @return	true the object is successfully added, false otherwise.
	 */
	@Override
	public boolean add(Object o);

	/**
	 * Add object to collection the given number of times.
	 *
	 * @param	o
	 * @param	duplications
	 *
	 * @return	true if collection is mutated.
	 */
	public boolean add(Object o, int duplications);

	/**
	 * Remove object from the collection.
	 * If the object supplied has duplications in the collection
	 * it is removed once from the collection, e.g. only one version of the identical 
	 * set of objects is removed from the collection.
	 *
	 * @param o
	 *
	 * @return true if collection is mutated.
	 */
	@Override
	public boolean remove(Object o);

	/**
	 * Remove the same set of the objects from the collection as the
	 * object supplied as parameter. the second parameter dictates how many
	 * of the reference object are to be removed from the collection.
	 *
	 * @param o
	 * @param removeCount
	 *
	 * @return true if collection is mutated.
	 */
	public boolean remove(Object o, int removeCount);

	/**
	 * Return set of the unique objects in the collection, e.g. the set contains
	 * each group of equal objects only once.
	 *
	 * @return Set
	 */
	public Set uniqueSet();

	/**
	 * Return the size of the collection counting all duplications as many times as they are
	 * in the collection.
	 *
	 * @return int	
	 */
	@Override
	public int size();

	/**
	 * Return true if all objects in collection C (as parameter) exist in the bag collection
	 * and return false otherwise
	 *
	 * @param c
	 *
	 * @return boolean	
	 */
	@Override
	public boolean containsAll(Collection c);

	/**
	 * Remove all elements in collection E that exist in collection C (as parameter).
	 * For elements with duplications as many as possible are removed accounting for
	 * their count in C.
	 *
	 * @param c
	 *
	 * @return true if collection is mutated
	 */
	@Override
	public boolean removeAll(Collection c);

	/**
	 * Retain those parts from elements in collection E that match elements in collection C (as parameter).
	 * For elements with duplications as many as possible are retained accounting for
	 * their count in C.
	 *
	 * @param c
	 *
	 * @return true if collection is mutated
	 */
	@Override
	public boolean retainAll(Collection c);

	/**
	 * Return iterator over elements of the collection. All duplications are iterated separately.
	 * e.g. the iterator returns the real total count of elements in the Bag.
	 *
	 * @return Iterator 
	 */
	@Override
	public Iterator iterator();

}
