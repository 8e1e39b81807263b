// Writes the placeholder art (src/main/res/drawable/NAME.png): one solid shape each, in a colour and shape kind of its
// own (taken in turn, so the icons that show side by side differ), with a button's word cut out of it, so that the
// code's tints (SRC_IN) keep the word. Run from the repo root: java tools/PlaceholderArt.java
import java.awt.*;
import java.awt.font.*;
import java.awt.geom.*;
import java.awt.image.*;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Each line of SPEC is read by main, which turns it into a name, size, kind, colour and optional
 * word. It hands these to write, which draws the image, quantises it and saves it; polygon builds
 * the outlines that have straight edges.
 */
public class PlaceholderArt {
    /**
     * Picked by the line's index modulo 9, so the line at index 10 gets the second entry; a
     * "#rrggbb" token on the line overrides the pick.
     */
    static final int[] COLOURS = {0x1E88E5, 0xD81B60, 0x43A047, 0xF4511E, 0x8E24AA, 0x00897B, 0x6D4C41, 0x3949AB, 0xC62828};
    // name [W[xH]] [kind: circle square diamond triangle hexagon pill] [#colour] [:word]; 24x24 when no size is given,
    // a word's pill is 24 high and up to 64 wide (its size caps it)
    static final String SPEC = """
        event_logo_placeholder 64 square #B0BEC5
        ic_notification circle #FFFFFF
        ic_pin
        ic_pin_background square
        icon_3_dots 24 :Menu
        icon_accept :OK
        icon_accept_2 :Added
        icon_accomodation
        icon_accreditation
        icon_add
        icon_add_2 :Add
        icon_add_circle
        icon_aparat
        icon_archive :Archive
        icon_attachment
        icon_blank
        icon_blocked
        icon_bottom
        icon_bottom_dashboard 60x24 :Dashboard
        icon_bottom_friends 60x24 :Friends
        icon_bottom_inbox 60x24 :Inbox
        icon_bottom_notifications 60x24 :Notifications
        icon_bottom_profile 60x24 :Profile
        icon_business_matching :Meeting
        icon_calendar :Calendar
        icon_catering
        icon_chat :Chat
        icon_checkbox_check square #212121
        icon_clear_search
        icon_close :Close
        icon_comment
        icon_component_29 #3F51B5
        icon_component_53 #009688
        icon_component_61 #FF9800
        icon_component_7 #E91E63
        icon_contact_person
        icon_crown
        icon_delete
        icon_document_text
        icon_download :Download
        icon_download_process
        icon_edit :Edit
        icon_envelope
        icon_exhibitor
        icon_expand_less :Less
        icon_expand_more :More
        icon_eye :View
        icon_facebook_color #1877F2
        icon_fb_4
        icon_fb_color #1877F2 :Facebook
        icon_filter :Filter
        icon_finish_flag
        icon_friends :Friends
        icon_geo_position
        icon_google
        icon_grid_view :Grid
        icon_heart 24 :Like
        icon_heart_full 24 #C62828 :Liked
        icon_home
        icon_info 24 :Info
        icon_left
        icon_left_long :Back
        icon_li
        icon_li_color #0A66C2 :LinkedIn
        icon_link
        icon_list_view :List
        icon_log_out
        icon_magic_stars
        icon_map
        icon_medal
        icon_notification
        icon_notification_full
        icon_office
        icon_password
        icon_photo
        icon_picture
        icon_pin
        icon_piorun
        icon_profile
        icon_qr_code :QR
        icon_quiz
        icon_repeat
        icon_right
        icon_right_long
        icon_route
        icon_rss #F26522
        icon_scanner
        icon_search :Search
        icon_search_simple
        icon_send
        icon_settings
        icon_settings_bar :Settings
        icon_smile
        icon_social_media
        icon_sort :Sort
        icon_sponsor
        icon_sport_halls
        icon_star
        icon_star_full_5
        icon_survey
        icon_taxi
        icon_tea
        icon_ticket :Ticket
        icon_time
        icon_top
        icon_transportation
        icon_treasure
        icon_trophey_3
        icon_tw
        icon_tw_color #1D9BF0 :Twitter
        icon_venue_pin_background square
        icon_video_call :Video call
        icon_volume_in
        icon_x_3 :Close
        icon_youtube_logo #FF0000
        onboarding_ic_agenda 200 square
        onboarding_ic_cam 200 square
        onboarding_ic_file 200 square
        onboarding_ic_mail 200 square
        placeholder_event 96 square #8FA3BF
        placeholder_notification 96 square #B0B0B0
        placeholder_photo_triangles 48 square #D6D6D6
        """;
    /**
     * Picked by the line's index modulo 5 for lines without a word. Word lines default to "pill"
     * instead, and a kind token on the line replaces either default.
     */
    static final String[] KINDS = {"circle", "square", "diamond", "triangle", "hexagon"};

    public static void main(String[] args) throws Exception {
        // The font is read from an absolute system path; if it is missing, createFont throws
        // before any image is written.
        Font bold = Font.createFont(Font.TRUETYPE_FONT, new File("/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf"));
        // strip drops the text block's final newline, so no empty last line is parsed. The index
        // i, not the name, decides the default colour and kind.
        String[] lines = SPEC.strip().split("\n");
        for (int i = 0; i < lines.length; i++) {
            // Everything after the first colon is the word, kept as is, so "Video call" keeps its
            // space; the rest is stripped so that a space before the colon leaves no empty token.
            String line = lines[i].strip(), word = null;
            if (line.contains(":")) {
                word = line.substring(line.indexOf(':') + 1);
                line = line.substring(0, line.indexOf(':')).strip();
            }
            String[] parts = line.split(" +");
            // For a word, 64 is only the widest the pill may grow; write shrinks the width to fit
            // the text.
            int w = word != null ? 64 : 24, h = 24, colour = COLOURS[i % COLOURS.length];
            // For example, icon_add is at index 9: its colour is COLOURS[0] and its kind is
            // KINDS[4], a hexagon.
            String kind = word != null ? "pill" : KINDS[i % KINDS.length];
            for (int p = 1; p < parts.length; p++) {
                // Later tokens win over earlier ones; the name in parts[0] is never read as a
                // token.
                if (parts[p].startsWith("#")) colour = Integer.parseInt(parts[p].substring(1), 16);
                else if (Character.isDigit(parts[p].charAt(0))) {
                    // "60x24" gives 60 by 24, and a single number such as "200" gives a square 200
                    // by 200; on a word line this size sets the width cap.
                    String[] size = parts[p].split("x");
                    w = Integer.parseInt(size[0]);
                    h = size.length > 1 ? Integer.parseInt(size[1]) : w;
                } else kind = parts[p];
            }
            write(parts[0], w, h, kind, colour, word, bold);
        }
    }

    static void write(String name, int maxW, int h, String kind, int colour, String word, Font bold) throws Exception {
        Font font = null;
        int w = maxW;
        // The size is decreased before its first use, so the first try is 11pt, then 10.5, down to
        // 7. The width is the rounded-up advance plus 4 but never less than h, so the pill is at
        // least as wide as it is tall.
        if (word != null) { // the largest size up to 11px whose word fits the width, with 2px either side
            float size = 11.5f;
            do {
                font = bold.deriveFont(size -= 0.5f);
                w = Math.max(h, (int) Math.ceil(new TextLayout(word, font, new FontRenderContext(null, true, false)).getAdvance()) + 4);
            } while (w > maxW && size > 7);
        }
        // ARGB keeps the alpha of antialiased edges and cut-out letters, which is the only channel
        // the quantising step below reads.
        BufferedImage argb = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = argb.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(colour));
        // The margin is a twelfth of the shorter side, at least 1: a 24x24 icon has m = 2, so
        // shapes span 2 to 22 with the centre at 12.
        double m = Math.max(1, Math.min(w, h) / 12.0), x0 = m, y0 = m, x1 = w - m, y1 = h - m, cx = w / 2.0, cy = h / 2.0;
        Shape shape = switch (kind) {
            case "circle" -> new Ellipse2D.Double(x0, y0, x1 - x0, y1 - y0);
            case "square" -> new Rectangle2D.Double(x0, y0, x1 - x0, y1 - y0);
            // The pill ignores the margin and fills the whole image with corners rounded by an arc
            // of 8.
            case "pill" -> new RoundRectangle2D.Double(0, 0, w, h, 8, 8);
            case "diamond" -> polygon(cx, y0, x1, cy, cx, y1, x0, cy);
            case "triangle" -> polygon(cx, y0, x1, y1, x0, y1);
            // Hexagon, and any unknown kind name. The top and bottom edges are inset by a quarter
            // of the inner width, with points at mid-height on each side; at 24 wide the top edge
            // runs from 7 to 17.
            default -> polygon(x0 + (x1 - x0) / 4, y0, x1 - (x1 - x0) / 4, y0, x1, cy, x1 - (x1 - x0) / 4, y1,
                    x0 + (x1 - x0) / 4, y1, x0, cy);
        };
        g.fill(shape);
        if (word != null) { // the word is cut out: transparent letters
            // DstOut lowers the destination's alpha by the glyphs' alpha, so the letters become
            // holes whatever colour g holds.
            g.setComposite(AlphaComposite.DstOut);
            TextLayout text = new TextLayout(word, font, g.getFontRenderContext());
            // The advance centres the word horizontally; a baseline at (h + ascent - descent) / 2
            // centres the glyph box vertically. Both are rounded to whole pixels.
            text.draw(g, (float) Math.round((w - text.getAdvance()) / 2),
                    (float) Math.round((h + text.getAscent() - text.getDescent()) / 2));
        }
        g.dispose();
        // one colour in 16 levels of alpha: a 4-bit palette keeps each file small
        byte[] r = new byte[16], gr = new byte[16], b = new byte[16], a = new byte[16];
        for (int k = 0; k < 16; k++) {
            // Every entry has the same RGB, and alpha k * 17 spreads indices 0 to 15 over 0 to 255
            // (15 * 17 = 255).
            r[k] = (byte) (colour >> 16); gr[k] = (byte) (colour >> 8); b[k] = (byte) colour; a[k] = (byte) (k * 17);
        }
        BufferedImage indexed = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_BINARY, new IndexColorModel(4, 16, r, gr, b, a));
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Only the alpha survives. For example, alpha 128 gives 7.53, which rounds to
                // index 8 and is stored as alpha 136.
                indexed.getRaster().setSample(x, y, 0, Math.round((argb.getRGB(x, y) >>> 24) / 17f));
            }
        }
        // The relative path requires running from the repo root; an existing PNG of that name is
        // overwritten.
        ImageIO.write(indexed, "png", new File("src/main/res/drawable/" + name + ".png"));
        // Removes any XML drawable of the same name, so only the PNG is left under that resource
        // name.
        new File("src/main/res/drawable/" + name + ".xml").delete();
    }

    /**
     * Takes x,y pairs in order and closes the path back to the first point; the count of numbers
     * must be even.
     */
    static Shape polygon(double... xy) {
        Path2D.Double path = new Path2D.Double();
        path.moveTo(xy[0], xy[1]);
        for (int k = 2; k < xy.length; k += 2) path.lineTo(xy[k], xy[k + 1]);
        path.closePath();
        return path;
    }
}
