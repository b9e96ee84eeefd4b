/*
 * Checks that CollectionUtils.collect maps each element through a Transformer into a list that
 * keeps the source's iteration order. A LinkedHashSet fixes that order for the test, and an empty
 * input gives an empty list.
 */
package net.zalvetix.ltfn.commons.util.collection;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;

public class CollectionUtilsTest {

    @Test
    public void collectTransformsEachElementInIterationOrder() {
        Transformer<String, Integer> length = new Transformer<String, Integer>() {
            @Override
            public Integer transform(String input) {
                return input.length();
            }
        };
        assertEquals(Arrays.asList(3, 1, 3), CollectionUtils.collect(new LinkedHashSet<>(Arrays.asList("абв", "г", "деж")), length));
        assertEquals(Collections.emptyList(), CollectionUtils.collect(Collections.<String>emptyList(), length));
    }
}
