/*
 * Wraps the backend's authentication endpoints as suspend calls that return ApiResult values. Each
 * public method logs a start message, describes its request to safeRequest with a path from one of
 * the nested path objects, then logs the outcome inside an also block and returns the result
 * unchanged. safeRequest fills a fresh HttpRequestBuilder, runs it on the shared httpClient and
 * turns status codes and exceptions into Success or Failure. The only shared state is the injected
 * client and the tagged logger.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call switches to Dispatchers.IO, runs through safeRequest and logs the outcome. HTTP and
 * I/O failures come back as ApiResult.Failure, and only cancellation propagates as an exception.
 */
class AuthApiImpl(
    private val httpClient: HttpClient
) : AuthApi {
    /**
     * Every method reads this logger's tag once into logTag, so the start and outcome messages of
     * one call carry the same tag.
     */
    private val logger = TaggedLogger.DEFAULT.withTag("AuthApi")

    /**
     * Each path object holds one endpoint path, and exactly one method below uses it.
     */
    data object LoginWithCredentials {
        val path = "/auth/sign-in/by-creds"
    }

    data object SignOut {
        val path = "/auth/sign-out"
    }

    data object LoginWithDeviceToken {
        val path = "/auth/sign-in/by-device-token"
    }

    data object EmailLookup {
        val path = "/auth/email-lookup"
    }

    data object SignUp {
        val path = "/auth/sign-up"
    }

    data object LoginWithExchangeToken {
        /**
         * Read by loginWithIdToken, so ID-token logins are posted to this exchange-token path.
         */
        val path = "auth/sign-in/by-exchange-token"
    }

    // Executes the request; a status outside the success range or any exception other than
    // cancellation is turned into an error result.
    private suspend inline fun <reified T> safeRequest(block: HttpRequestBuilder.() -> Unit): ApiResult<T> {
        // The builder block runs before the try. An exception thrown while building the request
        // escapes to the caller instead of becoming an ExceptionFailure.
        val builder = HttpRequestBuilder()
        builder.block()
        val successRange = HttpStatusRange.successCodes
        val result: ApiResult<T> = try {
            // Building the HttpStatement and executing it sends the request on the shared client,
            // and the whole response is returned to this code.
            val response = HttpStatement(builder, httpClient).execute()
            // Only the numeric status is checked against successCodes. A failure still keeps the
            // response, so callers can inspect its status and body.
            if (response.status.value !in successRange) {
                ApiResult.Failure.HttpFailure(response)
            } else {
                // A null body becomes Unit, so calls typed ApiResult<Unit> such as signOut succeed
                // without a payload. The response is kept next to the data.
                ApiResult.Success(response.body<T?>() ?: Unit as T, response)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general Exception catch can swallow it, so
            // cancelling the surrounding withContext still stops the caller.
            throw e
        } catch (e: Exception) {
            // This also catches errors from body<T?>() above, such as a payload that cannot be
            // deserialized into T.
            ApiResult.Failure.ExceptionFailure(e)
        }
        // Every result, success or failure, passes through preProcess first and then through
        // postProcess before it is returned.
        return ApiResult.postProcess(ApiResult.preProcess(result))
    }

    override suspend fun loginWithCredentials(
        request: LoginWithCredentialsRequest
    ): ApiResult<AuthResponse> = withContext(Dispatchers.IO) {
        val logTag = logger.tag
        // The severity check comes before the message is built, so the string interpolation is
        // skipped when Debug output is filtered out.
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.log(LogSeverity.Debug, logTag, null, "Starting credentials login for email: ${request.email}")
        }

        // All three builder settings are applied before the request runs, so setting the method
        // after the body makes no difference.
        safeRequest<AuthResponse> {
            url(LoginWithCredentials.path)
            setBody(request)
            method = HttpMethod.Post
        }.also {
            // also returns the same ApiResult it received, so logging never changes what the
            // caller gets. The when covers both Success and Failure.
            when (it) {
                is ApiResult.Success -> {
                    if (logger.config.minSeverity <= LogSeverity.Debug) {
                        // The whole AuthResponse is written through its string form at Debug
                        // level.
                        logger.log(LogSeverity.Debug, logTag, null, "Credentials login successful for user: ${it.data}")
                    }
                }
                is ApiResult.Failure -> {
                    if (logger.config.minSeverity <= LogSeverity.Error) {
                        logger.log(LogSeverity.Error, logTag, null, "Credentials login failed: ${describeFailure(it)}")
                    }
                }
            }
        }
    }

    override suspend fun signOut(
        request: SignOutRequest
    ): ApiResult<Unit> = withContext(Dispatchers.IO) {
        val logTag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.log(LogSeverity.Debug, logTag, null, "Starting sign out")
        }

        // No body is set and the type is Unit. Success therefore depends on the null-body-to-Unit
        // fallback in safeRequest.
        safeRequest<Unit> {
            url(SignOut.path)
            method = HttpMethod.Get
        }.also {
            when (it) {
                is ApiResult.Success -> {
                    if (logger.config.minSeverity <= LogSeverity.Debug) {
                        logger.log(LogSeverity.Debug, logTag, null, "Sign out successful")
                    }
                }
                is ApiResult.Failure -> {
                    if (logger.config.minSeverity <= LogSeverity.Error) {
                        logger.log(LogSeverity.Error, logTag, null, "Sign out failed: ${describeFailure(it)}")
                    }
                }
            }
        }
    }

    override suspend fun loginWithDeviceToken(
        request: LoginWithDeviceTokenRequest
    ): ApiResult<AuthResponse> = withContext(Dispatchers.IO) {
        val logTag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.log(LogSeverity.Debug, logTag, null, "Starting device token login")
        }

        safeRequest<AuthResponse> {
            url(LoginWithDeviceToken.path)
            setBody(request)
            method = HttpMethod.Post
        }.also {
            when (it) {
                is ApiResult.Success -> {
                    if (logger.config.minSeverity <= LogSeverity.Debug) {
                        logger.log(LogSeverity.Debug, logTag, null, "Device token login successful for user: ${it.data}")
                    }
                }
                is ApiResult.Failure -> {
                    if (logger.config.minSeverity <= LogSeverity.Error) {
                        logger.log(LogSeverity.Error, logTag, null, "Device token login failed: ${describeFailure(it)}")
                    }
                }
            }
        }
    }

    override suspend fun lookupEmail(
        request: EmailLookupRequest
    ): ApiResult<EmailLookupResponse> = withContext(Dispatchers.IO) {
        val logTag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.log(LogSeverity.Debug, logTag, null, "Starting email lookup for: ${request.email}")
        }

        safeRequest<EmailLookupResponse> {
            url(EmailLookup.path)
            // This second url block adds the email as a query parameter to the path set on the
            // line above. Ktor's parameters builder URL-encodes the value.
            url {
                parameters.append("email", request.email)
            }
            method = HttpMethod.Get
        }.also {
            when (it) {
                is ApiResult.Success -> {
                    if (logger.config.minSeverity <= LogSeverity.Debug) {
                        // it.data is the whole EmailLookupResponse, so its string form is logged
                        // rather than a single flag.
                        logger.log(LogSeverity.Debug, logTag, null, "Email lookup successful. Is registered: ${it.data}")
                    }
                }
                is ApiResult.Failure -> {
                    if (logger.config.minSeverity <= LogSeverity.Error) {
                        logger.log(LogSeverity.Error, logTag, null, "Email lookup failed: ${describeFailure(it)}")
                    }
                }
            }
        }
    }

    override suspend fun signUp(
        request: SignUpRequest
    ): ApiResult<AuthResponse> = withContext(Dispatchers.IO) {
        val logTag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.log(LogSeverity.Debug, logTag, null, "Starting sign up for email: ${request.email}")
        }

        // Sign-up posts the full SignUpRequest as the body and expects an AuthResponse, the same
        // result type as the login calls.
        safeRequest<AuthResponse> {
            url(SignUp.path)
            setBody(request)
            method = HttpMethod.Post
        }.also {
            when (it) {
                is ApiResult.Success -> {
                    if (logger.config.minSeverity <= LogSeverity.Debug) {
                        logger.log(LogSeverity.Debug, logTag, null, "Sign up successful for user: ${it.data}")
                    }
                }
                is ApiResult.Failure -> {
                    if (logger.config.minSeverity <= LogSeverity.Error) {
                        logger.log(LogSeverity.Error, logTag, null, "Sign up failed: ${describeFailure(it)}")
                    }
                }
            }
        }
    }

    override suspend fun loginWithIdToken(
        request: LoginWithIdTokenRequest
    ): ApiResult<AuthResponse> = withContext(Dispatchers.IO) {
        val logTag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.log(LogSeverity.Debug, logTag, null, "Starting ID token login")
        }

        // The ID-token request is sent to the path held by LoginWithExchangeToken.
        safeRequest<AuthResponse> {
            url(LoginWithExchangeToken.path)
            setBody(request)
            method = HttpMethod.Post
        }.also {
            when (it) {
                is ApiResult.Success -> {
                    if (logger.config.minSeverity <= LogSeverity.Debug) {
                        logger.log(LogSeverity.Debug, logTag, null, "ID token login successful for user: ${it.data}")
                    }
                }
                is ApiResult.Failure -> {
                    if (logger.config.minSeverity <= LogSeverity.Error) {
                        logger.log(LogSeverity.Error, logTag, null, "ID token login failed: ${describeFailure(it)}")
                    }
                }
            }
        }
    }
}
