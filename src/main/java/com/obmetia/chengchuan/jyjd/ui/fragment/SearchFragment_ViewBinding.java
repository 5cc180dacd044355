/*
 * Wires SearchFragment's view fields and click handler to a layout, and later takes them apart.
 * The constructor first lets the parent binding wire the list views. It then looks up each of this
 * screen's views by id, casts it and assigns it to the fragment, and routes clicks on the search
 * button, price header and sales header to the fragment's onClick. unbind reverses this by nulling
 * the fragment's fields and detaching the three listeners, so the fragment keeps no view
 * references after its view is gone.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment_ViewBinding;
import com.example.mylibrary.widget.MyToolBar;

public class SearchFragment_ViewBinding<T extends SearchFragment> extends MyRefreshListFragment_ViewBinding<T> {

    /**
     * Kept only so unbind can remove the listener from the same view it was set on.
     */
    private View btnBarRightClick;

    private View rlPriceClick;

    private View rlCountClick;

    public SearchFragment_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        // findRequiredView fails if the id is absent from the layout; the description string names
        // the field and method in that error.
        View btnBarRight = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btnBarRight' and method 'onClick'");
        target.btnBarRight = finder.castView(btnBarRight, R.id.btn_bar_right, "field 'btnBarRight'", ImageButton.class);
        btnBarRightClick = btnBarRight;
        // The debouncing listener ignores further clicks on bound views until the main thread has
        // finished handling the current one, so a fast double tap runs onClick once.
        btnBarRight.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.etSearch = finder.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
        target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        View rlPrice = finder.findRequiredView(source, R.id.rlPrice, "field 'rlPrice' and method 'onClick'");
        target.rlPrice = finder.castView(rlPrice, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
        rlPriceClick = rlPrice;
        rlPrice.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        View rlCount = finder.findRequiredView(source, R.id.rlCount, "field 'rlCount' and method 'onClick'");
        target.rlCount = finder.castView(rlCount, R.id.rlCount, "field 'rlCount'", RelativeLayout.class);
        rlCountClick = rlCount;
        rlCount.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ivPrice = finder.findRequiredViewAsType(source, R.id.ivPrice, "field 'ivPrice'", ImageView.class);
        target.ivCount = finder.findRequiredViewAsType(source, R.id.ivCount, "field 'ivCount'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The fragment is taken into a local before super.unbind, so its fields can still be
        // cleared here whatever the parent does with its own reference.
        T target = this.target;

        super.unbind();

        target.tvBarTitle = null;
        target.btnBarRight = null;
        target.etSearch = null;
        target.mToolbar = null;
        target.tvPrice = null;
        target.rlPrice = null;
        target.tvCount = null;
        target.rlCount = null;
        target.ivPrice = null;
        target.ivCount = null;

        btnBarRightClick.setOnClickListener(null);
        btnBarRightClick = null;
        rlPriceClick.setOnClickListener(null);
        rlPriceClick = null;
        rlCountClick.setOnClickListener(null);
        rlCountClick = null;


    }
}
