package app.core

import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.backend.BackendServer

/**
 * Image CDN (J76): an S3 URL of a known profile-media bucket is rewritten onto the CDN, which
 * lola.backend.url points at the backend stand-in's static folder; other hosts are left alone.
 */
class CdnUrlRewriteTest {
    private val server = BackendServer()

    @Before
    fun start() {
        System.setProperty("lola.backend.url", server.start(0).restBaseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("lola.backend.url")
    }

    @Test
    fun s3UrlOfTheProdBucketIsServedFromTheCdn() {
        val cdn = "https://lola-profile-media-prod.s3.eu-west-1.amazonaws.com/mascots/male-1.png".toCdnUrl()
        assertEquals(getMediaCdnUrl("") + "/mascots/male-1.png", cdn)
        val connection = URL(cdn).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertEquals("image/png", connection.contentType)

        val other = "https://other-bucket.s3.eu-west-1.amazonaws.com/mascots/male-1.png"
        assertEquals(other, other.toCdnUrl())
    }

    @Test
    fun pathStyleS3UrlOfTheProdBucketIsServedFromTheCdn() {
        val cdn = "https://s3.eu-west-1.amazonaws.com/lola-profile-media-prod/mascots/male-1.png".toCdnUrl()
        assertTrue(cdn, cdn.startsWith(getMediaCdnUrl("")))
        assertEquals(200, (URL(cdn).openConnection() as HttpURLConnection).responseCode)
    }
}
