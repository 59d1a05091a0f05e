/*
 * Draws a stack of entities over the photo in list order, so later ones paint on top, and turns
 * touches into selection and dragging. onTouchEvent feeds every event to a GestureDetector. Its
 * taps, double taps and long presses pick the topmost entity under the finger and report it to the
 * callback, while scrolls move the selected entity. One entity is selected at a time, because
 * select() clears the old flag before setting the new one. The moving flag goes up on the first
 * scroll step and down on up or cancel, and each change is reported once through onEntityMove.
 */
package com.brasator.photo.editor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.brasator.photo.editor.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer over the edited photo that draws its entities and lets the user select and move them.
 */
public class PhotoEditorView extends View {
    /**
     * Drawing order: the last element is the topmost, which is why hit tests walk the list
     * backwards.
     */
    private final List<BaseEntity> entities = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestureDetector;
    private BaseEntity selectedEntity;
    private MotionViewCallback motionViewCallback;
    private boolean moving;

    public PhotoEditorView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                // Returning true here makes onTouchEvent return true for ACTION_DOWN, so the view
                // keeps receiving the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                // A tap on bare photo also clears the selection, because selectEntityAt selects
                // whatever it finds, null included.
                BaseEntity entity = selectEntityAt(e.getX(), e.getY());
                if (entity != null && motionViewCallback != null)
                    motionViewCallback.onEntityPress(entity);
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                BaseEntity entity = selectEntityAt(e.getX(), e.getY());
                if (entity != null && motionViewCallback != null)
                    motionViewCallback.onEntityDoublePress(entity);
                return true;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                BaseEntity entity = selectEntityAt(e.getX(), e.getY());
                if (entity != null && motionViewCallback != null)
                    motionViewCallback.onEntityLongPress(entity);
            }

            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                // A drag that starts with nothing selected picks the entity under its first touch
                // point; when e1 is null, nothing is picked and the step moves nothing.
                if (selectedEntity == null && e1 != null)
                    selectEntityAt(e1.getX(), e1.getY());
                if (selectedEntity != null) {
                    setMoving(true);
                    // distanceX and distanceY are the last position minus the current one, so
                    // negating them gives the finger's motion; a finger moving 10px right gives
                    // distanceX -10 and moves the entity +10.
                    selectedEntity.moveBy(-distanceX, -distanceY);
                    invalidate();
                }
                return true;
            }
        });
    }

    public void setMotionViewCallback(MotionViewCallback motionViewCallback) {
        this.motionViewCallback = motionViewCallback;
    }

    /**
     * Adds the entity on top and selects it
     */
    public void addEntity(BaseEntity entity) {
        // Null is dropped so the list never holds null, which draw and contains calls on every
        // element rely on.
        if (entity == null) return;
        entities.add(entity);
        select(entity);
    }

    public BaseEntity getSelectedEntity() {
        return selectedEntity;
    }

    public void unSelectEntities() {
        select(null);
    }

    private void select(BaseEntity entity) {
        if (selectedEntity != null)
            selectedEntity.setSelected(false);
        selectedEntity = entity;
        if (entity != null)
            entity.setSelected(true);
        invalidate();
    }

    /**
     * Selects the topmost entity under the point; none when the point is on the photo itself
     */
    private BaseEntity selectEntityAt(float x, float y) {
        BaseEntity found = null;
        // Stops at the first hit from the end; with overlapping entities at indices 0 and 1, index
        // 1 wins.
        for (int i = entities.size() - 1; i >= 0 && found == null; i--)
            if (entities.get(i).contains(x, y))
                found = entities.get(i);
        select(found);
        return found;
    }

    private void setMoving(boolean moving) {
        // Only changes reach the callback, so a drag of many scroll steps reports true once and
        // the release reports false once.
        if (this.moving != moving) {
            this.moving = moving;
            if (motionViewCallback != null)
                motionViewCallback.onEntityMove(moving);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        // The drag ends here because the detector has no end-of-scroll callback; cancel covers a
        // parent taking over the touch stream.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)
            setMoving(false);
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (BaseEntity entity : entities)
            entity.draw(canvas, paint);
    }

    public interface MotionViewCallback {
        void onEntityPress(BaseEntity entity);

        void onEntityDoublePress(BaseEntity entity);

        void onEntityLongPress(BaseEntity entity);

        void onEntityMove(boolean moving);
    }
}
