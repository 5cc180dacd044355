/*
 * Clickable display row with a title, a content text or hint, an optional left icon, a right arrow
 * and a divider line, set up from the listitem XML attributes. initView copies those attributes
 * into fields, onCreate applies them to the views of the text row layout, and the setters then
 * update those views by id. The row intercepts every touch so its children never receive them, and
 * checkNotNull gives a simple required-value check with a toast.
 */
package com.example.mylibrary.widget.singlelist;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.example.mylibrary.baseclass.IBaseTextView;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.CombinedBaseView;

/**
 * 能点击的条目的基类
 */
public class ListItemView extends CombinedBaseView implements IBaseTextView {

    /**
     * Protected so subclasses can read the title that initView loaded.
     */
    protected String title;
    private String text;
    private String hint;
    private int imgRes;
    private boolean showLine;
    private String textColor;
    private boolean showArrow;
    private String textGravity;

    public ListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * 初始化view
     */
    protected void initView(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // showLine and showArrow default to true, and imgRes defaults to 0, meaning no icon.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.listitem, 0, 0);
        title = ta.getString(R.styleable.listitem_title);
        text = ta.getString(R.styleable.listitem_text);
        hint = ta.getString(R.styleable.listitem_hint);
        imgRes = ta.getResourceId(R.styleable.listitem_imgRes, 0);
        showLine = ta.getBoolean(R.styleable.listitem_showLine, true);
        showArrow = ta.getBoolean(R.styleable.listitem_showArrow, true);
        // Read as a raw string, not a color, so onCreate can parse it with Color.parseColor.
        textColor = ta.getString(R.styleable.listitem_textColor);
        textGravity = ta.getString(R.styleable.listitem_textGravity);
        ta.recycle();
    }

    @Override
    protected int layoutResource() {
        return R.layout.layout_single_list_text;
    }

    @Override
    protected void onCreate(Context context) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        ImageView ivArrow = findViewById(R.id.ivArrow);
        ImageView ivLeft = findViewById(R.id.ivLeft);
        View lineView = findViewById(R.id.lineView);
        tvTitle.setText(title);
        tvContent.setText(text);
        tvContent.setHint(hint);
        if (showLine) {
            lineView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the line's space in the layout.
            lineView.setVisibility(INVISIBLE);
        }

        if (showArrow) {
            ivArrow.setVisibility(VISIBLE);
        } else {
            ivArrow.setVisibility(INVISIBLE);
        }

        if (imgRes != 0) {
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setImageResource(imgRes);
        } else {
            // With no icon the image is GONE and takes no space.
            ivLeft.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(textColor)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one with no leading # that is not a known color name.
            tvContent.setTextColor(Color.parseColor(textColor));
        }

        if ("left".equals(textGravity)) {
            // Only "left" is handled; it sets vertical centring alone, so the horizontal alignment
            // falls back to the default start side.
            tvContent.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    public void setTextHint(String text) {
        ((TextView) findViewById(R.id.tvContent)).setHint(text);
    }

    @Override
    public void setText(String text) {
        TextView tvContent = findViewById(R.id.tvContent);
        // Keeps the field in step with the view so both hold the latest text.
        this.text = text;
        tvContent.setText(text);
    }

    public void setTitle(String title) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        this.title = title;
        tvTitle.setText(title);
    }

    public String getText() {
        TextView tvContent = findViewById(R.id.tvContent);
        return tvContent.getText().toString();
    }

    public void setTextGravity(int gravity) {
        ((TextView) findViewById(R.id.tvContent)).setGravity(gravity);
    }

    /**
     * Takes a color resource id, resolved through ContextCompat, not a packed color value.
     */
    public void setContentTextColor(int color) {
        ((TextView) findViewById(R.id.tvContent)).setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public boolean checkNotNull() {
        // Checks the content view's text, not the field, so text from either setText or onCreate
        // counts.
        String string = ((TextView) findViewById(R.id.tvContent)).getText().toString();
        if (TextUtils.isEmpty(string)) {
            // The toast prompt is the fixed prefix followed by the current title text.
            ToastUtils.showToast("请选择" + ((TextView) findViewById(R.id.tvTitle)).getText().toString());
            return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every touch to this row's own onTouchEvent, so child views never
        // get clicks and the row acts as one target.
        return true;
    }
}
