/*
 * A Compose modifier node holding two mutable flags, enabled and pressed. They are set at
 * construction and changed by setters that only store the value.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class ToggleModifierNode extends Modifier.Node {
    public boolean enabled;
    public boolean pressed;

    public ToggleModifierNode(boolean z, boolean z2) {
        this.enabled = z;
        this.pressed = z2;
    }

    public final void setPressed(boolean z) {
        this.pressed = z;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }
}
