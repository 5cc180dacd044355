/*
 * Stand-in (stubs/) for com.zzhoujay.richtext.RichText, which no registry serves: shows an HTML text in a
 * TextView through android.text.Html; its <img> pictures are loaded by Glide and shrunk to the TextView's width.
 */
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class RichText {
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText into(final TextView textView) {
        textView.setText(Html.fromHtml(html == null ? "" : html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Until Glide delivers the bitmap, the placeholder has zero-size bounds and draws
                // nothing. Unlike the library, no placeholder picture and no image-click or
                // link-click callback exist in this stub.
                final Picture picture = new Picture();
                Glide.with(textView.getContext()).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        if (max > 0 && width > max) {
                            height = height * max / width;
                            width = max;
                        }
                        picture.drawable = new BitmapDrawable(textView.getResources(), bitmap);
                        picture.drawable.setBounds(0, 0, width, height);
                        picture.setBounds(0, 0, width, height);
                        textView.setText(textView.getText());
                    }
                });
                return picture;
            }
        }, null));
        return this;
    }

    /** Holds the place of a picture in the text until Glide has loaded it. */
    private static class Picture extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
