package app.core

import java.io.ByteArrayInputStream

import javax.xml.parsers.DocumentBuilderFactory

import org.xml.sax.InputSource

/**
 * Parses the whole array as one document. Malformed XML throws from parse instead of returning a
 * value.
 */
fun ByteArray.parseXmlDocument(): XmlElement {
    val factory = DocumentBuilderFactory.newInstance().apply {
        isNamespaceAware = true
        // Keep external entities and DTDs out; parsers that lack these features are left as they are.
        runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
        runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
        runCatching { setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
    }
    val document = factory.newDocumentBuilder().parse(InputSource(ByteArrayInputStream(this)))
    // Only the root element is wrapped and returned, not the document node.
    return DomElementWrapper(document.documentElement)
}
