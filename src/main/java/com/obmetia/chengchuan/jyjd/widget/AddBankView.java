/*
 * Shows a vertical panel that lists banks in a RecyclerView and is meant to sit inside a
 * BottomSheetDialog, which the caller passes in through setDialog. setData turns the bank list
 * into adapter entries and refreshes the list. setSelectData sends the chosen bank on RxBus and
 * closes the dialog. The close icon dismisses the dialog only once one has been set.
 */
package com.obmetia.chengchuan.jyjd.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.BankEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.example.mylibrary.util.RxBus;

import java.util.ArrayList;
import java.util.List;

public class AddBankView extends LinearLayout {
    BottomSheetDialog dialog;
    CommonAdapter commonAdapter;

    public AddBankView(Context context) {
        super(context);
        onCreate(context);
    }

    public AddBankView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onCreate(context);
    }

    public AddBankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreate(context);
    }

    /**
     * Every constructor calls this. The layout is inflated with attach set to true, so the
     * findViewById calls below search this view's own children.
     */
    public void onCreate(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_add_bank, this, true);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ImageView ivClose = findViewById(R.id.ivClose);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no rows, and rows arrive only through setData.
        commonAdapter = CommonAdapter.getCommonAdapter(null);
        recyclerView.setAdapter(commonAdapter);

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check is needed because the dialog is supplied later through setDialog
                // and may not be set yet.
                if (dialog != null)
                    dialog.dismiss();
            }
        });
    }


    public void setSelectData(BankEntity.BankListEntity selectData){
        // RxBus subscribers receive the BankListEntity object itself. The dialog is dismissed with
        // no null check, so setDialog must have been called first.
        RxBus.getInstance().send(selectData);
        dialog.dismiss();
    }

    public void setData(BankEntity bankEntity){
        // A null bank_list leaves the list unchanged and skips the refresh.
        if (bankEntity.bank_list != null) {
            List<MixEntity> bankEntities = new ArrayList();
            for (int i = 0; i < bankEntity.bank_list.size(); i++) {
                BankEntity.BankListEntity listEntity = bankEntity.bank_list.get(i);
                // Each entry gets adapter type 31 as it is copied, in bank_list order, into the
                // MixEntity list.
                listEntity.setAdapterType(31);
                bankEntities.add(listEntity);
            }
            commonAdapter.appendToList(bankEntities);

            commonAdapter.notifyDataSetChanged();
        }
    }


    public BottomSheetDialog getDialog() {
        return dialog;
    }

    public void setDialog(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
