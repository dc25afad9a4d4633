/*
 * Registers an image-loader factory for AssetUri at priority 2: type() reports AssetUri's Kotlin
 * class and factory() returns ImageLoaderDefaults.createFactory() on each call.
 */
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AssetUriFactoryProvider implements FactoryProvider {

	@Override
	public int priority() {
		return 2;
	}

	@Override
	public KClass type() {
		return Reflection.getOrCreateKotlinClass(AssetUri.class);
	}

	@Override
	public ImageLoaderTypes.ImageLoaderKey factory() {
		return ImageLoaderDefaults.createFactory();
	}
}
