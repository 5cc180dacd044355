/*
 * Gives ButterKnife a factory for SearchFragment bindings: each bind call builds a new
 * SearchFragment_ViewBinding, which wires the views at once.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchFragment_ViewBinder implements ViewBinder<SearchFragment> {

    @Override
    public Unbinder bind(Finder finder, SearchFragment target, Object source) {
        return new SearchFragment_ViewBinding(target, finder, source);
    }

}
