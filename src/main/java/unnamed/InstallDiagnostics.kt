package unnamed

import java.io.Serializable

/** Told the result code of a profile install, with its error or details as data. */
interface InstallDiagnostics {
    fun onInstallResult(resultCode: Int, data: Serializable?)
}
