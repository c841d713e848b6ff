/*
 * Turns the invitation flag into its "set" or "not set" label.
 */
package vallelio.app.cone.ui.setting

object BeInvitedStatusMapper {
    fun statusText(beInvited: Boolean): String {
        return if (beInvited) "已设置"
        else "未设置"
    }
}
