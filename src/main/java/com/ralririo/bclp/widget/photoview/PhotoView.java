/*
 * Lets the user zoom an ImageView's picture between 1x and 4x by pinching, pan it while zoomed,
 * and restore the first-shown display with a double tap. onTouchEvent passes every event to both a
 * ScaleGestureDetector and a GestureDetector. Their listeners share the matrix and the running
 * scale field. The first pinch copies the current image matrix and switches to MATRIX scale type,
 * remembering the earlier type so reset can go back to it. Panning does nothing until that switch
 * has happened and scale is above 1.
 */
package com.ralririo.bclp.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * An ImageView whose picture can be pinched to zoom (1x to 4x), dragged while zoomed, and set
 * back by a double tap. Until the first gesture it is shown with its own scale type.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Holds every scale and translation applied since the first pinch; setImageMatrix is handed it
     * after each change.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Null until the first pinch, so reset restores a scale type only once one has been recorded.
     */
    private ScaleType initialScaleType;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    /** The current zoom, 1 when not zoomed. */
    public float getScale() {
        return scale;
    }

    /**
     * Acts only while not in MATRIX mode, so the first pinch (and the first after a reset) starts
     * from the matrix the original scale type produced rather than from an identity matrix.
     */
    private void startMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            initialScaleType = getScaleType();
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    /** Back to the picture as first shown. */
    public void reset() {
        // Restoring the old scale type makes the next pinch pass through startMatrix again and
        // reload the matrix from that type, so the accumulated matrix is replaced there rather
        // than cleared here.
        scale = 1f;
        if (initialScaleType != null) {
            setScaleType(initialScaleType);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        // The detector call sits before the || so the gesture detector sees every event even when
        // the scale detector has already handled it.
        handled = gestureDetector.onTouchEvent(event) || handled;
        // while zoomed the picture takes the touch (the pager must not turn)
        if (scale > 1f && getParent() != null) {
            // Asks the parent not to intercept for every event of the gesture except ACTION_UP,
            // which lets interception resume.
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
        }
        return handled || super.onTouchEvent(event);
    }

    private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (getDrawable() == null) {
                return false;
            }
            startMatrix();
            float factor = detector.getScaleFactor();
            // Clamps the new total zoom, then recomputes factor as the ratio actually applied: at
            // scale 3.5 a pinch factor of 1.5 would give 5.25, which is clamped to 4, so the
            // matrix is scaled by 4/3.5 ≈ 1.14.
            float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
            factor = target / scale;
            scale = target;
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            setImageMatrix(matrix);
            return true;
        }
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down is what lets GestureDetector go on to deliver the scroll, tap
            // and double-tap callbacks.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (scale <= 1f || getScaleType() != ScaleType.MATRIX) {
                return false;
            }
            // distanceX and distanceY are the previous position minus the current one, so they are
            // negated to move the picture with the finger.
            matrix.postTranslate(-distanceX, -distanceY);
            setImageMatrix(matrix);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return performClick();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            reset();
            return true;
        }
    }
}
