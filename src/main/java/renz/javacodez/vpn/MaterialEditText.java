/*
 * An EditText that puts a text watcher on itself when inflated from a layout and holds a has-text
 * flag that only code outside it sets.
 */
package renz.javacodez.vpn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.MaterialEditTextWatcher;

/**
 * The login form's password field; it keeps whether it holds any text.
 */
public class MaterialEditText extends EditText {
    private boolean hasText;

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new MaterialEditTextWatcher(this));
    }

    public void setHasText(boolean hasText) {
        this.hasText = hasText;
    }
}
