package unnamed

/**
 * The survey being answered: its questions and the one on screen.
 */
object SurveyFlow {
    @JvmField
    var questions: List<SurveyQuestionSpecs> = emptyList()

    @JvmField
    var currentIndex = 0
}
