/*
 * Holds the recharge amount input and writes every edit of etMoney back into the RechargeTopEntity
 * given to convert, through setMoney. The watcher is added once in the constructor and reads
 * topEntity only when it fires, so convert must have set the entity before any text change.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.RechargeTopEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.widget.DecimalDigitsInputFilter;

public class RechargeTopHolder extends ListViewHolder {

    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvTip1)
    TextView tvTip1;
    @BindView(R.id.etMoney)
    EditText etMoney;
    RechargeTopEntity topEntity;

    public RechargeTopHolder(View view) {
        super(view);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text as typed, including an empty string when the field is
                // cleared; no parsing happens here.
                topEntity.setMoney(s.toString());
            }
        });
    }

    @Override
    public void convert(final CommonAdapter adapter, Object data, int position) {
        topEntity=(RechargeTopEntity)data;
        // Sets the filter again on each bind. setFilters replaces any earlier filter array rather
        // than adding to it, so the field holds exactly one DecimalDigitsInputFilter, built with
        // argument 2.
        etMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }
}
