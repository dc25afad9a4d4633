/*
 * A preset MessageItem of the category type with normal priority. It takes its text from a string
 * resource, an alert icon, and a four-second duration built from 4 and wn4.SECONDS.
 */
package app.core;

import app.core.wn4;
import app.core.z4e;

public final class DefaultLocaleState extends MessageItem {
    public DefaultLocaleState() {
        super(z4e.c.e().toString(), MessageType.Category.INSTANCE, StringResourceKt.ofResource(StringResources7.getReadingSlot(Res.ResourceScope.INSTANCE)), null, AlertIcon.getAlert(IconSet.IconGroup.INSTANCE), null, MessagePriority.Normal, kotlin.time.c.s(4, wn4.SECONDS), false, false, false, null, 2344, null);
    }
}
