package vallelio.app.cone.ui.dialog

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import vallelio.app.cone.databinding.DialogDoubleConfirmationBinding
import vallelio.libs.base.BaseViewBindingDialogFragment
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick

/**
 * Asks for a confirmation: a title, an optional [message] or [input] field, and the cancel and
 * confirm buttons. Either button closes the dialog after its handler has run.
 */
class DoubleConfirmationDialog(
    private val title: String,
    private val cancelText: String? = null,
    private val cancel: ((Builder) -> Unit)? = null,
    private val confirmText: String,
    private val confirm: ((Builder) -> Unit)? = null,
    private val onConfirm: (() -> Unit)? = null,
    private val message: Message? = null,
    private val input: Builder? = null
) : BaseViewBindingDialogFragment<DialogDoubleConfirmationBinding>() {

    /** The input field's hint; [inputText] carries what was typed once a button is tapped. */
    class Builder(val hint: String) {
        var inputText: String? = null
    }

    class Message(val text: String)

    override fun initView() {
        val builder = input ?: Builder("")
        getBinding().apply {
            tvTitle.text = title
            tvMessage.isVisible = message != null
            tvMessage.text = message?.text
            etInput.isVisible = input != null
            etInput.hint = builder.hint
            btnCancel.isVisible = cancelText != null
            btnCancel.text = cancelText
            btnConfirm.text = confirmText
            btnCancel.onClick {
                builder.inputText = etInput.text.toString()
                cancel?.invoke(builder)
                dismiss()
            }
            btnConfirm.onClick {
                builder.inputText = etInput.text.toString()
                confirm?.invoke(builder)
                onConfirm?.invoke()
                dismiss()
            }
        }
    }

    fun show(fragmentManager: FragmentManager) = showDialog(fragmentManager)
}
