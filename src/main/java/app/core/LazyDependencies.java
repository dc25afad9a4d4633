/*
 * Holds six GiftCollection values, each obtained from a DrawableIconsKt getter and wrapped in a
 * Lazy. The static initializer creates INSTANCE and passes a lambda over each create method to
 * LazyDelegatesKt.lazy. The get methods read each Lazy's value and cast it. The values live in
 * static fields, so every caller shares them whether it goes through INSTANCE or not.
 */
package app.core;

import kotlin.Lazy;

public final class LazyDependencies {

    public static final LazyDependencies INSTANCE;
    public static final Lazy first;
    public static final Lazy second;
    public static final Lazy third;
    public static final Lazy fourth;
    public static final Lazy fifth;
    public static final Lazy sixth;

    public static final GiftCollection createFirst() {
        return DrawableIconsKt.getFlipHor();
    }

    public static final GiftCollection createSecond() {
        return DrawableIconsKt.getFlipVer();
    }

    public static final GiftCollection createThird() {
        return DrawableIconsKt.getResize();
    }

    public static final GiftCollection createFourth() {
        return DrawableIconsKt.getRestore();
    }

    public static final GiftCollection createFifth() {
        return DrawableIconsKt.getRotLeft();
    }

    public static final GiftCollection createSixth() {
        return DrawableIconsKt.getRotRight();
    }

    static {
        // INSTANCE is assigned before the Lazy fields. Each Lazy receives a lambda rather than a
        // value, so no DrawableIconsKt getter is invoked on these lines.
        LazyDependencies instance = new LazyDependencies();
        INSTANCE = instance;
        first = LazyDelegatesKt.lazy(() -> createFirst());
        second = LazyDelegatesKt.lazy(() -> createSecond());
        third = LazyDelegatesKt.lazy(() -> createThird());
        fourth = LazyDelegatesKt.lazy(() -> createFourth());
        fifth = LazyDelegatesKt.lazy(() -> createFifth());
        sixth = LazyDelegatesKt.lazy(() -> createSixth());
    }


    /**
     * The cast holds because the lambda behind first returns createFirst's GiftCollection; the
     * same pairing applies to each getter below.
     */
    public final GiftCollection getFirst() {
        return (GiftCollection)first.getValue();
    }

    public final GiftCollection getSecond() {
        return (GiftCollection)second.getValue();
    }

    public final GiftCollection getThird() {
        return (GiftCollection)third.getValue();
    }

    public final GiftCollection getFourth() {
        return (GiftCollection)fourth.getValue();
    }

    public final GiftCollection getFifth() {
        return (GiftCollection)fifth.getValue();
    }

    public final GiftCollection getSixth() {
        return (GiftCollection)sixth.getValue();
    }
}
