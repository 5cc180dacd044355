/*
 * Binds the toolbar, title and confirm button of SelectCouponFragment on top of the list views
 * that its parent binding wires, and sends confirm clicks through a debouncing listener to the
 * fragment's onClick. unbind clears these fields and removes the listener. The fragment is held in
 * a local first, so the fields can still be nulled after the parent unbinds.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment_ViewBinding;
import com.example.mylibrary.widget.MyToolBar;

public class SelectCouponFragment_ViewBinding<T extends SelectCouponFragment> extends MyRefreshListFragment_ViewBinding<T> {

    /**
     * Held so unbind can detach the listener from the exact view it was attached to.
     */
    private View btnSureClick;

    public SelectCouponFragment_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
        View btnSure = finder.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
        target.btnSure = finder.castView(btnSure, R.id.btnSure, "field 'btnSure'", TextView.class);
        btnSureClick = btnSure;
        btnSure.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.tvBarTitle = null;
        target.mToolbar = null;
        target.btnSure = null;

        btnSureClick.setOnClickListener(null);
        btnSureClick = null;


    }
}
