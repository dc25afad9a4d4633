package app.core

/**
 * Opens the uninstall flow from its launcher shortcut; release frees what the flow holds when the
 * activity goes away.
 */
interface UninstallFlowManager {
    fun startUninstall()
    fun release()
}
