/*
 * Fills and clears the view fields of an EvalGoodHolder. The constructor looks up each field's
 * view by id in the source through the Finder and stores it on the holder. unbind sets every one
 * of those fields, and the binding's own target, back to null, and it may run only once per
 * binding.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class EvalGoodHolder_ViewBinding<T extends EvalGoodHolder> implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  public EvalGoodHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a view that is absent from the source, or of another type, makes
    // the Finder fail instead of leaving the field null.
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.rlContent = finder.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    // btnEval is looked up as a TextView, the type the holder declares for it.
    target.btnEval = finder.findRequiredViewAsType(source, R.id.btnEval, "field 'btnEval'", TextView.class);
    target.myRb = finder.findRequiredViewAsType(source, R.id.myRb, "field 'myRb'", RatingBar.class);
    target.etEval = finder.findRequiredViewAsType(source, R.id.etEval, "field 'etEval'", EditText.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmitEval = finder.findRequiredViewAsType(source, R.id.btnSubmitEval, "field 'btnSubmitEval'", Button.class);
    target.llContent = finder.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;
    target.tvSize = null;
    target.tvPrice = null;
    target.rlContent = null;
    target.btnEval = null;
    target.myRb = null;
    target.etEval = null;
    target.recyclerView = null;
    target.btnSubmitEval = null;
    target.llContent = null;

    this.target = null;
  }
}
