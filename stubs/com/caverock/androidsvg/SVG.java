// Stand-in for com.caverock.androidsvg.SVG (androidsvg, not served): a parsed document that knows its size and draws its plain rect, circle and ellipse shapes in their fill colours.
package com.caverock.androidsvg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import common.AudioVisualsFragmentModule;

import java.util.ArrayList;
import java.util.List;

import modules.AvatarDialogFragmentModule;

public final class SVG {
    float width = -1f;
    float height = -1f;
    AvatarDialogFragmentModule viewBox;
    final List<Shape> shapes = new ArrayList<>();

    static final class Shape {
        final String kind;
        final float[] values;
        final int fill;

        Shape(String kind, float[] values, int fill) {
            this.kind = kind;
            this.values = values;
            this.fill = fill;
        }
    }

    /** The document's size: its width and height attributes, else its view box's; -1 when it has neither. */
    public AvatarDialogFragmentModule a() {
        float w = width >= 0 ? width : viewBox != null ? viewBox.width : -1f;
        float h = height >= 0 ? height : viewBox != null ? viewBox.height : -1f;
        return new AvatarDialogFragmentModule(0f, 0f, w, h);
    }

    /** Draws the document into the options' view port (the whole canvas without one), scaled from its view box. */
    public void d(Canvas canvas, AudioVisualsFragmentModule options) {
        AvatarDialogFragmentModule port = options != null && options.viewPort != null ? options.viewPort
                : new AvatarDialogFragmentModule(0f, 0f, canvas.getWidth(), canvas.getHeight());
        AvatarDialogFragmentModule box = viewBox != null ? viewBox : a();
        if (box.width <= 0 || box.height <= 0) return;
        canvas.save();
        canvas.translate(port.minX, port.minY);
        if (box.width > 0 && box.height > 0) {
            canvas.scale(port.width / box.width, port.height / box.height);
        }
        canvas.translate(-box.minX, -box.minY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        for (Shape shape : shapes) {
            paint.setColor(shape.fill);
            float[] v = shape.values;
            switch (shape.kind) {
                case "rect":
                    canvas.drawRect(v[0], v[1], v[0] + v[2], v[1] + v[3], paint);
                    break;
                case "circle":
                    canvas.drawCircle(v[0], v[1], v[2], paint);
                    break;
                default:
                    canvas.drawOval(new RectF(v[0] - v[2], v[1] - v[3], v[0] + v[2], v[1] + v[3]), paint);
                    break;
            }
        }
        canvas.restore();
    }

    static int parseColor(String value) {
        if (value == null) return Color.BLACK;
        String v = value.trim();
        if (v.equals("none") || v.equals("transparent")) return Color.TRANSPARENT;
        if (v.startsWith("#") && v.length() == 4) {
            v = "#" + v.charAt(1) + v.charAt(1) + v.charAt(2) + v.charAt(2) + v.charAt(3) + v.charAt(3);
        }
        try {
            return Color.parseColor(v);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }
}
