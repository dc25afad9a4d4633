/*
 * Resolves any IdentityConfiguration to a new ClientConfigurationImpl, ignoring its argument.
 */
package app.core

class ConfigurationFactory : ResolverFactory {
    override fun resolve(configuration: IdentityConfiguration): ConfigStore = ClientConfigurationImpl()
}
