/*
 * Carries three scan-login values as read-only properties: expire, platform and uuid.
 */
package app.bean

data class ScanLoginBean(
    val expire: Int,
    val platform: String,
    val uuid: String
)
