/*
 * Single-row input field with an optional title, set up from the listitem XML attributes. initView
 * copies those attributes into fields, and onCreate applies them to the inflated title TextView
 * and EditText. After that, the public methods work on the EditText directly, looking it up by id
 * on each call.
 */
package com.example.mylibrary.widget.singlelist;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.example.mylibrary.widget.CombinedBaseView;

/**
 * Desc: 输入列表item
 */

public class InputItemView extends CombinedBaseView {

    public String title;
    private String text;
    private String hint;
    private String rightText;
    private String textGravity;
    /**
     * When false, the field cannot take focus and the inputType attribute is not applied.
     */
    private boolean enable;
    private String inputType;
    /**
     * -1 when the attribute is absent, meaning no length limit.
     */
    private int maxLength;
    /**
     * -1 means no color was given, so onCreate leaves the layout's text color.
     */
    private int textColor = -1;

    public InputItemView(Context context) {
        this(context, null);
        onFinishInflate();
    }

    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    @Override
    protected int layoutResource() {
        return R.layout.layout_single_list_input;
    }

    @Override
    protected void onCreate(Context context) {
        // Applies the attribute values stored by initView to the inflated views.
        TextView tvTitle = findViewById(R.id.tvTitle);
        EditText editText = findViewById(R.id.editText);

        if (textColor != -1) {
            editText.setTextColor(textColor);
        }

        // A missing or empty title hides the title view with GONE, so it takes no space.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        }

        editText.setText(text);
        editText.setHint(hint);

        // Only "right" changes the gravity; any other value keeps the layout's default.
        if ("right".equals(textGravity)) {
            editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        // This filter replaces any filters already set on the EditText.
        if (maxLength != -1) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        if (enable) {
            // An inputType value not matched below leaves the layout's input type unchanged.
            if ("number".equals(inputType)) {
                //输入类型，数字（电话键盘）
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if ("email".equals(inputType)) {
                //输入类型，邮箱
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
            } else if ("password".equals(inputType)) {
                //输入类型，密码
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else if ("visiblePassword".equals(inputType)) {
                //输入类型，密码可见
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        } else {
            // Clearing click and both focus flags means the field cannot be focused for typing.
            editText.setClickable(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    private void initView(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // Reads the listitem styleable with no default style; the TypedArray is recycled once
        // every value is copied out.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.listitem, 0, 0);
        title = ta.getString(R.styleable.listitem_title);
        text = ta.getString(R.styleable.listitem_text);
        hint = ta.getString(R.styleable.listitem_hint);
        rightText = ta.getString(R.styleable.listitem_rightText);
        textGravity = ta.getString(R.styleable.listitem_textGravity);
        enable = ta.getBoolean(R.styleable.listitem_editEnable, true);
        inputType = ta.getString(R.styleable.listitem_inputtype);
        // Missing maxLength and textColor both fall back to -1, the value onCreate checks for.
        maxLength = ta.getInt(R.styleable.listitem_maxLength, -1);
        textColor = ta.getColor(R.styleable.listitem_textColor, -1);
        ta.recycle();
    }

    public void setText(String text) {
        EditText editText = findViewById(R.id.editText);
        editText.setText(text);
    }

    public void setHint(String hint) {
        EditText editText = findViewById(R.id.editText);
        editText.setHint(hint);
    }

    public String getText() {
        EditText editText = findViewById(R.id.editText);
        // Leading and trailing whitespace is dropped, so input of only spaces returns an empty
        // string.
        return editText.getText().toString().trim();
    }

    public void setNotEditable() {
        // Repeats the disabled branch of onCreate for a field that is already shown.
        enable = false;
        EditText editText = findViewById(R.id.editText);
        editText.setClickable(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * Adds to the EditText's watchers rather than replacing them, so repeated calls stack
     * listeners.
     */
    public void addTextWatch(TextWatcher textWatcher) {
        EditText editText = findViewById(R.id.editText);
        editText.addTextChangedListener(textWatcher);
    }
}
