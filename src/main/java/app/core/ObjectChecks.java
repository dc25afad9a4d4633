/*
 * Null checks for elements and object arrays that throw NullPointerException naming the offending
 * index.
 */
package app.core;

public abstract class ObjectChecks {

    /**
     * Returns the element unchanged so the check can wrap an expression. A null at index 2 throws
     * "at index 2".
     */
    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    public static Object[] copyOf(Object[] elements, int size) {
        return ArraySupport.copyOf(elements, size);
    }

    /**
     * Checks only the first length entries, stops at the first null, and returns the same array.
     */
    public static Object[] checkElementsNotNull(Object[] elements, int length) {
        for (int i = 0; i < length; i++) {
            checkElementNotNull(elements[i], i);
        }
        return elements;
    }

    public static Object[] checkElementsNotNull(Object... elements) {
        return checkElementsNotNull(elements, elements.length);
    }
}
