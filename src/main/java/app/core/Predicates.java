/*
 * Builds a Filter that passes only when both given filters pass, and renders such a combination as
 * text like Predicates.and(x,y). and() checks both arguments, packs them into a two-element list
 * and wraps that list in an AndPredicate. AndPredicate then applies the components in order and
 * stops at the first rejection.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public abstract class Predicates {

  public static <T> Filter<T> and(Filter<? super T> first, Filter<? super T> second) {
    List<Filter<? super T>> components = asList(Checks.checkNotNull(first), Checks.checkNotNull(second));
    return new AndPredicate<>(components);
  }

  public static String formatPredicate(String functionName, Iterable<?> components) {
    // Example: functionName "and" with the components [p, q] gives "Predicates.and(p,q)", and an
    // empty iterable gives "Predicates.and()".
    StringBuilder builder = new StringBuilder("Predicates.").append(functionName).append('(');
    boolean first = true;
    for (Object component : components) {
      if (!first) {
        builder.append(',');
      }
      first = false;
      builder.append(component);
    }
    return builder.append(')').toString();
  }

  public static String predicateString(String functionName, Iterable<?> components) {
    return formatPredicate(functionName, components);
  }

  public static <T> List<Filter<? super T>> asList(Filter<? super T> first, Filter<? super T> second) {
    // Arrays.asList returns a fixed-size list, so components can't be added to it or removed from
    // it afterwards.
    return Arrays.asList(first, second);
  }

  public static class AndPredicate<T> implements Filter<T>,
      Serializable {
    public final List<? extends Filter<? super T>> predicates;

    public AndPredicate(List<? extends Filter<? super T>> predicates) {
      this.predicates = predicates;
    }

    @Override
    public boolean apply(T t) {
      // Later filters are not called once one returns false, and an empty list yields true.
      for (int i = 0; i < predicates.size(); i++) {
        if (!predicates.get(i).apply(t)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj instanceof AndPredicate) {
        AndPredicate<?> that = (AndPredicate<?>) obj;
        // Equal only to another AndPredicate whose component list is equal, with the components in
        // the same order.
        return predicates.equals(that.predicates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Adds a fixed constant to the list's hash, so equal component lists still give equal
      // hashes, which is consistent with equals.
      return predicates.hashCode() + 306654252;
    }

    @Override
    public String toString() {
      return predicateString("and", predicates);
    }
  }
}
