/*
 * Collects plain text together with three kinds of ranged metadata (text styles, image styles and
 * tagged annotations) and turns them into an AnnotatedText. Ranges come either from appended
 * AnnotatedText, shifted by the text length at the time of appending, or from push calls that open
 * a range at the current end and pop calls that close it at the end as it then stands. openSpans
 * holds only ranges still open, while every range also sits in the list for its kind, so build
 * sees them in insertion order. build converts each stored range using the final text length and
 * passes null in place of any empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannableBuilder implements Appendable {

    /**
     * Characters appended so far; every range offset is an index into this buffer.
     */
    public final StringBuilder text;

    public final ArrayList spans;

    public final ArrayList imageSpans;

    public final ArrayList annotations;

    /**
     * Stack of ranges pushed but not yet popped; the same objects are also in spans, imageSpans or
     * annotations, so popping closes them there as well.
     */
    public final ArrayList openSpans;

    public SpannableBuilder() {
        StringBuilder sb = new StringBuilder(16);
        ArrayList spanList = new ArrayList();
        ArrayList imageSpanList = new ArrayList();
        ArrayList annotationList = new ArrayList();
        ArrayList openSpanList = new ArrayList();

        this.text = sb;
        this.spans = spanList;
        this.imageSpans = imageSpanList;
        this.annotations = annotationList;
        this.openSpans = openSpanList;
    }

    @Override
    public final Appendable append(CharSequence charSequence) {
        // AnnotatedText keeps its ranges; any other CharSequence goes straight to the
        // StringBuilder, which writes "null" for a null argument.
        if (charSequence instanceof AnnotatedText) {
            appendSpanned((AnnotatedText) charSequence);
        } else {
            this.text.append(charSequence);
        }

        return this;
    }

    @Override
    public final Appendable append(char c) {
        StringBuilder sb = this.text;
        sb.append(c);

        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) {
        StringBuilder sb = this.text;
        if (charSequence instanceof AnnotatedText) {
            AnnotatedText annotatedText = (AnnotatedText) charSequence;

            // Offset where the slice lands; every copied range is shifted by it.
            int length = sb.length();

            sb.append(annotatedText.text, start, end);

            // Text style ranges are cut to the slice by SpanUtils.sliceSpans, then shifted;
            // nothing is added when it returns null.
            List list = SpanUtils.sliceSpans(annotatedText, start, end);
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    SpanRange range = (SpanRange) list.get(i);
                    addSpan((TextSpanStyle) range.item, range.start + length, range.end + length);
                }
            }

            List annotationList = null;

            String str = annotatedText.text;

            // Only a partial slice needs its ranges filtered and shifted to start at zero.
            List imageList;
            // An empty slice copies no image or annotation ranges.
            if (start != end) {
                imageList = annotatedText.imageSpans;
                if (imageList != null) {
                    // A full slice reuses the source ranges unchanged. Example: slicing 2..6 from
                    // an 8-character text keeps an image range 1..4, clamps it to 2..4 and rebases
                    // it to 0..2; with 5 characters already in the builder it is stored as 5..7.
                    if (start != 0 || end < str.length()) {
                        ArrayList overlapping = new ArrayList(imageList.size());
                        int size = imageList.size();
                        for (int i = 0; i < size; i++) {
                            Object next = imageList.get(i);
                            SpanRange range = (SpanRange) next;
                            if (SpanUtils.rangesOverlap(start, end, range.start, range.end)) {
                                overlapping.add(next);
                            }
                        }

                        ArrayList clamped = new ArrayList(overlapping.size());
                        imageList = clamped;
                        int overlappingSize = overlapping.size();
                        for (int i = 0; i < overlappingSize; i++) {
                            SpanRange range = (SpanRange) overlapping.get(i);
                            Object item = range.item;
                            int rangeStart = MathUtils.clamp(range.start, start, end) - start;
                            int rangeEnd = MathUtils.clamp(range.end, start, end) - start;
                            clamped.add(new SpanRange(item, rangeStart, rangeEnd));
                        }
                    }
                }
            } else {
                imageList = null;
            }

            if (imageList != null) {
                int size = imageList.size();
                for (int i = 0; i < size; i++) {
                    SpanRange range = (SpanRange) imageList.get(i);
                    ImageSpanStyle value = (ImageSpanStyle) range.item;
                    int rangeStart = length + range.start;
                    int rangeEnd = length + range.end;
                    // Image ranges from appended text are stored with both ends already set, so
                    // pop never touches them.
                    this.imageSpans.add(new OpenRange(null, rangeStart, rangeEnd, 8, value));
                }
            }

            if (start != end) {
                // Annotations get the same overlap filter, clamping and rebasing as images, and
                // keep their tag.
                List annotationSource = annotatedText.annotations;
                if (annotationSource != null) {
                    if (start != 0 || end < str.length()) {
                        ArrayList overlapping = new ArrayList(annotationSource.size());
                        int size = annotationSource.size();
                        for (int i = 0; i < size; i++) {
                            Object next = annotationSource.get(i);
                            SpanRange range = (SpanRange) next;
                            if (SpanUtils.rangesOverlap(start, end, range.start, range.end)) {
                                overlapping.add(next);
                            }
                        }

                        ArrayList clamped = new ArrayList(overlapping.size());
                        annotationSource = clamped;
                        int overlappingSize = overlapping.size();
                        for (int i = 0; i < overlappingSize; i++) {
                            SpanRange range = (SpanRange) overlapping.get(i);
                            String tag = range.tag;
                            int rangeStart = MathUtils.clamp(range.start, start, end) - start;
                            int rangeEnd = MathUtils.clamp(range.end, start, end) - start;
                            Object item = range.item;
                            clamped.add(new SpanRange(tag, rangeStart, rangeEnd, item));
                        }
                    }
                    annotationList = annotationSource;
                }
            }

            if (annotationList != null) {
                int size = annotationList.size();
                for (int i = 0; i < size; i++) {
                    SpanRange range = (SpanRange) annotationList.get(i);
                    Object item = range.item;
                    int rangeStart = range.start + length;
                    int rangeEnd = range.end + length;
                    String tag = range.tag;

                    this.annotations.add(new OpenRange(tag, rangeStart, rangeEnd, item));
                }
            }

            return this;
        }
        // Plain input copies only the characters from start to end, with no ranges.
        sb.append(charSequence, start, end);
        return this;
    }

    /**
     * Starts empty and appends the given text with all its ranges at offset zero.
     */
    public SpannableBuilder(AnnotatedText annotatedText) {
        this();
        appendSpanned(annotatedText);
    }

    public final void addSpan(TextSpanStyle style, int start, int end) {
        // Offsets are absolute positions in text and are stored without any bounds check.
        spans.add(new OpenRange(null, start, end, 8, style));
    }

    public final void appendSpanned(AnnotatedText spanned) {
        StringBuilder sb = this.text;
        // Length before appending; each range of spanned moves by it, e.g. a range 0..3 appended
        // after 10 characters becomes 10..13.
        int length = sb.length();
        sb.append(spanned.text);

        List list = spanned.spans;

        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                SpanRange range = (SpanRange) list.get(i);
                TextSpanStyle style = (TextSpanStyle) range.item;
                int start = range.start;
                int end = range.end;

                addSpan(style, start + length, end + length);
            }
        }

        List list2 = spanned.imageSpans;

        if (list2 != null) {
            int size2 = list2.size();
            for (int i = 0; i < size2; i++) {
                SpanRange range = (SpanRange) list2.get(i);
                ImageSpanStyle value = (ImageSpanStyle) range.item;
                int start = range.start;
                int end = range.end;

                this.imageSpans.add(new OpenRange(null, start + length, end + length, 8, value));
            }
        }

        List list3 = spanned.annotations;
        if (list3 != null) {
            int size3 = list3.size();
            for (int i = 0; i < size3; i++) {
                SpanRange range = (SpanRange) list3.get(i);
                Object item = range.item;
                int start = range.start;
                int end = range.end;
                String tag = range.tag;
                this.annotations.add(new OpenRange(tag, start + length, end + length, item));
            }
        }
    }

    public final void appendText(String str) {
        // Adds characters only; text appended while a range is open ends up inside that range once
        // it is popped.
        this.text.append(str);
    }

    public final void pop() {
        ArrayList list = this.openSpans;
        if (list.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.");
        }
        OpenRange range = (OpenRange) list.remove(list.size() - 1);
        // Closes the most recently pushed range at the current text length, so it covers
        // everything appended since its push.
        range.end = this.text.length();
    }

    public final void popTo(int i) {
        ArrayList list = this.openSpans;
        // i must be an index currently on the stack, or IllegalStateException is thrown.
        if (i >= list.size()) {
            throw new IllegalStateException((i + " should be less than " + list.size()).toString());
        }
        // Pops until only i entries remain, so the range at index i and every range above it close
        // at the same offset; with three open ranges, popTo(1) closes indexes 2 and 1.
        while (list.size() - 1 >= i) {
            pop();
        }
    }

    public final void pushAnnotation(String tag, String annotation) {
        // The end stays 0 until pop sets it; unlike the other push methods, no stack index is
        // returned.
        OpenRange range = new OpenRange(tag, this.text.length(), 0, 4, annotation);
        ArrayList arrayList = this.openSpans;

        arrayList.add(range);

        this.annotations.add(range);

        arrayList.size();
    }

    public final int pushImage(ImageSpanStyle style) {
        OpenRange range = new OpenRange(null, this.text.length(), 0, 12, style);
        ArrayList arrayList = this.openSpans;
        arrayList.add(range);
        this.imageSpans.add(range);
        // The returned index can be passed to popTo to close this range and any pushed after it.
        return arrayList.size() - 1;
    }

    public final int pushSpan(TextSpanStyle style) {
        OpenRange range = new OpenRange(null, this.text.length(), 0, 12, style);
        ArrayList arrayList = this.openSpans;
        arrayList.add(range);
        this.spans.add(range);
        return arrayList.size() - 1;
    }

    public final AnnotatedText build() {
        StringBuilder sb = this.text;

        String str = sb.toString();

        ArrayList spanList = this.spans;
        ArrayList spanRanges = new ArrayList(spanList.size());
        int size = spanList.size();
        for (int i = 0; i < size; i++) {
            // Every stored range is converted with the final text length, including ranges that
            // were pushed and never popped.
            spanRanges.add(((OpenRange) spanList.get(i)).toRange(sb.length()));
        }
        ArrayList annotationResult = null;

        // Empty lists become null, so a builder with no ranges yields an AnnotatedText whose three
        // lists are all null.
        List list = !spanRanges.isEmpty() ? spanRanges : null;

        ArrayList imageSpanList = this.imageSpans;
        ArrayList imageRanges = new ArrayList(imageSpanList.size());
        int size2 = imageSpanList.size();
        for (int i = 0; i < size2; i++) {
            imageRanges.add(((OpenRange) imageSpanList.get(i)).toRange(sb.length()));
        }
        List list2 = !imageRanges.isEmpty() ? imageRanges : null;

        ArrayList annotationList = this.annotations;
        ArrayList annotationRanges = new ArrayList(annotationList.size());
        int size3 = annotationList.size();
        for (int i = 0; i < size3; i++) {
            annotationRanges.add(((OpenRange) annotationList.get(i)).toRange(sb.length()));
        }
        if (!annotationRanges.isEmpty()) {
            annotationResult = annotationRanges;
        }

        // Builder state is left as it is, so build can be called again after further appends.
        return new AnnotatedText(str, list, list2, annotationResult);
    }
}
