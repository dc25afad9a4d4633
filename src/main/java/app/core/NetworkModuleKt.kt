/*
 * Declares the Koin network module: a base URL string, token and session helpers, three Ktor
 * clients, and the API classes built on them. The auth client and the main client both read the
 * base URL and attach the shared session, brand/version and upgrade interceptors; only the main
 * client adds the auth interceptor. The S3 client has no base URL and only a session interceptor.
 * API classes that ask for an unnamed HttpClient receive the main client.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

fun networkModule() = module { defineBindings(this) }

/**
 * The receiver and the module parameter are the same object, because networkModule passes this.
 */
private fun Module.defineBindings(module: Module) {
    // The auth and main clients both read this when they are built.
    module.single<String>(named("baseUrlString")) { params -> getBaseUrl(this, params) }
    module.single<AuthTokenManager> { params -> AuthTokenManagerDefinition().create(this, params) }
    module.single<HttpTimeoutReporter> { params -> SessionManagerDefinition().create(this, params) }
    // Because the holder is a single, the auth and main clients share one interceptor instance.
    module.single<BrandVersionInterceptorHolder>(named("brandAndVersionInterceptor")) { params -> BrandVersionInterceptorHolder(BrandVersionInterceptorDefinition.instance.createInterceptor(this, params)) }
    module.single<HttpClient>(named("authHttpClient")) { params -> getHttpClient(this, params) }
    module.single<HttpClient>(named("s3HttpClient")) { params -> createS3HttpClient(this, params) }
    module.single<HttpClient>(named("baseUrl")) { params -> createHttpClient(this, params) }
    // Also bound as TokenRefresher, so both lookups return this one instance.
    module.single<TokenRefreshService> { params -> SyncManagerDefinition().create(this, params) }.bind(TokenRefresher::class)
    module.single<TokenManagerImpl> { params -> LocalDataSourceDefinition().create(this, params) }.bind(TokenManager::class)
    // An unnamed HttpClient resolves to the named "baseUrl" client, so the get() calls below
    // receive the main client.
    module.single<HttpClient> { params -> getBaseUrl2(this, params) }
    // The API clients. Sign-in and token refresh go through the auth client, which has no auth
    // interceptor; every other call goes through the main client.
    module.single<AuthApi> { AuthApiImpl(get(named("authHttpClient"))) }
    module.single<RefreshApi> { RefreshApiImpl(get(named("authHttpClient"))) }
    module.single<ShopApi> { ShopApiClient(get()) }
    module.single<FansApi> { MyFansApi(get()) }
    module.single<PersonalProfileApi> { PersonalProfileApiImpl(get()) }
    module.single<ProfileMediaApi> { ProfileMediaApiImpl(get()) }
    module.single<StreamerApi> { SsoLinkClient(get()) }
    module.single<SecretApi> { SecretApiImpl(get()) }
    module.single<OnlineUsersApi> { OnlineUsersClient(get()) }
    module.single<GiftSource> { GiftApi(get()) }
    module.single<UserProfileApi> { UserProfileApiImpl(get()) }
    module.single<LockerRulesApi> { HttpLockerRulesService(get()) }
    module.single<ModelProblemApi> { ModelProblemApiImpl(get()) }
    module.single<ChatMessagesApi> { MessagesApiClient(get()) }
    module.single<SystemApi> { SystemSettingsApi(get()) }
    module.single<UserSession> { CallManagementApi(get()) }
}

/**
 * Scope and parameters are unused; the value comes from the no-argument getBaseUrl.
 */
fun getBaseUrl(scope: Scope, params: ParametersHolder): String {
    return getBaseUrl()
}

fun getHttpClient(scope: Scope, params: ParametersHolder): HttpClient {
    val baseUrl = scope.get<String>(named("baseUrlString"))
    // True only when getEnvironment() returns exactly "prod"; "staging" or any other value gives
    // false.
    val isProduction = getEnvironment() == "prod"
    val sessionManager = scope.get<HttpTimeoutReporter>()
    val errorHandler = scope.get<ErrorHandler>()

    val httpClient = HttpClientFactory.createAuthClient(baseUrl, isProduction)
    // The session label is "auth" with flag true; the S3 and main clients pass false.
    httpClient.plugin(HttpSend).intercept(createSessionInterceptor(sessionManager, "auth", true))
    httpClient.plugin(HttpSend).intercept(scope.get<BrandVersionInterceptorHolder>(named("brandAndVersionInterceptor")).interceptor)
    httpClient.plugin(HttpSend).intercept(upgradeInterceptor(errorHandler))


    return httpClient
}

fun createS3HttpClient(scope: Scope, params: ParametersHolder): HttpClient {
    val isProduction = getEnvironment() == "prod"
    val sessionManager = scope.get<HttpTimeoutReporter>()
    val httpClient = HttpClientFactory.createS3Client(isProduction)
    // This is the only interceptor on this client, labelled "s3".
    httpClient.plugin(HttpSend).intercept(createSessionInterceptor(sessionManager, "s3", false))
    return httpClient
}


fun createHttpClient(scope: Scope, params: ParametersHolder): HttpClient {
    val baseUrl = scope.get<String>(named("baseUrlString"))
    val isProduction = getEnvironment() == "prod"
    val sessionManager = scope.get<HttpTimeoutReporter>()
    val errorHandler = scope.get<ErrorHandler>()

    // Unlike the auth client, this client gets the auth interceptor between the session and
    // brand/version interceptors.
    val httpClient = HttpClientFactory.createApiClient(baseUrl, isProduction)
    httpClient.plugin(HttpSend).intercept(createSessionInterceptor(sessionManager, "main", false))
    // Both token lookups resolve to the TokenManagerImpl singleton through its extra binding.
    httpClient.plugin(HttpSend).intercept(createAuthInterceptor(scope.get<TokenManager>(), scope.get<TokenRefresher>(), scope.get<AuthTokenManager>()))
    httpClient.plugin(HttpSend).intercept(scope.get<BrandVersionInterceptorHolder>(named("brandAndVersionInterceptor")).interceptor)
    httpClient.plugin(HttpSend).intercept(upgradeInterceptor(errorHandler))
    return httpClient

}

/**
 * Returns the existing main client singleton rather than building another.
 */
fun getBaseUrl2(scope: Scope, params: ParametersHolder): HttpClient {
    return scope.get<HttpClient>(named("baseUrl"))
}
