/*
 * Applies 3D rotation, scale, translation and alpha to a single View through a zero-length
 * Animation that keeps its result. wrap attaches one wrapper per view and caches it in a weak map.
 * Callers set the public fields, then redraw the view, and applyTransformation feeds alpha and the
 * matrix from applyMatrix to the framework. captureBounds is meant to run before a change and
 * invalidateBounds after it, so the parent repaints the union of the old and new areas.
 */
package ui.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewAnimationWrapper extends Animation {
	/**
	 * One Camera is reused for every rotation, saved and restored around each use so no rotation
	 * carries over.
	 */
	public final Camera camera = new Camera();
	public float rotationY;
	public float rotationX;
	public float pivotY;
	public float pivotX;
	public float alpha = 1.0f;

	public float scaleX = 1.0f;
	public float scaleY = 1.0f;
	public float translationY;
	public float translationX;
	/**
	 * When false, applyMatrix ignores pivotX and pivotY and pivots around the view's centre.
	 */
	public boolean hasPivot;

	/**
	 * The view's transformed bounds in parent coordinates from the last captureBounds call;
	 * invalidateBounds unions them with the new bounds.
	 */
	public final RectF rectBefore = new RectF();
	public final RectF rectAfter = new RectF();

	/**
	 * The view is held weakly, so the wrapper does not keep it alive, and every method returns
	 * early once it has been collected.
	 */
	public final WeakReference<View> viewRef;
	/**
	 * Scratch matrix used only by computeBounds, which resets it before each use.
	 */
	public final Matrix matrix = new Matrix();
	public float rotationZ;

	/**
	 * Returns the wrapper attached to the supplied {@link android.view.View}, creating and attaching
	 * a new one when none is cached or the cached one is no longer the view's current animation.
	 *
	 * @param view view instance
	 */
	public static ViewAnimationWrapper wrap(View view) {
		ViewAnimationWrapper wrapper = (ViewAnimationWrapper) wrappers.get(view);
		// A cached wrapper is reused only while it is still the view's current animation; if
		// something else replaced it, a new wrapper is attached and cached.
		if (wrapper == null || wrapper != view.getAnimation()) {
			wrapper = new ViewAnimationWrapper(view);
			wrappers.put(view, wrapper);
		}
		return wrapper;
	}

	/**
	 * Build.VERSION.SDK is a string, so it is parsed before it is compared with API level 11.
	 */
	public static final boolean PRE_HONEYCOMB =
			Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;
	/**
	 * Keys are weak and each value reaches its view only through a WeakReference, so an entry can
	 * be dropped once the view is collected.
	 */
	public static final WeakHashMap<View, ViewAnimationWrapper> wrappers =
			new WeakHashMap<View, ViewAnimationWrapper>();

	public ViewAnimationWrapper(View view) {
		super();
		this.setDuration(0); // perform transformation immediately
		this.setFillAfter(true); // persist transformation beyond duration
		// Attaching this animation is what makes applyTransformation run for the view.
		view.setAnimation(this);
		viewRef = new WeakReference<View>(view);
	}
	/**
	 * Maps the view's local rectangle through the current transform into parent coordinates.
	 * Example: a 100x50 view at left 10, top 20 with scaleX 2 and no pivot scales to 0..200,
	 * shifts by -50 to -50..150, and is offset to -40..160 across and 20..70 down.
	 */
	public void computeBounds(final RectF bounds, final View viewThis) {
		bounds.set(0, 0, viewThis.getWidth(), viewThis.getHeight());
		matrix.reset();
		this.applyMatrix(matrix, viewThis);
		matrix.mapRect(bounds);
		bounds.offset(viewThis.getLeft(), viewThis.getTop());

		/** swap edges that the transformation has inverted */
		if (bounds.right < bounds.left) {
			final float left = bounds.right;
			bounds.right = bounds.left;
			bounds.left = left;
		}
		if (bounds.bottom < bounds.top) {
			final float top = bounds.bottom;
			bounds.bottom = bounds.top;
			bounds.top = top;
		}
	}
	/**
	 * interpolatedTime is ignored, because with zero duration and fill-after each call applies the
	 * same current state.
	 */
	@Override
	public void applyTransformation(final float interpolatedTime, final Transformation transformation) {
		final View viewThis = viewRef.get();
		if (viewThis != null) {
			transformation.setAlpha(alpha);
			applyMatrix(transformation.getMatrix(), viewThis);
		}
	}

	/**
	 * The union covers both where the view was and where it now is. Floor and ceil round outward,
	 * so an edge at 10.4 becomes 10 and one at 59.2 becomes 60, and no partly covered pixel is
	 * missed.
	 */
	public void invalidateBounds() {
		final View viewThis = viewRef.get();
		if (viewThis != null) {
			final ViewParent parent = viewThis.getParent();
			// Without a parent there is nothing to invalidate; with one, the parent is cast to
			// View.
			if (parent != null) {
				computeBounds(rectAfter, viewThis);
				rectAfter.union(rectBefore);
				((View) viewThis.getParent()).invalidate(
						(int) Math.floor(rectAfter.left),
						(int) Math.floor(rectAfter.top),
						(int) Math.ceil(rectAfter.right),
						(int) Math.ceil(rectAfter.bottom)
				);
			}
		}
	}

	public void captureBounds() {
		// Stores the current bounds as the before rectangle, so it must run before the fields
		// change for invalidateBounds to repaint the old area.
		final View viewThis = viewRef.get();
		if (viewThis != null)
			computeBounds(rectBefore, viewThis);
	}

	/**
	 * Builds rotation, then scale, then translation into m. Camera.getMatrix replaces m's contents
	 * when there is any rotation; otherwise the method builds on m as passed in, which is why
	 * computeBounds resets its matrix first.
	 */
	public void applyMatrix(final Matrix m, final View v) {
		final int width = v.getWidth();
		final int height = v.getHeight();
		// Without hasPivot a 100x50 view pivots at 50,25.
		final boolean hasPivot = this.hasPivot;

		/** pivotX */
		final float pivotX = hasPivot ? this.pivotX : width / 2f;

		/** pivotY */
		final float pivotY = hasPivot ? this.pivotY : height / 2f;

		/** rotationX */
		final float rotationX = this.rotationX;

		/** rotationY */
		final float rotationY = this.rotationY;

		/** rotationZ */
		final float rotationZ = this.rotationZ;

		if ((rotationX != 0) || (rotationY != 0) || (rotationZ != 0)) {
			final Camera camera = this.camera;
			camera.save();
			camera.rotateX(rotationX);
			camera.rotateY(rotationY);
			camera.rotateZ(-rotationZ);
			camera.getMatrix(m);
			camera.restore();
			// The camera rotates about the origin, so moving the pivot to the origin first and
			// back afterwards makes the rotation turn around the pivot.
			m.preTranslate(-pivotX, -pivotY);
			m.postTranslate(pivotX, pivotY);
		}

		/** scaleX, scaleY */
		final float scaleX = this.scaleX;
		final float scaleY = this.scaleY;
		// Scaling about the origin is followed by a shift of -pivot*(scale-1), which keeps the
		// pivot fixed. For example, pivot 50, width 100 and scaleX 2 give dx = -0.5*100 = -50, so
		// x=50 maps to 100-50 = 50.
		if ((scaleX != 1.0f) || (scaleY != 1.0f)) {
			m.postScale(scaleX, scaleY);
			final float scaleXDirection = -(pivotX / width);
			final float scaleYDirection = -(pivotY / height);
			final float dx = scaleXDirection * ((width * scaleX) - width);
			final float dy = scaleYDirection * ((height * scaleY) - height);
			// Translation is added last, so it is in unscaled pixels and independent of pivot and
			// rotation.
			m.postTranslate(dx, dy);
		}

		/** translationX, translationY */
		m.postTranslate(translationX, translationY);
	}
}
