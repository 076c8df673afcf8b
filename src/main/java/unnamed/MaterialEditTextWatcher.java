/*
 * Keeps a MaterialEditText's has-text flag in step with its content on every edit. Only
 * onTextChanged acts; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import renz.javacodez.vpn.MaterialEditText;

public class MaterialEditTextWatcher implements TextWatcher {
    private final MaterialEditText editText;
    
    public MaterialEditTextWatcher(MaterialEditText editText) {
        this.editText = editText;
    }
    
    @Override
    public void afterTextChanged(Editable editable) {
    
    }
    
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    
    }
    
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Any length above zero counts as text, including whitespace, and clearing the field sets
        // the flag back to false.
        if (text.length() > 0) {
            editText.setHasText(true);
            return;
        }
        editText.setHasText(false);
    }
}
