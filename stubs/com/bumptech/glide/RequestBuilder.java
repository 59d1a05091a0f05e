// Stand-in for com.bumptech.glide.RequestBuilder (library Glide): loads a model (resource id,
// drawable, bitmap, bytes, file, path or uri) and delivers what it decodes to a target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.InputStream;

/**
 * The load runs at once on the calling thread. Remote (http/https) sources can't be fetched here,
 * so they end like any source that can't be opened: the target gets the error drawable, or the
 * placeholder when no error drawable was set.
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    protected final Context context;
    private final Class<TranscodeType> transcodeClass;
    private Object model;

    protected RequestBuilder(Context context, Class<TranscodeType> transcodeClass) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    /** The full image is decoded at once here, so a preview would never be seen before it. */
    public RequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnail) {
        return this;
    }

    /** The resource is set on its view at once, without an animation. */
    public RequestBuilder<TranscodeType> transition(DrawableTransitionOptions options) {
        return this;
    }

    /**
     * Unlike Glide, this runs on any thread without a main-thread check, and the view's size and
     * scale type play no part: no fit or crop is added for the scale type.
     */
    public void into(ImageView view) {
        into(new CustomTarget<TranscodeType>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onResourceReady(TranscodeType resource, Transition<? super TranscodeType> transition) {
                if (resource instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) resource);
                } else {
                    view.setImageDrawable((Drawable) resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                view.setImageDrawable(errorDrawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        });
    }

    /** Loads the resource without showing it anywhere. */
    public Target<TranscodeType> preload() {
        return into(new CustomTarget<TranscodeType>() {
            @Override
            public void onResourceReady(TranscodeType resource, Transition<? super TranscodeType> transition) {
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        Drawable placeholder = drawable(placeholderId);
        target.onLoadStarted(placeholder);
        TranscodeType resource = decode();
        if (resource != null) {
            target.onResourceReady(resource, null);
        } else {
            Drawable error = drawable(errorId);
            target.onLoadFailed(error != null ? error : placeholder);
        }
        return target;
    }

    private Drawable drawable(int id) {
        return id != 0 ? context.getDrawable(id) : null;
    }

    /** Decodes the model, sizes and transforms it, and returns it as the requested class or null. */
    private TranscodeType decode() {
        Object source = model;
        if (source instanceof String && !((String) source).isEmpty()) {
            Uri uri = Uri.parse((String) source);
            source = uri.getScheme() != null ? uri : new File((String) source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        Drawable drawable = null;
        Bitmap bitmap = null;
        try {
            if (source instanceof Integer) {
                drawable = context.getDrawable((Integer) source);
            } else if (source instanceof Drawable) {
                drawable = (Drawable) source;
            } else if (source instanceof Bitmap) {
                bitmap = (Bitmap) source;
            } else if (source instanceof byte[]) {
                bitmap = BitmapFactory.decodeByteArray((byte[]) source, 0, ((byte[]) source).length, options);
            } else if (source instanceof File) {
                bitmap = BitmapFactory.decodeFile(((File) source).getPath(), options);
            } else if (source instanceof Uri && !((Uri) source).getScheme().startsWith("http")) {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) source)) {
                    // An animated GIF gives only its first frame here, where Glide's drawable
                    // request would give an animated GifDrawable.
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
            }
        } catch (Exception e) {
            return null;
        }
        if (drawable == null && bitmap == null) {
            return null;
        }
        boolean sized = overrideWidth > 0 || sizeMultiplier != 1f || !transformations.isEmpty();
        if (drawable != null && (sized || transcodeClass == Bitmap.class)) {
            bitmap = toBitmap(drawable);
        }
        if (bitmap != null && sized) {
            int width = overrideWidth > 0 ? overrideWidth : bitmap.getWidth();
            int height = overrideHeight > 0 ? overrideHeight : bitmap.getHeight();
            width = Math.max(1, Math.round(width * sizeMultiplier));
            height = Math.max(1, Math.round(height * sizeMultiplier));
            float scale = downsample.getScaleFactor(bitmap.getWidth(), bitmap.getHeight(), width, height);
            if (scale != 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            for (Transformation<Bitmap> transformation : transformations) {
                bitmap = transformation.transform(context, bitmap, width, height);
            }
        }
        Object resource = transcodeClass == Bitmap.class ? bitmap
                : bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : drawable;
        return transcodeClass.cast(resource);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
