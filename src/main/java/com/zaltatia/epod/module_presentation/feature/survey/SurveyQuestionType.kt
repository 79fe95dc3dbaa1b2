package com.zaltatia.epod.module_presentation.feature.survey

/** How a survey question is answered: several options, one option, or a rating scale. */
enum class SurveyQuestionType {
    MULTI_CHOICE,
    SINGLE_CHOICE,
    RATING,
}
