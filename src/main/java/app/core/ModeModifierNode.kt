/*
 * A Compose Modifier.Node subclass built from a mode string, declaring no members.
 */
package app.core

import androidx.compose.ui.Modifier

class ModeModifierNode(mode: String) : Modifier.Node()
