/*
 * Registers one shared StaticMediaProvider in Koin, built from the PersonalProfileRepository and
 * the HttpClient bound under the "s3HttpClient" qualifier.
 */
package app.core

import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module for S3/StaticMedia related dependencies
 */
fun staticMediaModule(): Module = module {
    single<StaticMediaProvider> {
        val profileRepository = get<PersonalProfileRepository>()
        val s3HttpClient = get<HttpClient>(named("s3HttpClient"))
        ai.lola.app.service.static_media.impl.StaticMediaService(profileRepository, s3HttpClient)
    }
}
