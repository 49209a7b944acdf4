package caption;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.util.Pair;

import cue.SpannedCue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * A node of a timed caption document: an element ("p", "span", "br", "div", ...) with children, or
 * a text node (tag null). Times are in microseconds, -1 meaning unbounded. A region id of ""
 * inherits the parent's region. collectText writes the text showing at a time into one SpannedCue
 * per region and notes the range each element wrote; applyStyles then styles those ranges.
 */
public final class CueBuilder {
    public final String tag;
    public final String text;
    public final long startUs;
    public final long endUs;
    public final String[] styleIds;
    public final String regionId;
    public final String imageId;
    public final List<CueBuilder> children = new ArrayList<>();
    private final Map<String, Integer> startsByRegion = new HashMap<>();
    private final Map<String, Integer> endsByRegion = new HashMap<>();

    public CueBuilder(String tag, String text, long startUs, long endUs, String[] styleIds, String regionId, String imageId) {
        this.tag = tag;
        this.text = text;
        this.startUs = startUs;
        this.endUs = endUs;
        this.styleIds = styleIds;
        this.regionId = regionId == null ? "" : regionId;
        this.imageId = imageId;
    }

    private boolean isActive(long timeUs) {
        return (startUs == -1 || startUs <= timeUs) && (endUs == -1 || timeUs < endUs);
    }

    private String resolveRegion(String inheritedRegion) {
        return regionId.isEmpty() ? inheritedRegion : regionId;
    }

    /** Adds the start and end times of paragraphs, their contents and images. */
    public void collectEventTimes(TreeSet<Long> out, boolean descendsPNode) {
        boolean isP = "p".equals(tag);
        if (descendsPNode || isP || imageId != null) {
            if (startUs != -1) {
                out.add(startUs);
            }
            if (endUs != -1) {
                out.add(endUs);
            }
        }
        for (CueBuilder child : children) {
            child.collectEventTimes(out, descendsPNode || isP);
        }
    }

    /** Adds a (region, image id) pair for each image showing at timeUs. */
    public void collectImageRegions(long timeUs, String inheritedRegion, List<Pair<String, String>> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = resolveRegion(inheritedRegion);
        if (imageId != null) {
            out.add(new Pair<>(region, imageId));
        }
        for (CueBuilder child : children) {
            child.collectImageRegions(timeUs, region, out);
        }
    }

    /** Appends the text inside paragraphs showing at timeUs to its region's cue; br adds a newline. */
    public void collectText(long timeUs, boolean descendsPNode, String inheritedRegion, Map<String, SpannedCue> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = resolveRegion(inheritedRegion);
        if (tag == null || "br".equals(tag)) {
            if (descendsPNode) {
                textOf(region, out).append(tag == null ? text : "\n");
            }
            return;
        }
        startsByRegion.clear();
        endsByRegion.clear();
        for (Map.Entry<String, SpannedCue> entry : out.entrySet()) {
            startsByRegion.put(entry.getKey(), entry.getValue().text.length());
        }
        boolean isP = "p".equals(tag);
        for (CueBuilder child : children) {
            child.collectText(timeUs, descendsPNode || isP, region, out);
        }
        if (isP) {
            // A paragraph ends its line: trailing spaces aside, the text ends with a newline.
            SpannableStringBuilder builder = textOf(region, out);
            int last = builder.length() - 1;
            while (last >= 0 && builder.charAt(last) == ' ') {
                last--;
            }
            if (last >= 0 && builder.charAt(last) != '\n') {
                builder.append('\n');
            }
        }
        for (Map.Entry<String, SpannedCue> entry : out.entrySet()) {
            endsByRegion.put(entry.getKey(), entry.getValue().text.length());
        }
    }

    /**
     * Sets this node's styles, looked up by id, as spans over the text it wrote in collectText. A
     * SpanMarker style marks its text for deletion.
     */
    public void applyStyles(long timeUs, Map<String, CharacterStyle> styles, Map<String, CueStyle> regions,
            String inheritedRegion, Map<String, SpannedCue> out) {
        if (!isActive(timeUs)) {
            return;
        }
        for (Map.Entry<String, Integer> entry : endsByRegion.entrySet()) {
            Integer start = startsByRegion.get(entry.getKey());
            int from = start == null ? 0 : start;
            if (from == entry.getValue() || styleIds == null) {
                continue;
            }
            SpannableStringBuilder builder = (SpannableStringBuilder) out.get(entry.getKey()).text;
            for (String id : styleIds) {
                CharacterStyle style = styles.get(id);
                if (style != null) {
                    Object span = style instanceof SpanMarker ? new SpanMarker() : CharacterStyle.wrap(style);
                    builder.setSpan(span, from, entry.getValue(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        for (CueBuilder child : children) {
            child.applyStyles(timeUs, styles, regions, resolveRegion(inheritedRegion), out);
        }
    }

    private static SpannableStringBuilder textOf(String region, Map<String, SpannedCue> out) {
        SpannedCue cue = out.get(region);
        if (cue == null) {
            cue = new SpannedCue();
            out.put(region, cue);
        }
        return (SpannableStringBuilder) cue.text;
    }
}
