/*
 * Builds an input row with an optional leading image and an EditText, whose hint and keyboard type
 * come from XML attributes in the shared listitem styleable. initView copies those attributes into
 * fields, onCreate applies them to the views of layout_input_drawable, and setText, setHint and
 * getText work on the EditText directly.
 */
package com.obmetia.chengchuan.jyjd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.CombinedBaseView;

public class DrawableInputItemView extends CombinedBaseView {
    private Drawable res;
    private String hint;
    private String inputType;

    public DrawableInputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * This constructor skips initView, so the hint, input type and image stay null. The image is
     * then hidden and no input type is forced.
     */
    public DrawableInputItemView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Context context) {
        EditText et = findViewById(R.id.editText);
        ImageView iv = findViewById(R.id.ivImg);
        // Without an imgRes attribute, the icon is set to GONE, so it takes no space instead of
        // leaving a gap.
        if (res == null) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            iv.setImageDrawable(res);
        }
        // The value number maps to the phone input class, not a plain numeric one. Any value other
        // than the four listed keeps the input type set in the layout.
        if ("number".equals(inputType)) {
            et.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if ("email".equals(inputType)) {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
        } else if ("password".equals(inputType)) {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        else if ("visiblePassword".equals(inputType)) {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }

        et.setHint(hint);
    }

    private void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // All three values are copied out before the TypedArray is recycled, because it must not
        // be read after recycle.
        TypedArray array = getContext().obtainStyledAttributes(attrs, com.example.mylibrary.R.styleable.listitem, 0, 0);
        hint = array.getString(com.example.mylibrary.R.styleable.listitem_hint);
        inputType = array.getString(com.example.mylibrary.R.styleable.listitem_inputtype);
        res = array.getDrawable(com.example.mylibrary.R.styleable.listitem_imgRes);
        array.recycle();
    }

    public void setText(String data) {
        ((EditText) findViewById(R.id.editText)).setText(data);
    }

    public void setHint(String data) {
        ((EditText) findViewById(R.id.editText)).setHint(data);
    }

    /**
     * The text is trimmed, so padded input such as "  abc " returns abc, and input made only of
     * spaces returns an empty string.
     */
    public String getText() {
        return ((EditText) findViewById(R.id.editText)).getText().toString().trim();
    }

    @Override
    protected int layoutResource() {
        return R.layout.layout_input_drawable;
    }


}
