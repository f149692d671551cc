/*
 * The constructor reads the right-hand compound drawable once and keeps it. From then on, update
 * puts that drawable back or removes it according to the text length. afterTextChanged runs update
 * on each edit, but only if the caller registers this object with addTextChangedListener. onTouch
 * empties the field when a touch ends over the icon.
 */
package com.ralririo.bclp.utils.watcher;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Gives an EditText a clear button: the right-hand drawable of the layout is shown only while
 * there is text, and a tap on it empties the field.
 */
public class ClearableTextWatcher implements TextWatcher, View.OnTouchListener {

    private final EditText editText;
    /**
     * Kept here even while the icon is hidden, because the field's own right-hand slot is set to
     * null whenever the text is empty.
     */
    private final Drawable clearIcon;

    public ClearableTextWatcher(EditText editText) {
        this.editText = editText;
        Drawable[] drawables = editText.getCompoundDrawables();
        // Index 2 is the right-hand slot (the order is left, top, right, bottom). If the layout
        // gives no drawable there, no touch listener is set and update returns at once.
        clearIcon = drawables[2];
        if (clearIcon != null) {
            editText.setOnTouchListener(this);
        }
        update(editText.getText());
    }

    private void update(CharSequence text) {
        if (clearIcon == null) {
            return;
        }
        Drawable[] drawables = editText.getCompoundDrawables();
        // The left, top and bottom drawables are passed back unchanged, so only the right-hand
        // slot changes.
        editText.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1],
                text != null && text.length() > 0 ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Checking slot 2 ignores taps while the icon is hidden. Example: width 600, right padding
        // 20 and an icon 40 wide, so a touch ending at x ≥ 540 clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && editText.getCompoundDrawables()[2] != null
                && event.getX() >= editText.getWidth() - editText.getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            editText.setText("");
            // True consumes only this up event. Every other event returns false, so normal editing
            // still works.
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update(s);
    }
}
