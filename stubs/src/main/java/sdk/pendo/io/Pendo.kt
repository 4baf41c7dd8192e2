// Stand-in for the Pendo SDK (sdk.pendo.io), which no registry serves: it keeps the session that the
// app starts (visitor, account and their data) and sends nothing over the network.
package sdk.pendo.io

object Pendo {
    class Session(
        val visitorId: String?,
        val accountId: String?,
        val visitorData: Map<String, Any>?,
        val accountData: Map<String, Any>?,
    )

    var session: Session? = null
        private set

    fun startSession(
        visitorId: String?,
        accountId: String?,
        visitorData: Map<String, Any>?,
        accountData: Map<String, Any>?,
    ) {
        session = Session(visitorId, accountId, visitorData, accountData)
    }
}
