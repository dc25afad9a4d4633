/*
 * Decides which classes and fields Gson should skip when serializing and deserializing, using
 * version annotations, modifier bits, @Expose, inner, anonymous and local class rules, and
 * strategy lists. As a TypeAdapterFactory it returns an adapter only for excluded classes: that
 * adapter writes null or skips the JSON value, and otherwise hands off to the next adapter Gson
 * finds. excludeField serves per-field decisions. Configuration lives in public fields, and clone
 * gives a shallow copy to adjust.
 */
package app.core;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Excluder implements TypeAdapterFactory, Cloneable {
    public static final Excluder DEFAULT = new Excluder();

    public boolean requireExpose;
    public double version = -1.0;
    /**
     * Bitmask of java.lang.reflect.Modifier flags: 136 is TRANSIENT (128) plus STATIC (8), so
     * transient and static fields are excluded by default.
     */
    public int modifiers = 136;
    public boolean serializeInnerClasses = true;
    public List serializationStrategies = Collections.emptyList();
    public List deserializationStrategies = Collections.emptyList();

    @Override
    public TypeAdapter create(final Gson gson, final TypeToken type) {
        Class<?> rawType = type.getRawType();
        final boolean skipSerialize = excludeClassChecks(rawType);
        final boolean skipSerialize2 = skipSerialize || excludeClassStrategies(rawType, true);
        final boolean skipDeserialize = skipSerialize || excludeClassStrategies(rawType, false);

        if (!skipSerialize2 && !skipDeserialize) {
            return null;
        }

        final boolean finalSkipSerialize = skipSerialize2;
        final boolean finalSkipDeserialize = skipDeserialize;
        return new TypeAdapter() {
            // Cached on first use, so Gson resolves the real adapter once per adapter instance.
            public TypeAdapter delegate;

            @Override
            public Object read(JsonReader in) throws IOException {
                if (finalSkipDeserialize) {
                    // The JSON value is consumed so the reader stays in step, and null stands in
                    // for the excluded object.
                    in.skipValue();
                    return null;
                }
                return delegate().read(in);
            }

            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                if (finalSkipSerialize) {
                    out.nullValue();
                    return;
                }
                delegate().write(out, value);
            }

            public final TypeAdapter delegate() {
                TypeAdapter adapter = delegate;
                // Passing this factory to getDelegateAdapter makes Gson skip it, so the lookup
                // does not come back to this same adapter.
                return adapter != null ? adapter : (delegate = gson.getDelegateAdapter(Excluder.this, type));
            }
        };
    }

    @Override
    public Excluder clone() {
        try {
            // Object.clone copies fields shallowly, so the clone shares the strategy lists with
            // the original.
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not reached in practice.
            throw new AssertionError(e);
        }
    }

    public boolean excludeClass(Class<?> clazz, boolean serialize) {
        if (excludeClassChecks(clazz)) {
            return true;
        }
        return excludeClassStrategies(clazz, serialize);
    }

    /**
     * Version checks run only when a version is set; anonymous and local classes are excluded in
     * any case.
     */
    public final boolean excludeClassChecks(Class<?> clazz) {
        if (version != -1.0) {
            if (!isValidVersion((Since) clazz.getAnnotation(Since.class), (Until) clazz.getAnnotation(Until.class))) {
                return true;
            }
        }

        if (!serializeInnerClasses && isInnerClass(clazz)) {
            return true;
        }

        if (isAnonymousOrLocal(clazz)) {
            return true;
        }

        return false;
    }

    public final boolean excludeClassStrategies(Class<?> clazz, boolean serialize) {
        Iterator iterator = (serialize ? serializationStrategies : deserializationStrategies).iterator();

        // With an empty strategy list for the chosen direction, this returns false.
        if (iterator.hasNext()) {
            TypeChecks.checkCast(iterator.next());
            throw null;
        }

        return false;
    }

    public boolean excludeField(Field field, boolean serialize) {
        // Any overlap with the modifier mask excludes the field; with the default 136, a static or
        // transient field is dropped.
        if ((modifiers & field.getModifiers()) != 0) {
            return true;
        }

        if ((version != -1.0) && !isValidVersion(field.getAnnotation(Since.class), field.getAnnotation(Until.class))) {
            return true;
        }

        if (field.isSynthetic()) {
            return true;
        }

        if (requireExpose) {
            Expose annotation = field.getAnnotation(Expose.class);
            // A missing annotation excludes the field; otherwise the flag for the current
            // direction decides.
            if (annotation == null || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
                return true;
            }
        }

        if (!serializeInnerClasses && isInnerClass(field.getType())) {
            return true;
        }

        if (isAnonymousOrLocal(field.getType())) {
            return true;
        }

        // Strategies are consulted last, after all the built-in rules.
        List list = serialize ? serializationStrategies : deserializationStrategies;

        if (!list.isEmpty()) {
            new FieldAttributes(field);

            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                TypeChecks.checkCast(iterator.next());
                throw null;
            }
        }

        return false;
    }

    public final boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enums and static classes are never treated as anonymous or local here, so enum constants
        // with bodies stay serializable.
        return !Enum.class.isAssignableFrom(clazz) && !isStatic(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public final boolean isInnerClass(Class<?> clazz) {
        return clazz.isMemberClass() && !isStatic(clazz);
    }

    public final boolean isStatic(Class<?> clazz) {
        // 8 is the STATIC bit of java.lang.reflect.Modifier.
        return (clazz.getModifiers() & 8) != 0;
    }

    public final boolean isValidSince(Since annotation) {
        if (annotation != null) {
            double annotationVersion = annotation.value();
            // Example: with version 1.0, @Since(1.1) fails and the member is excluded; @Since(1.0)
            // passes. A missing annotation always passes.
            if (version < annotationVersion) {
                return false;
            }
        }
        return true;
    }

    public final boolean isValidUntil(Until annotation) {
        if (annotation != null) {
            double annotationVersion = annotation.value();
            // The upper bound is exclusive: with version 2.0, @Until(2.0) excludes the member and
            // @Until(2.1) keeps it.
            if (version >= annotationVersion) {
                return false;
            }
        }
        return true;
    }

    public final boolean isValidVersion(Since since, Until until) {
        return isValidSince(since) && isValidUntil(until);
    }
}
