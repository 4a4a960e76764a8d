/*
 * Attaches the cover ImageView and the title and content TextViews of a PhotoGallaryAdapter holder
 * to views looked up by id, and detaches them on unbind. All three lookups run in the
 * InnerUnbinder constructor and fail if any view is missing or of the wrong type. unbind nulls the
 * three fields and then its own target, so calling it twice throws.
 */
package com.dorbera.homeservice.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class PhotoGallaryAdapter$ViewHolder$$ViewBinder<T extends PhotoGallaryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoGallaryAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // coverImageView must be an ImageView, as the adapter has Glide load pictures into it.
      target.coverImageView = finder.findRequiredViewAsType(source, R.id.cover_image_view, "field 'coverImageView'", ImageView.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
      target.contentTextView = finder.findRequiredViewAsType(source, R.id.content_text_view, "field 'contentTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.coverImageView = null;
      target.titleTextView = null;
      target.contentTextView = null;

      this.target = null;
    }
  }
}
