package app.remote.callbacks

import com.suke.widget.SwitchButton

/**
 * A switch's new on/off value; as a SwitchButton listener it hands each change to onValueChanged.
 */
interface BooleanListener : SwitchButton.OnCheckedChangeListener {
    fun onValueChanged(enabled: Boolean)

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        onValueChanged(isChecked)
    }
}
