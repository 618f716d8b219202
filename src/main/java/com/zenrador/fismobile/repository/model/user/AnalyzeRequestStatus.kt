/*
 * Screen outcomes of an analyze call; AnalyzeResponse derives each of them except UNSPECIFIED.
 */
package com.zenrador.fismobile.repository.model.user

enum class AnalyzeRequestStatus {
    USER_LOCKED,
    REDIRECT_COLLECT,
    RESET_QUESTIONS_RESET_PASSWORD,
    SHOW_PASSWORD,
    SHOW_FAKE_PASSWORD,
    SHOW_CHAL_QUESTIONS,
    SHOW_RESET_PASSWORD,
    UNSPECIFIED
}
