/*
 * Looks up the cell image and the remove badge by id and stores them on the holder; unbind clears
 * both and the target, and throws if called again.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obmetia.chengchuan.jyjd.R;

public class EvalImgHolder_ViewBinding<T extends EvalImgHolder> implements Unbinder {
  protected T target;

  public EvalImgHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views must exist in the source with the given type, or the Finder fails.
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivReduce = finder.findRequiredViewAsType(source, R.id.ivReduce, "field 'ivReduce'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.ivReduce = null;

    this.target = null;
  }
}
