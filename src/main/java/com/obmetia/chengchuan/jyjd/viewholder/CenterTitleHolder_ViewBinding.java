/*
 * Finds the title, order label and arrow views by id in source and assigns them to the holder's
 * fields, then nulls them on unbind. A missing or wrongly typed view makes findRequiredViewAsType
 * fail, naming the quoted field.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class CenterTitleHolder_ViewBinding<T extends CenterTitleHolder> implements Unbinder {
  protected T target;

  public CenterTitleHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOrder = finder.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvOrder = null;
    target.ivRight = null;

    this.target = null;
  }
}
