package app.core

import androidx.lifecycle.ViewModel

/**
 * The view model that createRcModule's factory builds with no arguments; nothing in the app reads
 * a member of it yet.
 */
class RcViewModel : ViewModel()
