/*
 * Adapts an org.w3c.dom.Element to XmlElement by passing both attribute lookups straight to the
 * wrapped element, which DomNodeBase also receives.
 */
package app.core

internal class DomElementWrapper(
    override val element: org.w3c.dom.Element,
) : DomNodeBase(element), XmlElement {
    override fun getAttribute(name: String): String = element.getAttribute(name)

    override fun getAttributeNS(
        nameSpaceURI: String,
        localName: String,
    ): String = element.getAttributeNS(nameSpaceURI, localName)
}
