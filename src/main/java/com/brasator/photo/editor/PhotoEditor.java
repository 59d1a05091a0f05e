/*
 * Builds a photo editor inside a caller-supplied container and passes touch events on its entities
 * to an optional listener. The Builder collects the activity, container and listener. The
 * constructor adds a new PhotoEditorView to the container, hooks activity destruction to clear the
 * sticker cache, and sets up callback forwarding. Text methods read and change the TextLayer
 * behind a TextEntity. addImage loads a bitmap on the thread pool before adding it as an
 * ImageEntity. saveAsFileAsync unselects entities, then saves the container through
 * PhotoEditorSaveAsFile.
 */
package com.brasator.photo.editor;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.brasator.photo.editor.entity.BaseEntity;
import com.brasator.photo.editor.entity.ImageEntity;
import com.brasator.photo.editor.entity.TextEntity;
import com.brasator.photo.editor.font.Font;
import com.brasator.photo.editor.layers.ImageLayer;
import com.brasator.photo.editor.layers.TextLayer;
import com.brasator.photo.editor.load.PhotoEditorLoadImage;
import com.brasator.photo.editor.save.PhotoEditorSaveAsFile;
import com.brasator.photo.editor.utils.PhotoEditorFileUtils;
import com.brasator.photo.editor.view.PhotoEditorView;

import java.io.File;

public class PhotoEditor {
    private final AppCompatActivity context;
    private final ViewGroup container;
    private final PhotoEditorListener listener;
    private PhotoEditorView photoEditorView;

    private PhotoEditor(Builder builder) {
        this.context = builder.context;
        this.container = builder.container;
        this.listener = builder.listener;

        // With a null activity or container the constructor stops here, so photoEditorView stays
        // null and neither the lifecycle hook nor the touch callback is installed; addImage then
        // returns at once and saveAsFileAsync skips unselecting.
        if (context == null || container == null) return;

        photoEditorView = new PhotoEditorView(context);

        getContainer().addView(getPhotoEditorView());

        // The callbacks are registered on the Application, so they are called for every activity,
        // not just this one; only onActivityDestroyed does any work.
        getContext().getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // on activity destroy clean the sticker cache
                if (activity.getClass().toString().equals(getContext().getClass().toString())) {
                    PhotoEditorFileUtils.delete(new File(getContext().getCacheDir() + "/stickers/"));

                    getContext().getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });

        if (getPhotoEditorView() != null) {
            // Each callback passes the event on only when a listener was given to the Builder;
            // with no listener, touch events are dropped.
            getPhotoEditorView().setMotionViewCallback(new PhotoEditorView.MotionViewCallback() {
                @Override
                public void onEntityPress(BaseEntity entity) {
                    if (getListener() != null) {
                        getListener().onPress(entity);
                    }
                }

                @Override
                public void onEntityDoublePress(BaseEntity entity) {
                    if (getListener() != null) {
                        getListener().onDoublePress(entity);
                    }
                }

                @Override
                public void onEntityLongPress(BaseEntity entity) {
                    if (getListener() != null) {
                        getListener().onLongPress(entity);
                    }
                }

                @Override
                public void onEntityMove(boolean moving) {
                    if (getListener() != null) {
                        getListener().onMove(moving);
                    }
                }
            });
        }
    }

    /**
     * Null or empty text adds nothing. The new entity gets the editor view's width and height as
     * read at the moment of the call.
     */
    public void addText(String text, Font font) {
        if (!TextUtils.isEmpty(text)) {
            TextLayer textLayer = new TextLayer();

            textLayer.setFont(font);
            textLayer.setText(text);

            getPhotoEditorView().addEntity(new TextEntity(textLayer, getPhotoEditorView().getWidth(), getPhotoEditorView().getHeight()));
        }
    }

    /**
     * Changes the currently selected entity in place and returns without effect when the text is
     * empty or the selection is missing or is not a TextEntity.
     */
    public void addEditText(String text, Font font) {
        if (TextUtils.isEmpty(text)) return;
        if (getPhotoEditorView().getSelectedEntity() == null || !(getPhotoEditorView().getSelectedEntity() instanceof TextEntity))
            return;

        TextEntity textEntity = (TextEntity) getPhotoEditorView().getSelectedEntity();

        textEntity.getBaseLayer().setFont(font);
        textEntity.getBaseLayer().setText(text);
        // updateEntity runs after both the font and the text are set, so the entity is rebuilt
        // from the new values before invalidate redraws the view.
        textEntity.updateEntity();

        getPhotoEditorView().invalidate();
    }

    /**
     * Returns null for non-text entities, for a missing layer, and for a layer without a font.
     */
    public Font getTextFont(BaseEntity baseEntity) {
        if (baseEntity instanceof TextEntity) {
            TextEntity textEntity = (TextEntity) baseEntity;

            if (textEntity.getBaseLayer() != null && textEntity.getBaseLayer().getFont() != null) {
                return textEntity.getBaseLayer().getFont();
            }
        }

        return null;
    }

    /**
     * Returns an empty string, never null, for non-text entities, a missing layer, or null or
     * empty text, so callers can use the result without a null check.
     */
    public String getTextValue(BaseEntity baseEntity) {
        if (baseEntity instanceof TextEntity) {
            TextEntity textEntity = (TextEntity) baseEntity;

            if (textEntity.getBaseLayer() != null && textEntity.getBaseLayer().getText() != null && !TextUtils.isEmpty(textEntity.getBaseLayer().getText())) {
                return textEntity.getBaseLayer().getText();
            }
        }

        return "";
    }

    /**
     * The bitmap is handed to PhotoEditorLoadImage on the shared thread pool. Only a successful
     * load adds an ImageEntity, sized to the view's dimensions as read when the load finishes. A
     * failed load has no visible result.
     */
    public void addImage(Bitmap imagePath) {
        if (getPhotoEditorView() == null) return;

        new PhotoEditorLoadImage(getPhotoEditorView().getContext(), imagePath, new PhotoEditorLoadImage.OnImageLoadListener() {
            @Override
            public void onLoadStart() {
                // nothing to do
            }

            @Override
            public void onLoadSuccess(Bitmap bitmap) {
                getPhotoEditorView().addEntity(new ImageEntity(new ImageLayer(), bitmap, getPhotoEditorView().getWidth(), getPhotoEditorView().getHeight()));
            }

            @Override
            public void onLoadFailure(Throwable throwable) {
                // nothing to do
            }

            @Override
            public void onLoadDone() {
                // nothing to do
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A null listener is allowed, because each event of the wrapper is passed on only when
     * onSaveListener is set.
     */
    public void saveAsFileAsync(PhotoEditorSaveAsFile.OnSaveListener onSaveListener) {
        if (getPhotoEditorView() != null) {
            // Entities are unselected before the save task is created, so the save runs with no
            // entity selected.
            getPhotoEditorView().unSelectEntities();
        }

        // The container, not the editor view, is given to the save task, so the saved output is
        // based on the container the caller supplied.
        new PhotoEditorSaveAsFile(getContext(), getContainer(), new PhotoEditorSaveAsFile.OnSaveListener() {
            @Override
            public void onStart() {
                if (onSaveListener != null) {
                    onSaveListener.onStart();
                }
            }

            @Override
            public void onDone() {
                if (onSaveListener != null) {
                    onSaveListener.onDone();
                }
            }

            @Override
            public void onSuccess(String path) {
                if (onSaveListener != null) {
                    onSaveListener.onSuccess(path);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (onSaveListener != null) {
                    onSaveListener.onFailure(throwable);
                }
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private AppCompatActivity getContext() {
        return context;
    }

    private ViewGroup getContainer() {
        return container;
    }

    private PhotoEditorListener getListener() {
        return listener;
    }

    private PhotoEditorView getPhotoEditorView() {
        return photoEditorView;
    }

    /**
     * The activity and container are fixed in the constructor. The listener is optional and may be
     * set any number of times before build; the last value wins.
     */
    public static class Builder {
        // parent activity
        private final AppCompatActivity context;
        // capture image from this view
        private final ViewGroup container;
        private PhotoEditorListener listener;

        public Builder(AppCompatActivity context, ViewGroup container) {
            this.context = context;
            this.container = container;
        }

        public Builder setListener(PhotoEditorListener listener) {
            this.listener = listener;
            return this;
        }

        public PhotoEditor build() {
            // Always returns an editor, even when the Builder holds null values; in that case the
            // editor has no view.
            return new PhotoEditor(this);
        }
    }

    /**
     * Listener for touch events on the editor's entities
     */
    public interface PhotoEditorListener {

        void onPress(BaseEntity baseEntity);

        void onDoublePress(BaseEntity baseEntity);

        void onLongPress(BaseEntity baseEntity);

        /**
         * The show parameter receives the moving flag from onEntityMove.
         */
        void onMove(boolean show);
    }
}
