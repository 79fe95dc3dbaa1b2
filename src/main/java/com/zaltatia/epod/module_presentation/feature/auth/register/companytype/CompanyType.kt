package com.zaltatia.epod.module_presentation.feature.auth.register.companytype

/**
 * The kind of company that signs up without a DOT number. The sign-up form receives the ordinal,
 * so the order matters; the label is what registration sends and reports.
 */
enum class CompanyType(val label: String?) {
    NONE(null),
    TOW("Tow company"),
    INSTRASTATE("Intrastate operator"),
    OTHER("Other"),
}
