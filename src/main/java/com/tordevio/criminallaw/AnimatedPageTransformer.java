/*
 * Applies one of eleven ViewPager2 page animations to each page as it scrolls, chosen by an
 * integer transition type. ViewPager2 calls transformPage for every visible page with its offset
 * from the centre: 0 is the current page, -1 is one page to the left and 1 is one page to the
 * right. Each effect derives scale, pivot, translation, rotation or alpha from that offset alone.
 * Each effect sets only its own properties, so after a type switch, values left by the previous
 * effect stay on the page.
 */
package com.tordevio.criminallaw;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class AnimatedPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_ALPHA_ZOOM_OUT = 0.5f;
    private static final float MIN_SCALE_DEPTH = 0.75f;
    private static final float MIN_SCALE_ZOOM_OUT = 0.85f;
    /**
     * Only rotateUp reads this constant: -15 times -1.25 gives 18.75 degrees of rotation per page
     * of offset.
     */
    private static final float ROTATION = -15.0f;
    /**
     * Defaults to 0, which selects zoomOut. Values 0-9 map to effects in transformPage, and any
     * other value gives flipVertical.
     */
    private int mTransitionType;

    private void bgTofg(View view, float position) {
        float height = (float) view.getHeight();
        float width = (float) view.getWidth();
        float abs = 1.0f;
        // Pages to the left (negative offset) keep full size. Pages to the right shrink as |1 -
        // position|, e.g. 0.5 gives scale 0.5.
        if (position >= 0.0f) {
            abs = Math.abs(1.0f - position);
        }
        // Caps the scale at 1, e.g. position 2.5 gives |1 - 2.5| = 1.5, which is capped to 1.
        float min = Math.min(abs, 1.0f);
        view.setScaleX(min);
        view.setScaleY(min);
        view.setPivotX(width * 0.5f);
        view.setPivotY(height * 0.5f);
        // Left pages get an extra shift of width * position, e.g. -0.5 gives -width/2. Right pages
        // are pulled back by a quarter of their offset, e.g. 0.5 gives -0.125 * width.
        if (position < 0.0f) {
            view.setTranslationX(width * position);
        } else {
            view.setTranslationX((-width) * position * 0.25f);
        }
    }

    private void cubeIn(View view, float position) {
        // Hinges pages right of centre on their left edge and all others on their right edge,
        // rotating -90° per page, e.g. 0.5 gives -45°.
        view.setPivotX(position > 0.0f ? 0.0f : (float) view.getWidth());
        view.setPivotY(0.0f);
        view.setRotationY(position * -90.0f);
    }

    private void cubeOut(View view, float position) {
        // Hinges on the right edge for left pages and on the left edge otherwise, centred
        // vertically, turning +90° per page of offset.
        view.setPivotX(position < 0.0f ? (float) view.getWidth() : 0.0f);
        view.setPivotY((float) view.getHeight() * 0.5f);
        view.setRotationY(position * 90.0f);
    }

    private void depthScale(View view, float position) {
        float width = (float) view.getWidth();
        // A page more than one page away on either side is fully transparent.
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            view.setAlpha(1.0f);
            view.setTranslationX(0.0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        } else if (position <= 1.0f) {
            // The incoming right page is held in place by translating back its own offset while it
            // fades and grows. For example, 0.5 gives alpha 0.5, translation -width/2 and scale
            // 0.25*0.5 + 0.75 = 0.875.
            view.setAlpha(1.0f - position);
            view.setTranslationX(width * (-position));
            float scale = (0.25f * (1.0f - Math.abs(position))) + 0.75f;
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else {
            view.setAlpha(0.0f);
        }
    }

    private void fgTobg(View view, float position) {
        float height = (float) view.getHeight();
        float width = (float) view.getWidth();
        // Mirror of bgTofg: right pages keep full size and get an extra shift of width * position.
        // Left pages shrink as |position + 1|, e.g. -0.5 gives 0.5, and shift right by a quarter
        // of their offset, 0.125 * width.
        float abs = Math.abs(position + 1.0f);
        if (position > 0.0f) {
            abs = 1.0f;
        }
        float min = Math.min(abs, 1.0f);
        view.setScaleX(min);
        view.setScaleY(min);
        view.setPivotX(width * 0.5f);
        view.setPivotY(height * 0.5f);
        if (position > 0.0f) {
            view.setTranslationX(width * position);
        } else {
            view.setTranslationX((-width) * position * 0.25f);
        }
    }

    private void flipHorizontal(View view, float position) {
        float rotation = position * 180.0f;
        // A page turned past 90° either way (|position| > 0.5, e.g. 0.6 gives 108°) is hidden so
        // its back face is not shown.
        view.setAlpha((rotation > 90.0f || rotation < -90.0f) ? 0.0f : 1.0f);
        view.setPivotX(((float) view.getWidth()) * 0.5f);
        view.setPivotY(((float) view.getHeight()) * 0.5f);
        view.setRotationY(rotation);
    }

    private void flipVertical(View view, float position) {
        // Same as flipHorizontal, but about the X axis with the sign reversed, e.g. 0.25 gives
        // -45°.
        float rotation = position * -180.0f;
        view.setAlpha((rotation > 90.0f || rotation < -90.0f) ? 0.0f : 1.0f);
        view.setPivotX(((float) view.getWidth()) * 0.5f);
        view.setPivotY(((float) view.getHeight()) * 0.5f);
        view.setRotationX(rotation);
    }

    private void rotateDown(View view, float position) {
        view.setPivotX(((float) view.getWidth()) * 0.5f);
        // Pivots at the top centre, resets translation to 0 and tilts the page -15° per page of
        // offset, e.g. 1 gives -15°.
        view.setPivotY(0.0f);
        view.setTranslationX(0.0f);
        view.setRotation(position * -15.0f);
    }

    private void rotateUp(View view, float position) {
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        view.setPivotX(width * 0.5f);
        // Pivots at the bottom centre, so pages swing about their bottom edge, e.g. offset 1 gives
        // 18.75°.
        view.setPivotY(height);
        view.setRotation((position * ROTATION) * -1.25f);
    }

    private void zoomIn(View view, float position) {
        float scale;
        // Scale falls with distance from the centre on both sides: -0.3 and 0.3 both give 0.7.
        if (position < 0.0f) {
            scale = position + 1.0f;
        } else {
            scale = Math.abs(1.0f - position);
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setPivotX(((float) view.getWidth()) * 0.5f);
        view.setPivotY(((float) view.getHeight()) * 0.5f);
        // Within one page of the centre, alpha is 2 - scale, which is 1 at the centre; beyond that
        // the page is hidden.
        view.setAlpha((position < -1.0f || position > 1.0f) ? 0.0f : 1.0f - (scale - 1.0f));
    }

    private void zoomOut(View view, float position) {
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 1.0f) {
            // Scale shrinks with the offset but never below 0.85, e.g. 0.1 gives 0.9 and 0.5 gives
            // 0.85.
            float max = Math.max(0.85f, 1.0f - Math.abs(position));
            // half of the space freed by scaling, per axis
            float vertMargin = (1.0f - max) * height / 2.0f;
            float horzMargin = (1.0f - max) * width / 2.0f;
            // The page is nudged toward the centre by the horizontal margin minus a quarter of the
            // vertical one. For example, scale 0.9 moves a left page by 0.05 * width - 0.025 *
            // height and a right page by the negative of that.
            if (position < 0.0f) {
                view.setTranslationX(horzMargin - vertMargin / 2.0f);
            } else {
                view.setTranslationX(vertMargin / 2.0f + (-horzMargin));
            }
            view.setScaleX(max);
            view.setScaleY(max);
            // Maps scale 0.85..1 linearly onto alpha 0.5..1 by dividing by the 0.85-to-1 span,
            // e.g. scale 0.9 gives about 0.667.
            view.setAlpha((((max - 0.85f) / 0.14999998f) * 0.5f) + 0.5f);
        } else {
            view.setAlpha(0.0f);
        }
    }

    public int getTransitionType() {
        return this.mTransitionType;
    }

    public void setTransitionType(int transitionType) {
        this.mTransitionType = transitionType;
    }

    /**
     * Reads mTransitionType on every call, so a new type takes effect on the next transformPage
     * call.
     */
    public void transformPage(View view, float position) {
        switch (this.mTransitionType) {
            case 0:
                zoomOut(view, position);
                return;
            case 1:
                zoomIn(view, position);
                return;
            case 2:
                depthScale(view, position);
                return;
            case 3:
                cubeIn(view, position);
                return;
            case 4:
                cubeOut(view, position);
                return;
            case 5:
                rotateDown(view, position);
                return;
            case 6:
                rotateUp(view, position);
                return;
            case 7:
                fgTobg(view, position);
                return;
            case 8:
                bgTofg(view, position);
                return;
            case 9:
                flipHorizontal(view, position);
                return;
            default:
                flipVertical(view, position);
        }
    }
}
