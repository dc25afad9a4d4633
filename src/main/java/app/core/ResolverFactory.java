/*
 * Turns an IdentityConfiguration into the ConfigStore it resolves to.
 */
package app.core;

public interface ResolverFactory {
    ConfigStore resolve(IdentityConfiguration config);
}
