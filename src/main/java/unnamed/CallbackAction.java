/*
 * Passes text from a SourceTag to a callback and returns KotlinUnit.instance. The text comes from
 * TextSource2 or AltTextSource when the tag is one of those types, and is otherwise the empty
 * string.
 */
package unnamed;

public final class CallbackAction implements uX {
    public final int variant;
    public final vX callback;
    public final SourceTag source;

    public CallbackAction(vX callback, SourceTag source, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Every variant resolves and forwards the text the same way.
        switch (this.variant) {
            // TextSource2 is checked first, so a tag of both types yields TextSource2's text. A
            // null tag or a tag of any other type gives an empty string.
            case 0: {
                String text;

                SourceTag tag = this.source;
                if (tag instanceof TextSource2) {
                    text = ((TextSource2) tag).text;
                } else {
                    text = tag instanceof AltTextSource ? ((AltTextSource) tag).text : "";
                }

                this.callback.invoke(text);
                return KotlinUnit.instance;
            }
            // Every variant other than 0 takes this branch.
            default: {
                String text;

                SourceTag tag = this.source;
                if (tag instanceof TextSource2) {
                    text = ((TextSource2) tag).text;
                } else {
                    text = tag instanceof AltTextSource ? ((AltTextSource) tag).text : "";
                }

                this.callback.invoke(text);
                return KotlinUnit.instance;
            }
        }
    }
}
