// Stand-in for com.caverock.androidsvg.SVGParser (androidsvg, not served) under the member names the code calls: reads a document's size, view box and plain shapes.
package com.caverock.androidsvg;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import modules.AvatarDialogFragmentModule;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SVGParser {
    /** The document read by the last F(stream). */
    public SVG a;

    /** Parses the stream into a new document (a); an unreadable document is an IOException. */
    public void F(InputStream stream) throws IOException {
        SVG document = new SVG();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(stream, null);
            boolean root = true;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                String name = parser.getName();
                if (root) {
                    if (!"svg".equals(name)) throw new IOException("Root element is not <svg>");
                    root = false;
                    document.width = length(parser.getAttributeValue(null, "width"));
                    document.height = length(parser.getAttributeValue(null, "height"));
                    float[] box = numbers(parser.getAttributeValue(null, "viewBox"), 4);
                    if (box != null) document.viewBox = new AvatarDialogFragmentModule(box[0], box[1], box[2], box[3]);
                    continue;
                }
                int fill = SVG.parseColor(parser.getAttributeValue(null, "fill"));
                switch (name) {
                    case "rect":
                        document.shapes.add(new SVG.Shape("rect", new float[]{attr(parser, "x"), attr(parser, "y"),
                                attr(parser, "width"), attr(parser, "height")}, fill));
                        break;
                    case "circle":
                        document.shapes.add(new SVG.Shape("circle", new float[]{attr(parser, "cx"), attr(parser, "cy"),
                                attr(parser, "r")}, fill));
                        break;
                    case "ellipse":
                        document.shapes.add(new SVG.Shape("ellipse", new float[]{attr(parser, "cx"), attr(parser, "cy"),
                                attr(parser, "rx"), attr(parser, "ry")}, fill));
                        break;
                    // Other elements, such as path, polygon, line, text or g, add nothing here,
                    // unlike androidsvg, which draws them. Shapes inside a g are still read, but
                    // without its transform or inherited fill.
                    default:
                        break;
                }
            }
            if (root) throw new IOException("Empty SVG document");
        } catch (XmlPullParserException e) {
            throw new IOException("Invalid SVG: " + e.getMessage(), e);
        }
        this.a = document;
    }

    private static float attr(XmlPullParser parser, String name) {
        float v = length(parser.getAttributeValue(null, name));
        return v < 0 ? 0f : v;
    }

    private static float length(String value) {
        if (value == null) return -1f;
        // A trailing pt or % is dropped and the bare number kept, unlike androidsvg, which
        // converts points and resolves percentages against the viewport.
        String v = value.trim().replaceAll("(px|pt|%)$", "");
        try {
            return Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return -1f;
        }
    }

    private static float[] numbers(String value, int count) {
        if (value == null) return null;
        String[] parts = value.trim().split("[\\s,]+");
        if (parts.length != count) return null;
        float[] out = new float[count];
        try {
            for (int i = 0; i < count; i++) out[i] = Float.parseFloat(parts[i]);
        } catch (NumberFormatException e) {
            return null;
        }
        return out;
    }
}
