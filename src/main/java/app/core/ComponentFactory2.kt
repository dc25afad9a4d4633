/*
 * Resolves each IdentityConfiguration into a new ConfigStoreImpl on every call.
 */
package app.core

internal class ComponentFactory2 : ResolverFactory {
  override fun resolve(configuration: IdentityConfiguration): ConfigStore =
    ConfigStoreImpl(configuration)
}
