/*
 * Value holder for one survey question: type, title, optional subtitle, answer options, an
 * optional other option with its label and hint, and a four-argument function stored as
 * onAnswered. equals, hashCode and toString cover all eight fields in declaration order, as a
 * Kotlin data class would. A shorter constructor fills subtitle and the other option for callers.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.survey.SurveyQuestionType;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyQuestionSpecs {

    public final SurveyQuestionType type;

    public final String title;

    public final String subtitle;

    public final List<String> options;

    public final String otherOption;

    public final String otherOptionLabel;

    public final String otherOptionHint;

    public final Function4 onAnswered;

    public SurveyQuestionSpecs(SurveyQuestionType type, String title, String subtitle, List<String> options, String otherOption, String otherOptionLabel, String otherOptionHint, Function4 onAnswered) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.options = options;
        this.otherOption = otherOption;
        this.otherOptionLabel = otherOptionLabel;
        this.otherOptionHint = otherOptionHint;
        this.onAnswered = onAnswered;
    }

    /**
     * The short form always leaves subtitle null; otherOption is a fixed English sentence unless
     * bit 16 of mask is set, in which case it is null. No other mask bit has any effect here.
     */
    public SurveyQuestionSpecs(SurveyQuestionType type, String title, List<String> options, String otherOptionLabel, String otherOptionHint, Function4 onAnswered, int mask) {
        this(type, title, (String) null, options, (mask & 16) != 0 ? null : "No, I use another app", otherOptionLabel, otherOptionHint, onAnswered);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyQuestionSpecs)) {
            return false;
        }
        SurveyQuestionSpecs specs = (SurveyQuestionSpecs) obj;

        // type is compared by reference, so two specs match only when they hold the same
        // SurveyQuestionType instance.
        if (this.type != specs.type) {
            return false;
        }
        // The remaining fields go through Intrinsics.areEqual, which counts two nulls as equal and
        // otherwise calls equals on the first value.
        if (!Intrinsics.areEqual(this.title, specs.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, specs.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, specs.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherOption, specs.otherOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherOptionLabel, specs.otherOptionLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherOptionHint, specs.otherOptionHint)) {
            return false;
        }
        // The callback is compared like the other fields, through the function object's own
        // equals.
        if (!Intrinsics.areEqual(this.onAnswered, specs.onAnswered)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        SurveyQuestionType surveyQuestionType = this.type;
        // Standard 31-multiplier chain in declaration order; type and title are hashed directly
        // and must be non-null, while each nullable field adds 0 when null.
        int hashCode = (surveyQuestionType.hashCode() * 31 + this.title.hashCode()) * 31;

        String subtitle = this.subtitle;
        int hashCode2 = (hashCode + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        List<String> options = this.options;
        int hashCode3 = (hashCode2 + (options == null ? 0 : options.hashCode())) * 31;

        String otherOption = this.otherOption;
        int hashCode4 = (hashCode3 + (otherOption == null ? 0 : otherOption.hashCode())) * 31;
        String otherOptionLabel = this.otherOptionLabel;
        int hashCode5 = (hashCode4 + (otherOptionLabel == null ? 0 : otherOptionLabel.hashCode())) * 31;

        String otherOptionHint = this.otherOptionHint;
        // onAnswered is hashed without a null check too, and is added after the last multiply
        // rather than being multiplied itself.
        return this.onAnswered.hashCode() + ((hashCode5 + (otherOptionHint != null ? otherOptionHint.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String subtitle = this.subtitle;
        String otherOption = this.otherOption;
        String otherOptionLabel = this.otherOptionLabel;
        String otherOptionHint = this.otherOptionHint;
        Function4 contentSlot = this.onAnswered;
        StringBuilder sb = new StringBuilder();
        // Output names every field in declaration order, e.g. SurveyQuestionSpecs(type=...,
        // title=..., subtitle=null, ...).
        sb.append("SurveyQuestionSpecs(type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);

        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", options=");
        sb.append(this.options);

        sb.append(", otherOption=");
        sb.append(otherOption);
        sb.append(", otherOptionLabel=");
        sb.append(otherOptionLabel);
        sb.append(", otherOptionHint=");
        sb.append(otherOptionHint);
        sb.append(", onAnswered=");
        sb.append(contentSlot);
        sb.append(")");
        return sb.toString();
    }
}
