/*
 * Declares creation of a ServiceResult from a name, class, cache and request config.
 */
package app.core;

public interface RemoteServiceFactory {
    ServiceResult create(String name, Class type, CacheService cacheService, RequestConfig requestConfig);
}
