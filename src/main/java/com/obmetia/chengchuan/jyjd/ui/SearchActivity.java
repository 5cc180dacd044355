/*
 * Search entry screen whose single button both cancels and submits, with its mode kept in the
 * button's tag: 0 while the field is empty and 1 once it has text. On submit with isSearch true,
 * the trimmed query is posted on RxBus as a SearchBus. Otherwise a CommonActivity hosting
 * SearchFragment is opened, with a SearchListData in its arguments. In each case this activity
 * then finishes.
 */
package com.obmetia.chengchuan.jyjd.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.bus.SearchBus;
import com.obmetia.chengchuan.jyjd.listdata.SearchListData;
import com.obmetia.chengchuan.jyjd.ui.fragment.SearchFragment;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.RxBus;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.etSearch)
    EditText etSearch;
    boolean isSearch;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        tvSure.setText("取消");
        tvSure.setTag(0);
        // Defaults to false, which the no-argument launch relies on because it writes no extra.
        isSearch = getIntent().getBooleanExtra("isSearch", false);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, switching label and tag together because onClick checks only
            // the tag. Example: typing one letter sets tag 1, and deleting it sets tag 0.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tvSure.setText("搜索");
                    tvSure.setTag(1);
                } else {
                    tvSure.setText("取消");
                    tvSure.setTag(0);
                }
            }
        });
    }

    @Override
    protected void updateViews() {

    }

    @OnClick(R.id.tvSure)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                // The tag was stored as an int, so the cast unboxes it. A field holding only
                // spaces still has tag 1 and submits an empty trimmed query.
                if ((int) tvSure.getTag() == 0) {
                    finish();
                } else {
                    if (isSearch) {
                        RxBus.getInstance().send(new SearchBus(etSearch.getText().toString().trim()));
                        finish();
                    } else {
                        // This bundle becomes SearchFragment's arguments through CommonActivity,
                        // and the trimmed query is SearchListData's third constructor argument.
                        Bundle bundle = new Bundle();
                        bundle.putString("pageName", "search");
                        bundle.putSerializable("data",new SearchListData("4","",etSearch.getText().toString().trim()));
                        CommonActivity.lauch(this, "search", SearchFragment.class,bundle);
                        finish();
                    }
                }
                break;
        }
    }

    public static void launch(Context context, boolean isSearch) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("isSearch", isSearch);
        context.startActivity(intent);
    }
    public static void launch(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }
}
