// Stand-in for an obfuscated Material internal named by a library branch of TaskRunnable; no app path reaches it.
package endicons;

import android.widget.AutoCompleteTextView;

public class DropdownDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupDirty;

    public void setChecked(boolean checked) {
    }
}
