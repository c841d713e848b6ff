package vallelio.app.cone.ui.setting

object YouthModeStatusMapper {
    /**
     * Fed through LiveData.map, so the row's text follows every youth mode change.
     */
    fun statusText(youthMode: Boolean): String {
        return if (youthMode) "开启"
        else "未开启"
    }
}
