/*
 * Holds a private top-level value, computed once when this file's class is initialized.
 */
package org.jetbrains.skiko.redrawer

import kotlin.time.i

private val initialTime = i.a_2.a.a()
