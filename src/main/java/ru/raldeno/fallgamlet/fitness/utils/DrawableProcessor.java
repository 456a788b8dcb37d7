/*
 * Resolves colors, drawables and color state lists from resources through a held Context. It also
 * builds ColorStateLists from plain colors for pressed, focused and disabled looks. Instance
 * helpers either resolve a color resource and hand it to a static builder, or fetch a drawable and
 * pass it to setTint or setTintList. Both tint helpers call mutate before tinting, so the tint
 * does not spread to other users of the same resource drawable. The static `with` is shorthand for
 * the constructor.
 */
package ru.raldeno.fallgamlet.fitness.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class DrawableProcessor {

    private final Context context;

    public DrawableProcessor(Context context) {
        this.context = context;
    }


    public int getColor(int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public Drawable getDrawable(int drawableResId) {
        return ContextCompat.getDrawable(context, drawableResId);
    }

    public ColorStateList getColorStateList(int colorResId) {
        return ContextCompat.getColorStateList(context, colorResId);
    }


    public static ColorStateList getColorStateList(int accentColor, int pressedColor, int disabledColor) {
        // ColorStateList picks the first state set the view state matches, so order matters:
        // focused is tested before pressed. The empty set matches anything and must stay last. A
        // negative attribute means "not enabled"; a disabled but focused view still matches the
        // focused row first.
        int [][] states = new int[][] {
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused, android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled},
                new int[0]
        };
        // Index-aligned with states: every pressed or focused row gets pressedColor, and the
        // fallback gets accentColor.
        int[] colors = new int[] {
                pressedColor,
                pressedColor,
                pressedColor,
                disabledColor,
                accentColor
        };

        return new ColorStateList(states, colors);
    }

    public static ColorStateList getColorStateListTransparent(int color) {
        int alpha = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        // Integer division lowers only the alpha: for alpha 255, the first row gets 255/6 = 42 and
        // the pressed rows get 255/4 = 63, with RGB kept.
        int pressedColor = Color.argb(alpha/6, r, g, b);
        int focusedColor = Color.argb(alpha/4, r, g, b);
        int disabledColor = Color.TRANSPARENT;

        int [][] states = new int[][] {
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused, android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled},
                new int[0]
        };
        // The fallback is transparent, so the color shows only while the view is focused or
        // pressed.
        int[] colors = new int[] {
                pressedColor,
                focusedColor,
                focusedColor,
                disabledColor,
                disabledColor
        };

        return new ColorStateList(states, colors);
    }

    public static ColorStateList getColorStateListWithDarkerFromColor(int color) {
        int alpha = Color.alpha(color);
        // Each channel is scaled to three quarters with integer math, for example 200 becomes 150;
        // alpha stays the same.
        int pressedRed = Color.red(color) * 3 / 4;
        int pressedGreen = Color.green(color) * 3 / 4;
        int pressedBlue = Color.blue(color) * 3 / 4;
        int pressdColor = Color.argb(alpha, pressedRed, pressedGreen, pressedBlue);

        // Disabled is always gray here, whatever the input color.
        int disabledColor = Color.GRAY;

        return getColorStateList(color, pressdColor, disabledColor);
    }

    /**
     * Uses gray for the disabled state.
     */
    public static ColorStateList getPressMoreTransparentColorStateList(int highlightColor) {
        return getPressMoreTransparentColorStateList(highlightColor, Color.GRAY);
    }

    public static ColorStateList getPressMoreTransparentColorStateList(int highlightColor, int disabledColor) {

        int alpha = Color.alpha(highlightColor);
        int red = Color.red(highlightColor);
        int green = Color.green(highlightColor);
        int blue = Color.blue(highlightColor);

        // For alpha 255 these give 85 and 127; the fallback entry keeps highlightColor at full
        // alpha.
        int pressedColor = Color.argb((int) (alpha / 3), red, green, blue);
        int focusedColor = Color.argb((int) (alpha / 2), red, green, blue);

        int [][] states = new int[][] {
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused, android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled},
                new int[0]
        };
        int[] colors = new int[] {
                pressedColor,
                focusedColor,
                focusedColor,
                disabledColor,
                highlightColor
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Two entries: disableColor when not enabled, and color for every other state.
     */
    public static ColorStateList getSimpleColorStateList(int color, int disableColor) {
        ColorStateList colorStateList = new ColorStateList(
                new int[][] {
                    new int[] {-android.R.attr.state_enabled},
                    new int[] {}
                },
                new int[] {
                    disableColor, color
                });

        return colorStateList;
    }


    public Drawable getDrawableWithTint(int drawableResId, int tintColor) {
        return setTint(getDrawable(drawableResId), tintColor);
    }

    public Drawable getDrawableWithTintList(int drawableResId, ColorStateList csl) {
        return setTintList(getDrawable(drawableResId), csl);
    }


    public static DrawableProcessor with(Context context) {
        return new DrawableProcessor(context);
    }


    public ColorStateList getColorStateListTransparentFromRes(int colorResId) {
        return getColorStateListTransparent(getColor(colorResId));
    }

    public ColorStateList getColorStateListWithDarkerFromColorRes(int colorResId) {
        return getColorStateListWithDarkerFromColor(getColor(colorResId));
    }

    public Drawable getDrawableWithTintListRes(int drawableResId, int cslResid) {
        return setTintList(getDrawable(drawableResId), getColorStateList(cslResid));
    }

    public Drawable getDrawableWithTintRes(int drawableResId, int colorResId) {
        return setTint(getDrawable(drawableResId), getColor(colorResId));
    }

    public ColorStateList getPressMoreTransparentColorStateListFromRes(int colorResId) {
        return getPressMoreTransparentColorStateList(getColor(colorResId));
    }


    /**
     * Returns null for a null drawable; callers must use the returned mutated drawable.
     */
    public Drawable setTint(Drawable drawable, int tintColor) {
        if (drawable == null) {
            return null;
        }

        Drawable wrappedDrawable = drawable.mutate();
        androidx.core.graphics.drawable.DrawableCompat.setTint(wrappedDrawable, tintColor);

        return wrappedDrawable;
    }

    public Drawable setTintFromColorId(Drawable drawable, int tintColorResId) {
        return setTint(drawable, getColor(tintColorResId));
    }

    /**
     * If either argument is null, the input drawable comes back untouched rather than null.
     */
    public Drawable setTintList(Drawable drawable, ColorStateList csl) {
        if (drawable != null && csl != null) {
            drawable = drawable.mutate();
            androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, csl);
        }

        return drawable;
    }
}
