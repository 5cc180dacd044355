/*
 * Looks up the nine views of a DetailEvalListHolder by resource ID when constructed, writes them
 * into the holder, and nulls the same fields on unbind.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class DetailEvalListHolder_ViewBinding<T extends DetailEvalListHolder> implements Unbinder {
  /**
   * Holder being bound; set to null once unbind has run.
   */
  protected T target;

  public DetailEvalListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another class, and the message names
    // the field.
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.myRb = finder.findRequiredViewAsType(source, R.id.myRb, "field 'myRb'", RatingBar.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivImg1 = finder.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    target.ivImg2 = finder.findRequiredViewAsType(source, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
    target.ivImg3 = finder.findRequiredViewAsType(source, R.id.ivImg3, "field 'ivImg3'", ImageView.class);
    target.llImg = finder.findRequiredViewAsType(source, R.id.llImg, "field 'llImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvName = null;
    target.tvTime = null;
    target.myRb = null;
    target.tvContent = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.llImg = null;

    // From here on the binding holds no reference to the holder.
    this.target = null;
  }
}
