/*
 * Looks up the thirteen views of an evaluation row by id, stores them in the matching MyEvalHolder
 * fields, and nulls them all on unbind. Every lookup is required: a missing id or a view of the
 * wrong class throws during construction, so the layout must contain all thirteen.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class MyEvalHolder_ViewBinding<T extends MyEvalHolder> implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  public MyEvalHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The view must be a RatingBar because convert calls setRating on it.
    target.myRb = finder.findRequiredViewAsType(source, R.id.myRb, "field 'myRb'", RatingBar.class);
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivImg1 = finder.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    target.ivImg2 = finder.findRequiredViewAsType(source, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
    target.ivImg3 = finder.findRequiredViewAsType(source, R.id.ivImg3, "field 'ivImg3'", ImageView.class);
    // llImg is the container setImages shows or hides as a whole, while ivImg1 to ivImg3 are
    // toggled one by one.
    target.llImg = finder.findRequiredViewAsType(source, R.id.llImg, "field 'llImg'", LinearLayout.class);
    target.ivGoodImg = finder.findRequiredViewAsType(source, R.id.ivGoodImg, "field 'ivGoodImg'", ImageView.class);
    target.tvGoodTitle = finder.findRequiredViewAsType(source, R.id.tvGoodTitle, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodPrice = finder.findRequiredViewAsType(source, R.id.tvGoodPrice, "field 'tvGoodPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvName = null;
    target.tvTime = null;
    target.myRb = null;
    target.rlTop = null;
    target.tvContent = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.llImg = null;
    target.ivGoodImg = null;
    target.tvGoodTitle = null;
    target.tvGoodPrice = null;

    // Clearing target here is what makes a later unbind throw.
    this.target = null;
  }
}
