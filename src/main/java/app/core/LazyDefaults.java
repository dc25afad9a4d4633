/*
 * Holds two static values created by LazyValues.create from the DefaultLocalA and DefaultLocalB
 * factory singletons.
 */
package app.core;

public abstract class LazyDefaults {
    public static final LazyValue2 defaultLocalA = LazyValues.create(DefaultLocalAFactory.INSTANCE);

    public static final LazyValue2 defaultLocalB = LazyValues.create(DefaultLocalBFactory.INSTANCE);
}
